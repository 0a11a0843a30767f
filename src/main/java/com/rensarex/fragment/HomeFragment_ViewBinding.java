/*
 * Binds the home screen: a swipe container, a banner slider, two grid views, two "more" icons and
 * a scrolling announcement view. Both icons call the fragment's onClick() with no argument, and
 * unbind nulls every field and then detaches the two listeners it saved.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.sliderlibrary.SliderLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollGridView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * The two "more" icons that receive listeners. They are kept here so unbind can clear the
     * listeners once the fragment fields are null.
     */
    private View smallRecommendMoreView;
    private View hotRecommendMoreView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.homeBannerLayout = Utils.findRequiredViewAsType(source, R.id.home_banner_layout, "field 'homeBannerLayout'", SliderLayout.class);
        target.recommendGridView = Utils.findRequiredViewAsType(source, R.id.recommend_grid_view, "field 'recommendGridView'", NoScrollGridView.class);
        target.hotGridView = Utils.findRequiredViewAsType(source, R.id.hot_grid_view, "field 'hotGridView'", NoScrollGridView.class);
        // Recorded as a field and as a click source; the message names both so a missing id
        // reports them together.
        View view = Utils.findRequiredView(source, R.id.small_recommend_more, "field 'smallRecommendMore' and method 'onClick'");
        target.smallRecommendMore = Utils.castView(view, R.id.small_recommend_more, "field 'smallRecommendMore'", ImageView.class);
        smallRecommendMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick() gets no view, so a tap on either icon reaches the fragment in the same
                // way and the fragment cannot tell them apart from this call.
                target.onClick();
            }
        });
        // Second icon, wired to the same no-argument onClick.
        view = Utils.findRequiredView(source, R.id.hot_recommend_more, "field 'hotRecommendMore' and method 'onClick'");
        target.hotRecommendMore = Utils.castView(view, R.id.hot_recommend_more, "field 'hotRecommendMore'", ImageView.class);
        hotRecommendMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The id announcementText is stored under the field name announcementTextV.
        target.announcementTextV = Utils.findRequiredViewAsType(source, R.id.announcementText, "field 'announcementTextV'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeToLoadLayout = null;
        target.homeBannerLayout = null;
        target.recommendGridView = null;
        target.hotGridView = null;
        target.smallRecommendMore = null;
        target.hotRecommendMore = null;
        target.announcementTextV = null;

        // Listeners are detached through the saved views, because target's copies were nulled
        // above.
        smallRecommendMoreView.setOnClickListener(null);
        smallRecommendMoreView = null;
        hotRecommendMoreView.setOnClickListener(null);
        hotRecommendMoreView = null;
    }
}
