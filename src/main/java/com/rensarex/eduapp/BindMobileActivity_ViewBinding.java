/*
 * Runs on the UI thread at bind time. The two-argument constructor resolves each view from the
 * given root, assigns three text views into the activity, and keeps the three clickable views so
 * unbind can detach their listeners. The one-argument form uses the activity's decor view as the
 * root.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Written by hand in the generated style: looks up BindMobileActivity's fields and routes the
 * back, login and register clicks to its onClick. unbind may run only once.
 */
public class BindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as its already-unbound marker.
   */
  private BindMobileActivity target;

  /**
   * Kept only so unbind can clear their listeners.
   */
  private View backLayoutView;
  private View loginTextView;
  private View gotoRegisterView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names this binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The typed lookup also fails when the view isn't of the given class.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userName_edit, "field 'userNameEdit'", EditText.class);
    target.passWordEdit = Utils.findRequiredViewAsType(source, R.id.passWord_edit, "field 'passWordEdit'", EditText.class);
    // All three clicks go to the same target.onClick, which has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.loginText, "method 'onClick'");
    loginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_register, "method 'onClick'");
    gotoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the marker is already set if a later step throws.
    this.target = null;

    // After this, any access to these fields in the activity sees null.
    target.titleText = null;
    target.userNameEdit = null;
    target.passWordEdit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    loginTextView.setOnClickListener(null);
    loginTextView = null;
    gotoRegisterView.setOnClickListener(null);
    gotoRegisterView = null;
  }
}
