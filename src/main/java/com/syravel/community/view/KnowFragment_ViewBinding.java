/*
 * Binds the list, refresh layout and state page fields of a KnowFragment from its inflated view.
 * `unbind` nulls them and clears the target.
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

public class KnowFragment_ViewBinding implements Unbinder {
  private KnowFragment target;

  @UiThread
  public KnowFragment_ViewBinding(KnowFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or of another type, so the fragment's layout must
    // provide all three.
    target.rc_knowlist = Utils.findRequiredViewAsType(source, R.id.rc_knowlist, "field 'rc_knowlist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.state_page = Utils.findRequiredViewAsType(source, R.id.state_page, "field 'state_page'", StatePageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowFragment target = this.target;
    // A second call throws, since the first one set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_knowlist = null;
    target.refresh = null;
    target.state_page = null;
  }
}
