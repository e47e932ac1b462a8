/*
 * Fills InvitationActivity's four view fields and routes btn_Share clicks to its onViewClicked.
 * The button's view is kept in btnShareView so unbind can detach the listener; unbind clears the
 * activity fields first, then the listener, and can run only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Held separately because unbind nulls target.btn_Share before it removes the listener.
   */
  private View btnShareView;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing button reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_Share, "field 'btn_Share' and method 'onViewClicked'");
    target.btn_Share = Utils.castView(view, R.id.btn_Share, "field 'btn_Share'", Button.class);
    btnShareView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_invitation_bg = Utils.findRequiredViewAsType(source, R.id.img_invitation_bg, "field 'img_invitation_bg'", ImageView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_Share = null;
    target.img_invitation_bg = null;
    target.tv_txt = null;
    target.tv_code = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it alive.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
