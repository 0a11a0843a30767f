/*
 * Assigns a MyLivePreviewFragment's list, swipe container and empty-state text from an inflated
 * layout, and nulls them in unbind. No click listeners are set, so unbind only clears the fields.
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

public class MyLivePreviewFragment_ViewBinding implements Unbinder {
    private MyLivePreviewFragment target;

    @UiThread
    public MyLivePreviewFragment_ViewBinding(MyLivePreviewFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent from source or has
        // the wrong view type.
        target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", NoScrollListView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.nullText = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'nullText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLivePreviewFragment target = this.target;
        // Clearing is allowed once; target becomes null just below, so any second call ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordListView = null;
        target.swipeToLoadLayout = null;
        target.nullText = null;
    }
}
