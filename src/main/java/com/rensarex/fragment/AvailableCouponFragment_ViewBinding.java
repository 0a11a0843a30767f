/*
 * Looks up three views in an inflated layout and stores them in fields of the given
 * AvailableCouponFragment, then nulls those fields again in unbind. The constructor does all
 * lookups at once, and unbind works only once per instance.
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

public class AvailableCouponFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private AvailableCouponFragment target;

    @UiThread
    public AvailableCouponFragment_ViewBinding(AvailableCouponFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if source has no view with this id or the view is not of the
        // given class, so a layout mismatch fails at bind time rather than at first use.
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'listView'", NoScrollListView.class);
        target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvailableCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.swipeToLoadLayout = null;
        target.listView = null;
        target.nullLayout = null;
    }
}
