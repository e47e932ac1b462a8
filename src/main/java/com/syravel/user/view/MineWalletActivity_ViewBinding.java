/*
 * Binds MineWalletActivity's views and their click handling. The constructor finds tv_tmoney,
 * btn_cash and tv_righttxt in a source view tree and stores them in the activity's fields. It
 * routes clicks on btn_cash and tv_righttxt to the activity's onViewClicked. The two clickable
 * views are also held here so that unbind can detach their listeners after it has nulled the
 * activity's fields. unbind may run only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  private View view2131492920;

  private View view2131493512;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tmoney = Utils.findRequiredViewAsType(source, R.id.tv_tmoney, "field 'tv_tmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btn_cash' and method 'onViewClicked'");
    target.btn_cash = Utils.castView(view, R.id.btn_cash, "field 'btn_cash'", Button.class);
    // unbind nulls the activity fields first, so this separate reference is what lets it remove
    // the listener afterwards.
    view2131492920 = view;
    // After a click, DebouncingOnClickListener ignores further clicks until its re-enable, posted
    // to the main thread, has run. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_righttxt, "field 'tv_righttxt' and method 'onViewClicked'");
    target.tv_righttxt = Utils.castView(view, R.id.tv_righttxt, "field 'tv_righttxt'", TextView.class);
    view2131493512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletActivity target = this.target;
    // Clearing this.target first makes a second unbind call throw, rather than touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tmoney = null;
    target.btn_cash = null;
    target.tv_righttxt = null;

    view2131492920.setOnClickListener(null);
    view2131492920 = null;
    view2131493512.setOnClickListener(null);
    view2131493512 = null;
  }
}
