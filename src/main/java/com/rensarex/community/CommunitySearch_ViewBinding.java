/*
 * Connects CommunitySearch's search field, cancel and confirm texts, result lists and section
 * layouts to its fields, and sends clicks on cancel and confirm to the one onViewClicked method.
 * That method has to tell the two apart by the view passed in. The one-argument constructor binds
 * against the window's decor view, so the content view must be set first. unbind nulls every bound
 * field and removes both click listeners, and may be called only once.
 */
package com.rensarex.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;

public class CommunitySearch_ViewBinding implements Unbinder {
  private CommunitySearch target;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public CommunitySearch_ViewBinding(CommunitySearch target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySearch_ViewBinding(final CommunitySearch target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished
    // handling the previous one, so rapid taps do not reach onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvKecheng = Utils.findRequiredViewAsType(source, R.id.lv_kecheng, "field 'lvKecheng'", NoScrollListView.class);
    target.showCourseLinear = Utils.findRequiredViewAsType(source, R.id.show_course_linear, "field 'showCourseLinear'", LinearLayout.class);
    target.lvWenzhang = Utils.findRequiredViewAsType(source, R.id.lv_wenzhang, "field 'lvWenzhang'", NoScrollListView.class);
    target.showArticleLinear = Utils.findRequiredViewAsType(source, R.id.show_article_linear, "field 'showArticleLinear'", LinearLayout.class);
    target.layoutSearchIng = Utils.findRequiredViewAsType(source, R.id.layout_search_ing, "field 'layoutSearchIng'", LinearLayout.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySearch target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeat call throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.lvKecheng = null;
    target.showCourseLinear = null;
    target.lvWenzhang = null;
    target.showArticleLinear = null;
    target.layoutSearchIng = null;
    target.lvSearch = null;
    target.layoutSearch = null;

    // The listeners are detached through the kept views because the activity's fields pointing at
    // them were nulled above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
