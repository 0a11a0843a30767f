/*
 * Binds a course detail screen: the name, two price texts, a buy button, a free marker, a
 * collapsible web-view section and a teacher list. Two views get click listeners: the buy button
 * calls buyCourse() and the pull-down image calls showOrHideWebView(). Both are remembered here so
 * unbind can detach them after clearing the fragment's fields.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;

public class CourseIntroduceFragment_ViewBinding implements Unbinder {
    private CourseIntroduceFragment target;

    /**
     * Saved click targets. unbind uses them after target.buyBtn and target.pullDownImage have been
     * set to null.
     */
    private View buyBtnView;
    private View pullDownImageView;

    @UiThread
    public CourseIntroduceFragment_ViewBinding(final CourseIntroduceFragment target, View source) {
        this.target = target;

        target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
        target.course_price = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'course_price'", TextView.class);
        target.course_price_two = Utils.findRequiredViewAsType(source, R.id.course_price_two, "field 'course_price_two'", TextView.class);
        // The button is both a field and the buyCourse trigger. buyCourse takes no arguments, so
        // the tapped view is dropped.
        View view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'buyCourse'");
        target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", Button.class);
        buyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyCourse();
            }
        });
        target.freeImage = Utils.findRequiredViewAsType(source, R.id.free_image, "field 'freeImage'", ImageView.class);
        // Tapping this image toggles the web-view section through showOrHideWebView, which also
        // takes no arguments.
        view = Utils.findRequiredView(source, R.id.pull_down_image, "field 'pullDownImage' and method 'showOrHideWebView'");
        target.pullDownImage = Utils.castView(view, R.id.pull_down_image, "field 'pullDownImage'", ImageView.class);
        pullDownImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOrHideWebView();
            }
        });
        // The layout and the WebView are bound separately; showOrHideWebView can work with either
        // of them.
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.web_view_layout, "field 'webViewLayout'", LinearLayout.class);
        target.courseWebView = Utils.findRequiredViewAsType(source, R.id.course_webView, "field 'courseWebView'", WebView.class);
        target.teacherListView = Utils.findRequiredViewAsType(source, R.id.teacher_list_view, "field 'teacherListView'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseName = null;
        target.course_price = null;
        target.course_price_two = null;
        target.buyBtn = null;
        target.freeImage = null;
        target.pullDownImage = null;
        target.webViewLayout = null;
        target.courseWebView = null;
        target.teacherListView = null;

        // Removing the listeners releases their anonymous classes, each of which captures target.
        buyBtnView.setOnClickListener(null);
        buyBtnView = null;
        pullDownImageView.setOnClickListener(null);
        pullDownImageView = null;
    }
}
