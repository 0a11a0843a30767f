/*
 * Finds the list, the swipe container and the empty-state layout in an inflated layout, assigns
 * them to an AvailableVoucherFragment, and clears them in unbind. A second unbind throws because
 * target is already null.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;

public class AvailableVoucherFragment_ViewBinding implements Unbinder {
    private AvailableVoucherFragment target;

    @UiThread
    public AvailableVoucherFragment_ViewBinding(AvailableVoucherFragment target, View source) {
        this.target = target;

        // Uses the same record_list_view id as the coupon binding but stores it in a field named
        // recordListView here.
        target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", NoScrollListView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvailableVoucherFragment target = this.target;
        // Guards against double unbinding; the exception is the only signal that clearing already
        // happened.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordListView = null;
        target.swipeToLoadLayout = null;
        target.nullLayout = null;
    }
}
