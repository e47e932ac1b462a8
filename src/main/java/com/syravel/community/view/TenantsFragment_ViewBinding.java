/*
 * Connects a TenantsFragment's list, refresh layout and state page fields to views found by id
 * under a source view, and later clears them. The constructor fills all three fields at once, and
 * unbind nulls them; unbind may run only once per binding, because a second call finds no target
 * and throws IllegalStateException.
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

public class TenantsFragment_ViewBinding implements Unbinder {
  private TenantsFragment target;

  @UiThread
  public TenantsFragment_ViewBinding(TenantsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view with this id exists under source or it has another
    // type, naming the field in the message.
    target.rc_tenantslist = Utils.findRequiredViewAsType(source, R.id.rc_tenantslist, "field 'rc_tenantslist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.state_page = Utils.findRequiredViewAsType(source, R.id.state_page, "field 'state_page'", StatePageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rc_tenantslist = null;
    target.refresh = null;
    target.state_page = null;
  }
}
