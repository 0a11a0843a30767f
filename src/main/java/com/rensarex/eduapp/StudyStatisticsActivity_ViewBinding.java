/*
 * Connects a StudyStatisticsActivity's view fields to the views found by id under a root view, and
 * sends taps on the back layout to the activity's onViewClicked. The constructor fills every field
 * and keeps the one clickable view. unbind must run after it and only once; it clears the fields,
 * the target and the listener so the views and the activity can be released.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyStatisticsActivity_ViewBinding implements Unbinder {
  private StudyStatisticsActivity target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View view2131230875;

  @UiThread
  public StudyStatisticsActivity_ViewBinding(StudyStatisticsActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyStatisticsActivity_ViewBinding(final StudyStatisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    // The found view is cast to LinearLayout, so a view of another type makes binding fail at once
    // instead of filling a field with the wrong type.
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", TextView.class);
    target.joinExam = Utils.findRequiredViewAsType(source, R.id.join_exam, "field 'joinExam'", TextView.class);
    target.lookVideo = Utils.findRequiredViewAsType(source, R.id.look_video, "field 'lookVideo'", TextView.class);
    target.publishNote = Utils.findRequiredViewAsType(source, R.id.publish_note, "field 'publishNote'", TextView.class);
    target.publishComment = Utils.findRequiredViewAsType(source, R.id.publish_comment, "field 'publishComment'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
    target.registTime = Utils.findRequiredViewAsType(source, R.id.regist_time, "field 'registTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyStatisticsActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.loginNumber = null;
    target.joinExam = null;
    target.lookVideo = null;
    target.publishNote = null;
    target.publishComment = null;
    target.lastTime = null;
    target.registTime = null;

    // Removing the listener drops its captured reference to the activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
