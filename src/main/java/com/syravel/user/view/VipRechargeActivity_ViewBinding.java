/*
 * Binds the renewal activity's six views. Only the renew button gets a click listener, and it
 * calls onViewClicked. unbind nulls every bound field on the activity, clears that one listener,
 * and may run only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class VipRechargeActivity_ViewBinding implements Unbinder {
  private VipRechargeActivity target;

  /**
   * Only the renew button is clickable, so this is the single view whose listener unbind must
   * remove.
   */
  private View xufeiClick;

  @UiThread
  public VipRechargeActivity_ViewBinding(VipRechargeActivity target) {
    // The lookup starts at the decor view, so it requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRechargeActivity_ViewBinding(final VipRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are fetched and cast in one step. A missing id or a wrong type fails the
    // binding at once.
    target.img_headimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'img_headimg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rc_vipmenu = Utils.findRequiredViewAsType(source, R.id.rc_vipmenu, "field 'rc_vipmenu'", RecyclerView.class);
    // The button needs both a typed field and a listener, so it is found first, then cast, then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_xufei, "field 'btn_xufei' and method 'onViewClicked'");
    target.btn_xufei = Utils.castView(view, R.id.btn_xufei, "field 'btn_xufei'", Button.class);
    xufeiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound after the button. Order does not matter here, because every lookup is required and
    // independent.
    target.img_isvipuser = Utils.findRequiredViewAsType(source, R.id.img_isvipuser, "field 'img_isvipuser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRechargeActivity target = this.target;
    // A second unbind throws, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_headimg = null;
    target.tv_name = null;
    target.tv_time = null;
    target.rc_vipmenu = null;
    target.btn_xufei = null;
    target.img_isvipuser = null;

    // Clearing the listener drops the captured activity reference held by the button.
    xufeiClick.setOnClickListener(null);
    xufeiClick = null;
  }
}
