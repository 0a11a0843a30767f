/*
 * Checks where the splash screen leads. On a first run it opens the guide, whose start button
 * opens the main screen and stores "isFrist" as true. Once that flag is set, the splash goes
 * straight to the main screen.
 */
package com.rensarex;

import android.content.Intent;
import android.os.Looper;

import com.rensarex.eduapp.GuideActivity;
import com.rensarex.eduapp.MainActivity;
import com.rensarex.eduapp.R;
import com.rensarex.eduapp.StartActvity;
import com.rensarex.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Intent afterSplash() {
        StartActvity start = Robolectric.setupActivity(StartActvity.class);
        // No screen may start before the main looper is advanced.
        assertNull(shadowOf(start).getNextStartedActivity());
        // One simulated second runs the splash's delayed task, after which the splash must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideThenMain() {
        Intent guide = afterSplash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        activity.findViewById(R.id.guide_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getParam returns a Boolean here because the default false is one.
        assertEquals(true, SharedPreferencesUtils.getParam(activity, "isFrist", false));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Setting the flag before the splash starts selects the later-run branch.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isFrist", true);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
