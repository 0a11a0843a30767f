/*
 * Binds a MyCourseActivity's layout views into its fields and forwards taps on the back layout to
 * the activity's onViewClicked, then undoes this in unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one does the lookups, each failing with
 * an exception if the id is missing or the view has the wrong type. unbind must run at most once,
 * after construction, because it clears the target and a second call throws.
 */
package com.rensarex.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  /**
   * Holds the back layout separately from the activity's field, because unbind nulls that field
   * before it detaches the listener.
   */
  private View backLayoutView;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recordListView'", RecyclerView.class);
    target.isShowText = Utils.findRequiredViewAsType(source, R.id.isShow_text, "field 'isShowText'", TextView.class);
    target.myCourseIsShow = Utils.findRequiredViewAsType(source, R.id.myCourse_isShow, "field 'myCourseIsShow'", LinearLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above instead of clearing
    // fields twice.
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.recordListView = null;
    target.isShowText = null;
    target.myCourseIsShow = null;
    target.swipeToLoadLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
