/*
 * Connects DownloadingFragment's three annotated fields to views found by id in the given root
 * view, and clears them again on unbind.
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

public class DownloadingFragment_ViewBinding implements Unbinder {
  private DownloadingFragment target;

  @UiThread
  public DownloadingFragment_ViewBinding(DownloadingFragment target, View source) {
    this.target = target;

    target.downloadingListView = Utils.findRequiredViewAsType(source, R.id.downloading_list_view, "field 'downloadingListView'", ListView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
    // Each lookup throws if the id is absent or the view is not the stated type, so the layout
    // must contain all three.
    target.nullLoginLayout = Utils.findRequiredViewAsType(source, R.id.null_login_layout, "field 'nullLoginLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingFragment target = this.target;
    // Unbinding twice throws; the target reference is dropped first, then its view fields are
    // nulled through the saved local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadingListView = null;
    target.nullLayout = null;
    target.nullLoginLayout = null;
  }
}
