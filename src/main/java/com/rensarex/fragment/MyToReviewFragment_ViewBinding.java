/*
 * Binds a MyToReviewFragment's list, swipe container and empty-state text from the inflated
 * layout, then nulls them when unbind is called. unbind must follow the constructor and may run
 * only once.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;

public class MyToReviewFragment_ViewBinding implements Unbinder {
    private MyToReviewFragment target;

    @UiThread
    public MyToReviewFragment_ViewBinding(MyToReviewFragment target, View source) {
        this.target = target;

        // Fails at bind time with the field name if record_list_view is missing or is not a
        // NoScrollListView.
        target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", NoScrollListView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.nullText = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'nullText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyToReviewFragment target = this.target;
        // Rejects a second unbind, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordListView = null;
        target.swipeToLoadLayout = null;
        target.nullText = null;
    }
}
