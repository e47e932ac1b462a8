/*
 * Sets rc_checklist of a CheckFriendActivity to the RecyclerView found by id, and sets it back to
 * null in unbind.
 */
package com.syravel.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syravel.chat.R;

public class CheckFriendActivity_ViewBinding implements Unbinder {
  private CheckFriendActivity target;

  /**
   * With no explicit root, the activity window's decor view is searched, so the activity's layout
   * must already be set before this runs.
   */
  @UiThread
  public CheckFriendActivity_ViewBinding(CheckFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckFriendActivity_ViewBinding(CheckFriendActivity target, View source) {
    this.target = target;

    target.rc_checklist = Utils.findRequiredViewAsType(source, R.id.rc_checklist, "field 'rc_checklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckFriendActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_checklist = null;
  }
}
