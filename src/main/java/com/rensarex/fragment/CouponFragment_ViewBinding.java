/*
 * Binds the coupon screen's three parallel sections (available, used, past), each made of a text,
 * a plain view and a clickable layout, plus one enclosing relative layout. Every clickable layout
 * forwards its clicks to the single onViewClicked method, passing the clicked view so the fragment
 * can tell the sections apart. The clicked views are also kept in this object's own fields so
 * unbind can detach their listeners after the fragment's fields are nulled.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensarex.eduapp.R;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    /**
     * Private copies of the three clickable views. unbind needs them because the matching fields
     * on target are set to null before the listeners are removed.
     */
    private View availableCouponLayoutView;
    private View usedCouponLayoutView;
    private View pastCouponLayoutView;

    @UiThread
    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;

        target.availableText = Utils.findRequiredViewAsType(source, R.id.available_text, "field 'availableText'", TextView.class);
        target.availableView = Utils.findRequiredView(source, R.id.available_view, "field 'availableView'");
        // The message names both the field and the method, so a missing id reports every binding
        // that depends on it.
        View view = Utils.findRequiredView(source, R.id.available_coupon_layout, "field 'availableCouponLayout' and method 'onViewClicked'");
        // castView checks the already-found view's type separately, because this one view is
        // needed both as a plain View for the listener and as a LinearLayout for the field.
        target.availableCouponLayout = Utils.castView(view, R.id.available_coupon_layout, "field 'availableCouponLayout'", LinearLayout.class);
        availableCouponLayoutView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession. p0 is the
        // tapped layout itself, which is how onViewClicked learns which section was chosen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the available section: text, plain view, then a clickable layout routed
        // to the same handler.
        target.usedText = Utils.findRequiredViewAsType(source, R.id.used_text, "field 'usedText'", TextView.class);
        target.usedView = Utils.findRequiredView(source, R.id.used_view, "field 'usedView'");
        view = Utils.findRequiredView(source, R.id.used_coupon_layout, "field 'usedCouponLayout' and method 'onViewClicked'");
        target.usedCouponLayout = Utils.castView(view, R.id.used_coupon_layout, "field 'usedCouponLayout'", LinearLayout.class);
        usedCouponLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third section; its clicks also go to onViewClicked, so all three layouts share one
        // handler.
        target.pastText = Utils.findRequiredViewAsType(source, R.id.past_text, "field 'pastText'", TextView.class);
        target.pastView = Utils.findRequiredView(source, R.id.past_view, "field 'pastView'");
        view = Utils.findRequiredView(source, R.id.past_coupon_layout, "field 'pastCouponLayout' and method 'onViewClicked'");
        target.pastCouponLayout = Utils.castView(view, R.id.past_coupon_layout, "field 'pastCouponLayout'", LinearLayout.class);
        pastCouponLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound by the id coupon_rel but stored as availablePastCouponLayout; it has no click
        // handling.
        target.availablePastCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_rel, "field 'availablePastCouponLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.availableText = null;
        target.availableView = null;
        target.availableCouponLayout = null;
        target.usedText = null;
        target.usedView = null;
        target.usedCouponLayout = null;
        target.pastText = null;
        target.pastView = null;
        target.pastCouponLayout = null;
        target.availablePastCouponLayout = null;

        // Detaching the listeners drops the anonymous classes' hold on target. These calls assume
        // the constructor completed, since the saved views are dereferenced without a null check.
        availableCouponLayoutView.setOnClickListener(null);
        availableCouponLayoutView = null;
        usedCouponLayoutView.setOnClickListener(null);
        usedCouponLayoutView = null;
        pastCouponLayoutView.setOnClickListener(null);
        pastCouponLayoutView = null;
    }
}
