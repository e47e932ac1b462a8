/*
 * Gives the activity its notice list and refresh layout, found by id under a root view. unbind
 * clears both fields once and rejects a second call.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.user.R;

/**
 * Binds NewsNoticeActivity's notice list and its refresh layout; nothing here listens for clicks.
 */
public class NewsNoticeActivity_ViewBinding implements Unbinder {
  private NewsNoticeActivity target;

  /**
   * The window's decor view is the root here, so the activity's content must already be set when
   * this runs, or the lookups below throw.
   */
  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target, View source) {
    this.target = target;

    // This is a required lookup that throws if the id is missing or the view is not a
    // RecyclerView.
    target.rc_newslist = Utils.findRequiredViewAsType(source, R.id.rc_newslist, "field 'rc_newslist'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticeActivity target = this.target;
    // A repeated unbind fails here, because the reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_newslist = null;
    target.refresh = null;
  }
}
