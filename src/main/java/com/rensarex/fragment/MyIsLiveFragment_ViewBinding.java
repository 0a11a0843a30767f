/*
 * Finds the list, the swipe container and an empty-state text in an inflated layout and assigns
 * them to a MyIsLiveFragment. unbind reverses this once; calling it again throws.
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

public class MyIsLiveFragment_ViewBinding implements Unbinder {
    private MyIsLiveFragment target;

    @UiThread
    public MyIsLiveFragment_ViewBinding(MyIsLiveFragment target, View source) {
        this.target = target;

        // Throws with the field name if the id is missing or the view is not a NoScrollListView,
        // so layout mismatches fail when binding.
        target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", NoScrollListView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // A TextView bound from null_text, unlike the coupon and voucher bindings, which use a
        // LinearLayout for the empty state.
        target.nullText = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'nullText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIsLiveFragment target = this.target;
        // A null target means unbind already ran, so a repeat call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordListView = null;
        target.swipeToLoadLayout = null;
        target.nullText = null;
    }
}
