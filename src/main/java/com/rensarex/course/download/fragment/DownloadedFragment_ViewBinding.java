/*
 * Assigns DownloadedFragment's list and empty-state view fields from the given root view, and
 * nulls them again on unbind.
 */
package com.rensarex.course.download.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensarex.eduapp.R;

//ButterKnife 框架，批量配置页面控件

public class DownloadedFragment_ViewBinding implements Unbinder {
  private DownloadedFragment target;

  @UiThread
  public DownloadedFragment_ViewBinding(DownloadedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type.
    target.downloadedListView = Utils.findRequiredViewAsType(source, R.id.downloaded_list_view, "field 'downloadedListView'", ListView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedFragment target = this.target;
    // A second unbind throws; the saved local lets the fields be cleared after the stored
    // reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadedListView = null;
    target.nullLayout = null;
  }
}
