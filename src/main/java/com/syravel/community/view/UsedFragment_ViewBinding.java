/*
 * Looks up a UsedFragment's list, refresh layout and state page by id when constructed, and nulls
 * those three fields in unbind. Each binding holds its target until the first unbind. A second
 * unbind throws IllegalStateException because the target is gone.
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

public class UsedFragment_ViewBinding implements Unbinder {
  private UsedFragment target;

  @UiThread
  public UsedFragment_ViewBinding(UsedFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView. The quoted text
    // names the field in the error.
    target.rc_usedlist = Utils.findRequiredViewAsType(source, R.id.rc_usedlist, "field 'rc_usedlist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.state_page = Utils.findRequiredViewAsType(source, R.id.state_page, "field 'state_page'", StatePageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail fast at the check above.
    this.target = null;

    target.rc_usedlist = null;
    target.refresh = null;
    target.state_page = null;
  }
}
