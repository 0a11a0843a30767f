/*
 * Walks the launch path as a user would. It starts the server, creates the splash screen and lets
 * one simulated second pass. Each started screen is then built from the intent that opened it, and
 * its class name is printed. When that screen is the guide, its start button is pressed and the
 * screen it opens is shown too.
 */
package com.rensarex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rensarex.eduapp.GuideActivity;
import com.rensarex.eduapp.R;
import com.rensarex.eduapp.StartActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the stand-in server, then the app from its launcher activity in
 * Robolectric, printing the screen that shows after each step. Its name keeps it out of mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.StubServer.start();
        Activity screen = Robolectric.setupActivity(StartActvity.class);
        System.out.println("showing: " + screen.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = show(screen);
        if (screen instanceof GuideActivity) {
            screen.findViewById(R.id.guide_start).performClick();
            show(screen);
        }
    }

    private Activity show(Activity from) {
        // Takes the oldest activity the previous screen started and builds that class with the
        // same intent, so its extras reach the new screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("showing: " + screen.getClass().getSimpleName());
        return screen;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A class name that cannot be loaded becomes an unchecked failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
