/*
 * Assigns and releases CashRecordActivity's rc_cash field. The one-argument constructor searches
 * the activity's decor view, while the two-argument one accepts any root view, so the same lookup
 * can run against another hierarchy.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class CashRecordActivity_ViewBinding implements Unbinder {
  private CashRecordActivity target;

  @UiThread
  public CashRecordActivity_ViewBinding(CashRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashRecordActivity_ViewBinding(CashRecordActivity target, View source) {
    this.target = target;

    // Fails with an exception naming rc_cash if the layout lacks that id or the view is not a
    // RecyclerView.
    target.rc_cash = Utils.findRequiredViewAsType(source, R.id.rc_cash, "field 'rc_cash'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRecordActivity target = this.target;
    // unbind works once: clearing target first makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_cash = null;
  }
}
