/*
 * Sets tab_top and vp_chattab of a ChatFragment to the views found by id under a given root view,
 * and sets them back to null in unbind.
 */
package com.syravel.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.syravel.chat.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or if the view there has a different
    // type.
    target.tab_top = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tab_top'", SegmentTabLayout.class);
    target.vp_chattab = Utils.findRequiredViewAsType(source, R.id.vp_chattab, "field 'vp_chattab'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_top = null;
    target.vp_chattab = null;
  }
}
