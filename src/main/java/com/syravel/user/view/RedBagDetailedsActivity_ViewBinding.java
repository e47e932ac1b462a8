/*
 * Looks up RedBagDetailedsActivity's five display views in a source tree and assigns them to the
 * activity's public fields. unbind clears the same five fields. None of these views gets a
 * listener, so no view references are kept here.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class RedBagDetailedsActivity_ViewBinding implements Unbinder {
  private RedBagDetailedsActivity target;

  @UiThread
  public RedBagDetailedsActivity_ViewBinding(RedBagDetailedsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagDetailedsActivity_ViewBinding(RedBagDetailedsActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type throws
    // IllegalStateException, and the message names the field.
    target.rc_detaileds = Utils.findRequiredViewAsType(source, R.id.rc_detaileds, "field 'rc_detaileds'", RecyclerView.class);
    target.img_usericon = Utils.findRequiredViewAsType(source, R.id.img_usericon, "field 'img_usericon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_coment = Utils.findRequiredViewAsType(source, R.id.tv_coment, "field 'tv_coment'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagDetailedsActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_detaileds = null;
    target.img_usericon = null;
    target.tv_name = null;
    target.tv_coment = null;
    target.tv_number = null;
  }
}
