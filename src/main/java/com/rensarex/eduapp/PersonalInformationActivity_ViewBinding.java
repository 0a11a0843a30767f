/*
 * Binds the profile screen's views to a PersonalInformationActivity: the avatar, text fields for
 * nickname, name, sex, signature, phone, email, city and company, and the rows around them. Eleven
 * views get debounced click listeners. The avatar calls changeUserHead, and the other ten,
 * including back, change password and the remove-binding row, all call onClick with the clicked
 * view. Each clickable view is also stored in a field of this class, so unbind can detach its
 * listener after nulling every activity field. Binding needs the layout already set, and unbind
 * may run only once.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * Holds the avatar view only for unbind. The ten fields below do the same for the other
   * clickable rows, in the same order their listeners are later removed.
   */
  private View view2131231667;

  private View view2131231598;

  private View view2131231589;

  private View view2131231799;

  private View view2131231418;

  private View view2131230875;

  private View view2131230916;

  private View view2131231738;

  private View view2131230885;

  private View view2131230883;

  private View view2131231463;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as root, so setContentView must come first or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The avatar is the only view here routed to changeUserHead, which takes no argument.
    view = Utils.findRequiredView(source, R.id.personal_image, "field 'userHeadImage' and method 'changeUserHead'");
    target.userHeadImage = Utils.castView(view, R.id.personal_image, "field 'userHeadImage'", ImageView.class);
    view2131231667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserHead();
      }
    });
    // These four text fields get no listener; they are only looked up and cast.
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.userQianMing = Utils.findRequiredViewAsType(source, R.id.user_qianMing, "field 'userQianMing'", TextView.class);
    // Each clickable row is found as a View, cast to LinearLayout for the activity field, and kept
    // uncast here for unbind.
    view = Utils.findRequiredView(source, R.id.nickNameLayout, "field 'nickNameLayout' and method 'onClick'");
    target.nickNameLayout = Utils.castView(view, R.id.nickNameLayout, "field 'nickNameLayout'", LinearLayout.class);
    view2131231598 = view;
    // All ten onClick listeners share one handler, so the clicked view passed in is its only clue
    // to which row was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onClick'");
    target.nameLayout = Utils.castView(view, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onClick'");
    target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", LinearLayout.class);
    view2131231799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianjie_layout, "field 'jianjieLayout' and method 'onClick'");
    target.jianjieLayout = Utils.castView(view, R.id.jianjie_layout, "field 'jianjieLayout'", LinearLayout.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back row also goes through onClick, so that handler covers leaving the screen too.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", LinearLayout.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_binding_layout, "field 'removeBindingLayout' and method 'onClick'");
    target.removeBindingLayout = Utils.castView(view, R.id.remove_binding_layout, "field 'removeBindingLayout'", LinearLayout.class);
    view2131231738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Phone and email each have a text bound with no listener, plus a layout that carries the
    // click.
    target.bindingPhoneText = Utils.findRequiredViewAsType(source, R.id.binding_phone_text, "field 'bindingPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_phone_layout, "field 'bindingPhoneLayout' and method 'onClick'");
    target.bindingPhoneLayout = Utils.castView(view, R.id.binding_phone_layout, "field 'bindingPhoneLayout'", LinearLayout.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bindingEmailText = Utils.findRequiredViewAsType(source, R.id.binding_email_text, "field 'bindingEmailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_email_layout, "field 'bindingEmailLayout' and method 'onClick'");
    target.bindingEmailLayout = Utils.castView(view, R.id.binding_email_layout, "field 'bindingEmailLayout'", LinearLayout.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_cityInfo gets a listener, but ll_companyInfo below does not, so this binding sets no
    // click handling on the company row.
    view = Utils.findRequiredView(source, R.id.ll_cityInfo, "field 'll_cityInfo' and method 'onClick'");
    target.ll_cityInfo = Utils.castView(view, R.id.ll_cityInfo, "field 'll_cityInfo'", LinearLayout.class);
    view2131231463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_cityInfo is cast to TextView, so an EditText, a TextView subclass, or a plain TextView in
    // the layout both pass.
    target.et_cityInfo = Utils.findRequiredViewAsType(source, R.id.et_cityInfo, "field 'et_cityInfo'", TextView.class);
    target.ll_companyInfo = Utils.findRequiredViewAsType(source, R.id.ll_companyInfo, "field 'll_companyInfo'", LinearLayout.class);
    target.et_companyInfo = Utils.findRequiredViewAsType(source, R.id.et_companyInfo, "field 'et_companyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImage = null;
    target.userNickname = null;
    target.userName = null;
    target.userSex = null;
    target.userQianMing = null;
    target.nickNameLayout = null;
    target.nameLayout = null;
    target.sexLayout = null;
    target.jianjieLayout = null;
    target.backLayout = null;
    target.changePassword = null;
    target.titleText = null;
    target.removeBindingLayout = null;
    target.bindingPhoneText = null;
    target.bindingPhoneLayout = null;
    target.bindingEmailText = null;
    target.bindingEmailLayout = null;
    target.ll_cityInfo = null;
    target.et_cityInfo = null;
    target.ll_companyInfo = null;
    target.et_companyInfo = null;

    // Listeners are removed last. Each one captured the activity, so detaching them stops the
    // views from keeping it reachable after the screen is torn down.
    view2131231667.setOnClickListener(null);
    view2131231667 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231799.setOnClickListener(null);
    view2131231799 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131231738.setOnClickListener(null);
    view2131231738 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
  }
}
