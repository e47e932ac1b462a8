/*
 * Binds RentFragment's RecyclerView, SmartRefreshLayout and StatePageView from a root view by id.
 * These must be present under those ids with those types. unbind clears the three fields and the
 * binding's own reference, and may run only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.frame.alibrary_master.aWeight.statepage.StatePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.user.R;

/**
 * Binds RentFragment's list, refresh layout and state page from the source view, and clears them on
 * unbind.
 */
public class RentFragment_ViewBinding implements Unbinder {
  private RentFragment target;

  @UiThread
  public RentFragment_ViewBinding(RentFragment target, View source) {
    this.target = target;

    // Each call fails loudly when the id is missing or the view can't be cast, instead of leaving
    // a null field.
    target.rcy_headlines = Utils.findRequiredViewAsType(source, R.id.rcy_headlines, "field 'rcy_headlines'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.state_page = Utils.findRequiredViewAsType(source, R.id.state_page, "field 'state_page'", StatePageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentFragment target = this.target;
    // The check-then-null order lets exactly one unbind clear the fields, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_headlines = null;
    target.refresh = null;
    target.state_page = null;
  }
}
