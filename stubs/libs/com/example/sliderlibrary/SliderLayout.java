/*
 * Stand-in for the banner slider library (no registry serves it): a ViewFlipper that shows its
 * slides one after another while it is on screen.
 */
package com.example.sliderlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class SliderLayout extends ViewFlipper {

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoStart(true);
    }

    public void addSlider(View slider) {
        addView(slider);
    }

    public void removeAllSliders() {
        removeAllViews();
    }
}
