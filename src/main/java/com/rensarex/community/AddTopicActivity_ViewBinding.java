/*
 * Connects AddTopicActivity's fields to views in its layout and routes clicks on the back layout
 * and on the view with id email_text, stored as send, to onViewClicked through debounced
 * listeners. The one-argument constructor uses the window's decor view as root, so the content
 * view must already be set. unbind clears the activity's fields and both click listeners, and can
 * run only once.
 */
package com.rensarex.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensarex.eduapp.R;

public class AddTopicActivity_ViewBinding implements Unbinder {
  private AddTopicActivity target;

  private View backLayoutView;

  private View sendView;

  @UiThread
  public AddTopicActivity_ViewBinding(AddTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTopicActivity_ViewBinding(final AddTopicActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener after the activity's field is
    // cleared.
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_text, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.email_text, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editContent = null;
    target.backLayout = null;
    target.titleText = null;
    target.send = null;
    target.rightLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
