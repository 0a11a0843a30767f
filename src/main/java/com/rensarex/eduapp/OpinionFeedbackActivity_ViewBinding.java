/*
 * Binds the feedback screen's views to fields of an OpinionFeedbackActivity. Clicks on its back
 * row and submit button go to the activity's onViewClicked, which gets the clicked view so one
 * handler can tell the two apart. The constructor looks up each required view under a root, casts
 * it, stores it on the activity and keeps the two clickable views in its own fields. unbind
 * reverses all of this. Binding must happen after the layout is in place, and unbind may run only
 * once.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpinionFeedbackActivity_ViewBinding implements Unbinder {
  private OpinionFeedbackActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the field below does the same
   * for the submit button.
   */
  private View view2131230875;

  private View view2131231204;

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(OpinionFeedbackActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(final OpinionFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws instead of returning null when the id is absent under source; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230875 = view;
    // The debouncing listener drops a repeat click that comes in before the previous one has been
    // fully handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.feedbackNumber = Utils.findRequiredViewAsType(source, R.id.feedback_number, "field 'feedbackNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_button, "field 'feedbackButton' and method 'onViewClicked'");
    target.feedbackButton = Utils.castView(view, R.id.feedback_button, "field 'feedbackButton'", Button.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFeedbackActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.feedbackContent = null;
    target.feedbackNumber = null;
    target.feedbackButton = null;

    // Removing the listeners matters because each one captured the activity, and the views could
    // otherwise keep it reachable.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
  }
}
