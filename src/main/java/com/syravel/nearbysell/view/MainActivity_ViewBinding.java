/*
 * Binds MainActivity's views by id, wires the five bar containers to its OnClick method, and
 * undoes all of it in unbind. The one-argument constructor binds against the window's decor view,
 * so it must run after the activity's layout has been set. Each clickable view is also kept in a
 * view-numbered field so unbind can remove its listener; all other views are only assigned to the
 * activity.
 */
package com.syravel.nearbysell.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.nearbysell.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a null value marks bindings that are already
   * cleared.
   */
  private MainActivity target;

  /**
   * The five view fields each hold one clickable container: view2131624120 holds rl_lobby,
   * view2131624122 rl_community, view2131624124 rl_issue, view2131624126 rl_chat and
   * view2131624128 rl_user.
   */
  private View view2131624120;

  private View view2131624122;

  private View view2131624124;

  private View view2131624126;

  private View view2131624128;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so every lookup below can find any view inflated into
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_lobby, "field 'rl_lobby' and method 'OnClick'");
    target.rl_lobby = Utils.castView(view, R.id.rl_lobby, "field 'rl_lobby'", RelativeLayout.class);
    view2131624120 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_community, "field 'rl_community' and method 'OnClick'");
    target.rl_community = Utils.castView(view, R.id.rl_community, "field 'rl_community'", RelativeLayout.class);
    view2131624122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rl_user is bound before rl_chat and stored in view2131624128; each lookup is independent, so
    // this order has no effect.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rl_user' and method 'OnClick'");
    target.rl_user = Utils.castView(view, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    view2131624128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'OnClick'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    view2131624126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_issue, "field 'rl_issue' and method 'OnClick'");
    target.rl_issue = Utils.castView(view, R.id.rl_issue, "field 'rl_issue'", RelativeLayout.class);
    view2131624124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views have no click handler, so they are found, cast and assigned with no field kept
    // for them.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.img_lobby = Utils.findRequiredViewAsType(source, R.id.img_lobby, "field 'img_lobby'", ImageView.class);
    target.img_community = Utils.findRequiredViewAsType(source, R.id.img_community, "field 'img_community'", ImageView.class);
    target.img_chat = Utils.findRequiredViewAsType(source, R.id.img_chat, "field 'img_chat'", ImageView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.tv_lobby = Utils.findRequiredViewAsType(source, R.id.tv_lobby, "field 'tv_lobby'", TextView.class);
    target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_newchat = Utils.findRequiredViewAsType(source, R.id.tv_newchat, "field 'tv_newchat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second unbind hits the null
    // check and throws instead of touching released views.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.rl_lobby = null;
    target.rl_community = null;
    target.rl_user = null;
    target.rl_chat = null;
    target.rl_issue = null;
    target.content = null;
    target.img_lobby = null;
    target.img_community = null;
    target.img_chat = null;
    target.img_user = null;
    target.tv_lobby = null;
    target.tv_community = null;
    target.tv_chat = null;
    target.tv_user = null;
    target.tv_newchat = null;

    // Removing each listener stops these views from calling back into the activity after
    // unbinding.
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624122.setOnClickListener(null);
    view2131624122 = null;
    view2131624128.setOnClickListener(null);
    view2131624128 = null;
    view2131624126.setOnClickListener(null);
    view2131624126 = null;
    view2131624124.setOnClickListener(null);
    view2131624124 = null;
  }
}
