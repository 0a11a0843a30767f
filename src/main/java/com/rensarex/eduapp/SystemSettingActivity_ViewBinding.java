/*
 * Connects a SystemSettingActivity's view fields to the views found by id under a root view. Taps
 * on five of them, the back layout, the wifi checkbox, the system_eliminate layout, the about
 * layout and the exit text, all go to one shared onViewClicked, which has to tell them apart by
 * the view it receives. The other views are bound only as fields. unbind runs once after
 * construction and clears the fields, the target and all five listeners.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * There is one field for each clickable view, held so that unbind can detach exactly the
   * listeners the constructor set.
   */
  private View view2131230875;

  private View view2131231874;

  private View view2131231868;

  private View view2131231865;

  private View view2131231871;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup. Each result is copied into its own field
    // before the next lookup overwrites it.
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
    target.systemWifiText = Utils.findRequiredViewAsType(source, R.id.system_wifi_text, "field 'systemWifiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_wifi_img, "field 'systemWifiImg' and method 'onViewClicked'");
    // Bound as a CheckBox but handled by a plain click listener. A CheckBox toggles its checked
    // state before it calls the click listener, so onViewClicked sees the new state.
    target.systemWifiImg = Utils.castView(view, R.id.system_wifi_img, "field 'systemWifiImg'", CheckBox.class);
    view2131231874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.systemEliminateText1 = Utils.findRequiredViewAsType(source, R.id.system_eliminate_text1, "field 'systemEliminateText1'", TextView.class);
    // The field systemEliminateText takes the id system_eliminate_text2, while
    // systemEliminateText1 takes system_eliminate_text1. A rename on either side must keep this
    // pairing.
    target.systemEliminateText = Utils.findRequiredViewAsType(source, R.id.system_eliminate_text2, "field 'systemEliminateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_eliminate, "field 'systemEliminate' and method 'onViewClicked'");
    target.systemEliminate = Utils.castView(view, R.id.system_eliminate, "field 'systemEliminate'", LinearLayout.class);
    view2131231868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views for the testing row, its label and versionPoint are bound without a listener.
    target.systemTestingText = Utils.findRequiredViewAsType(source, R.id.system_Testing_text, "field 'systemTestingText'", TextView.class);
    target.versionPoint = Utils.findRequiredViewAsType(source, R.id.version_point, "field 'versionPoint'", ImageView.class);
    // systemTesting is looked up as a RelativeLayout. No click listener is attached to it here,
    // unlike the other rows.
    target.systemTesting = Utils.findRequiredViewAsType(source, R.id.system_Testing, "field 'systemTesting'", RelativeLayout.class);
    target.systemAboutText = Utils.findRequiredViewAsType(source, R.id.system_about_text, "field 'systemAboutText'", TextView.class);
    target.systemAboutImg = Utils.findRequiredViewAsType(source, R.id.system_about_img, "field 'systemAboutImg'", ImageView.class);
    // The about row is clickable. Its text and image children above are bound only so the activity
    // can reach them.
    view = Utils.findRequiredView(source, R.id.system_about, "field 'systemAbout' and method 'onViewClicked'");
    target.systemAbout = Utils.castView(view, R.id.system_about, "field 'systemAbout'", LinearLayout.class);
    view2131231865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit text is the fifth and last clickable view, bound as a TextView.
    view = Utils.findRequiredView(source, R.id.system_exit, "field 'systemExit' and method 'onViewClicked'");
    target.systemExit = Utils.castView(view, R.id.system_exit, "field 'systemExit'", TextView.class);
    view2131231871 = view;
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
    SystemSettingActivity target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.systemWifiText = null;
    target.systemWifiImg = null;
    target.systemEliminateText1 = null;
    target.systemEliminateText = null;
    target.systemEliminate = null;
    target.systemTestingText = null;
    target.versionPoint = null;
    target.systemTesting = null;
    target.systemAboutText = null;
    target.systemAboutImg = null;
    target.systemAbout = null;
    target.systemExit = null;

    // Each stored view loses its listener before its field is nulled. This releases the activity
    // that every anonymous listener captured.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231874.setOnClickListener(null);
    view2131231874 = null;
    view2131231868.setOnClickListener(null);
    view2131231868 = null;
    view2131231865.setOnClickListener(null);
    view2131231865 = null;
    view2131231871.setOnClickListener(null);
    view2131231871 = null;
  }
}
