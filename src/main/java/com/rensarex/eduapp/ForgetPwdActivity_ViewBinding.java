/*
 * Connects a ForgetPwdActivity's layout views to its fields and sends clicks on four of them to
 * the activity's single onViewClicked method. The constructor looks up each required view by id
 * under the source view, casts it to the field's type, and for the clickable ones keeps the view
 * and installs a debouncing listener. unbind reverses this: it nulls every bound field on the
 * activity, removes the four listeners, and throws if it is called a second time.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private ForgetPwdActivity target;

  private View backLayoutView;

  private View gotoRegisterView;

  private View getObtainCodeView;

  /**
   * One retained view per click-bound field, so listeners can be removed even after the target's
   * fields are cleared.
   */
  private View configModifyView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Binds against the window's decor view, which requires the activity's content view to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing from the layout, using the quoted text to
    // name the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener ignores a repeat click arriving before the previous one has been
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only and input views get no listener and no retained reference.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_register, "field 'gotoRegister' and method 'onViewClicked'");
    target.gotoRegister = Utils.castView(view, R.id.goto_register, "field 'gotoRegister'", LinearLayout.class);
    gotoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text inputs are cast to EditText; a layout using another widget type for these ids
    // fails here.
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userName_edit, "field 'userNameEdit'", EditText.class);
    target.verificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.verification_code_edit, "field 'verificationCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_obtain_code, "field 'getObtainCode' and method 'onViewClicked'");
    target.getObtainCode = Utils.castView(view, R.id.get_obtain_code, "field 'getObtainCode'", TextView.class);
    getObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passWordEdit = Utils.findRequiredViewAsType(source, R.id.passWord_edit, "field 'passWordEdit'", EditText.class);
    target.confirmPassWordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_passWord_edit, "field 'confirmPassWordEdit'", EditText.class);
    // Kept as a plain View, so no cast or type check is applied.
    target.confirmPassWordLine = Utils.findRequiredView(source, R.id.confirm_passWord_line, "field 'confirmPassWordLine'");
    view = Utils.findRequiredView(source, R.id.config_modify, "field 'configModify' and method 'onViewClicked'");
    target.configModify = Utils.castView(view, R.id.config_modify, "field 'configModify'", TextView.class);
    configModifyView = view;
    // configModify shares the same handler as the other three clickable views, distinguished only
    // by the view passed in.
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
    ForgetPwdActivity target = this.target;
    // A repeated unbind throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no view references from
    // this binding afterwards.
    target.backLayout = null;
    target.titleText = null;
    target.gotoRegister = null;
    target.userNameEdit = null;
    target.verificationCodeEdit = null;
    target.getObtainCode = null;
    target.passWordEdit = null;
    target.confirmPassWordEdit = null;
    target.confirmPassWordLine = null;
    target.configModify = null;

    // Listeners are removed before the retained views are dropped, since each captures the target
    // activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    gotoRegisterView.setOnClickListener(null);
    gotoRegisterView = null;
    getObtainCodeView.setOnClickListener(null);
    getObtainCodeView = null;
    configModifyView.setOnClickListener(null);
    configModifyView = null;
  }
}
