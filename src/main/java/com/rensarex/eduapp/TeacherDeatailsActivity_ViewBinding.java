/*
 * Connects a TeacherDeatailsActivity's view fields to the views found by id under a root view.
 * These include a SwipeToLoadLayout, a RecyclerView, and progress, image and text views. Taps on
 * back_layout and open_content both go to the activity's onViewClicked, and every other view is
 * bound only as a field. unbind runs once; it clears every field and the target and detaches both
 * listeners.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class TeacherDeatailsActivity_ViewBinding implements Unbinder {
  private TeacherDeatailsActivity target;

  /**
   * Holds the back layout so unbind can remove its listener.
   */
  private View view2131230875;

  /**
   * Holds the open_content image so unbind can remove its listener.
   */
  private View view2131231626;

  @UiThread
  public TeacherDeatailsActivity_ViewBinding(TeacherDeatailsActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDeatailsActivity_ViewBinding(final TeacherDeatailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherTitle = Utils.findRequiredViewAsType(source, R.id.teacher_title, "field 'teacherTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_content, "field 'openContent' and method 'onViewClicked'");
    // Cast to ImageView. A view of another type under open_content makes construction throw.
    target.openContent = Utils.castView(view, R.id.open_content, "field 'openContent'", ImageView.class);
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here to the end are lookups only. Each one fails at once if its id is
    // missing or has an unexpected type.
    target.teacherJianjie = Utils.findRequiredViewAsType(source, R.id.teacher_jianjie, "field 'teacherJianjie'", TextView.class);
    target.teacherContent = Utils.findRequiredViewAsType(source, R.id.teacher_content, "field 'teacherContent'", TextView.class);
    target.teacherContentMore = Utils.findRequiredViewAsType(source, R.id.teacher_content_more, "field 'teacherContentMore'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    // The SwipeToLoadLayout and the RecyclerView at swipe_target are bound as separate fields, so
    // the activity can reach each one directly.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDeatailsActivity target = this.target;
    // A repeated call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.teacherImage = null;
    target.teacherName = null;
    target.teacherTitle = null;
    target.openContent = null;
    target.teacherJianjie = null;
    target.teacherContent = null;
    target.teacherContentMore = null;
    target.textView2 = null;
    target.swipeTarget = null;
    target.progressbar = null;
    target.ivSuccess = null;
    target.tvLoadMore = null;
    target.swipeToLoadLayout = null;

    // Detaching both listeners drops their captured references to the activity, so it can be
    // released.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
  }
}
