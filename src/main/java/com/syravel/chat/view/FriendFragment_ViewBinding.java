/*
 * Sets the four FriendFragment view fields by id and sends clicks on ll_newfriend to
 * onViewClicked. unbind clears those fields and removes that click listener.
 */
package com.syravel.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.chat.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  /**
   * The clicked view is kept here so unbind can still remove its listener after the target's
   * fields have been cleared.
   */
  private View view2131493041;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    target.rc_friend = Utils.findRequiredViewAsType(source, R.id.rc_friend, "field 'rc_friend'", RecyclerView.class);
    // ll_newfriend is looked up as a plain View first, so the same reference can both fill the
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_newfriend, "field 'll_newfriend' and method 'onViewClicked'");
    target.ll_newfriend = Utils.castView(view, R.id.ll_newfriend, "field 'll_newfriend'", LinearLayout.class);
    view2131493041 = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_newscount = Utils.findRequiredViewAsType(source, R.id.tv_newscount, "field 'tv_newscount'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_friend = null;
    target.ll_newfriend = null;
    target.tv_newscount = null;
    target.refresh = null;

    // Removing the listener ends its hold on the old target, whose reference the listener
    // captured.
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
  }
}
