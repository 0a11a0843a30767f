/*
 * Binds the course list screen: a swipe container, a search icon, the course list, a tag layout
 * and three filter rows (subject, teacher, sort). The search icon calls search(). The three filter
 * layouts all call onClick with the tapped view and are kept only in this object's fields, not on
 * the fragment. Each filter's text and image are gathered into two lists in the same order.
 */
package com.rensarex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    /**
     * Four views with click listeners. Three of them (subject, teacher, sort) have no field on the
     * fragment, so this object holds the only reference used to detach their listeners.
     */
    private View courseSearchView;
    private View subjectLayoutView;
    private View teacherLayoutView;
    private View sortLayoutView;

    @UiThread
    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;

        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // Bound both as the courseSearch field and as the trigger for search(), which receives no
        // view argument.
        View view = Utils.findRequiredView(source, R.id.course_search, "field 'courseSearch' and method 'search'");
        target.courseSearch = Utils.castView(view, R.id.course_search, "field 'courseSearch'", ImageView.class);
        courseSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        target.courseListView = Utils.findRequiredViewAsType(source, R.id.course_list_view, "field 'courseListView'", NoScrollListView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        // Found only for its click handler ("method 'onClick'"), so nothing is written to target
        // for this layout.
        view = Utils.findRequiredView(source, R.id.subject_layout, "method 'onClick'");
        subjectLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onClick tell the subject, teacher and sort layouts apart, since
                // all three route here.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.teacher_layout, "method 'onClick'");
        teacherLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_layout, "method 'onClick'");
        sortLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Order matters: index 0 is subject, 1 is teacher and 2 is sort. For example,
        // textViewList.get(1) is teacher_text.
        target.textViewList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.subject_text, "field 'textViewList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.teacher_text, "field 'textViewList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.sort_text, "field 'textViewList'", TextView.class));
        // Same index order as textViewList, so index i in both lists refers to the same filter;
        // for example, index 2 pairs sort_text with sort_image.
        target.imageViewList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.subject_image, "field 'imageViewList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'imageViewList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.sort_image, "field 'imageViewList'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeToLoadLayout = null;
        target.courseSearch = null;
        target.courseListView = null;
        target.tagFlowLayout = null;
        target.textViewList = null;
        target.imageViewList = null;

        // Clears listeners for all four clickable views, including the three layouts that never
        // had a field on target.
        courseSearchView.setOnClickListener(null);
        courseSearchView = null;
        subjectLayoutView.setOnClickListener(null);
        subjectLayoutView = null;
        teacherLayoutView.setOnClickListener(null);
        teacherLayoutView = null;
        sortLayoutView.setOnClickListener(null);
        sortLayoutView = null;
    }
}
