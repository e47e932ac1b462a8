/*
 * Binds the list, refresh layout and state page fields of a HeadlinesFragment from its inflated
 * view. `unbind` nulls them again.
 */
package com.syravel.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.frame.alibrary_master.aWeight.statepage.StatePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.community.R;

public class HeadlinesFragment_ViewBinding implements Unbinder {
  private HeadlinesFragment target;

  @UiThread
  public HeadlinesFragment_ViewBinding(HeadlinesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type, so the layout must keep all
    // three ids.
    target.rcy_headlines = Utils.findRequiredViewAsType(source, R.id.rcy_headlines, "field 'rcy_headlines'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.state_page = Utils.findRequiredViewAsType(source, R.id.state_page, "field 'state_page'", StatePageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlinesFragment target = this.target;
    // Unbinding twice is an error. The first call clears `target`, and the second one finds it
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_headlines = null;
    target.refresh = null;
    target.state_page = null;
  }
}
