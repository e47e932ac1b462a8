/*
 * Wires MineReleaseActivity's seventeen view fields and sends clicks on six of them, the five
 * section rows and btn_checktype, to onViewClicked. Each clickable view is found once, cast to its
 * field type, saved in a private field of its own and given a debouncing listener, while the
 * others are only looked up and cast. unbind nulls all activity fields, then removes the six
 * listeners and drops the saved views, and throws if called again.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class MineReleaseActivity_ViewBinding implements Unbinder {
  private MineReleaseActivity target;

  /**
   * These private View fields share names with the activity's fields but are separate; they hold
   * the clickable views so unbind can still reach them after the activity's fields are nulled.
   */
  private View rl_headlines;

  private View rl_rent;

  private View rl_used;

  private View rl_QA;

  private View rl_redbags;

  private View btn_checktype;

  @UiThread
  public MineReleaseActivity_ViewBinding(MineReleaseActivity target) {
    // Uses the decor view as the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReleaseActivity_ViewBinding(final MineReleaseActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast, stored, then given its
    // listener before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_headlines, "field 'rl_headlines' and method 'onViewClicked'");
    // castView throws, naming the field, if the view found is not a RelativeLayout.
    target.rl_headlines = Utils.castView(view, R.id.rl_headlines, "field 'rl_headlines'", RelativeLayout.class);
    rl_headlines = view;
    // Every listener calls the same onViewClicked; the activity tells the rows apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent, "field 'rl_rent' and method 'onViewClicked'");
    target.rl_rent = Utils.castView(view, R.id.rl_rent, "field 'rl_rent'", RelativeLayout.class);
    rl_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_used, "field 'rl_used' and method 'onViewClicked'");
    target.rl_used = Utils.castView(view, R.id.rl_used, "field 'rl_used'", RelativeLayout.class);
    rl_used = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_QA, "field 'rl_QA' and method 'onViewClicked'");
    target.rl_QA = Utils.castView(view, R.id.rl_QA, "field 'rl_QA'", RelativeLayout.class);
    rl_QA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redbags, "field 'rl_redbags' and method 'onViewClicked'");
    target.rl_redbags = Utils.castView(view, R.id.rl_redbags, "field 'rl_redbags'", RelativeLayout.class);
    rl_redbags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so findRequiredViewAsType finds and casts in one step and
    // nothing is saved for unbind.
    target.tv_headlines_count = Utils.findRequiredViewAsType(source, R.id.tv_headlines_count, "field 'tv_headlines_count'", TextView.class);
    target.tv_rent_count = Utils.findRequiredViewAsType(source, R.id.tv_rent_count, "field 'tv_rent_count'", TextView.class);
    target.tv_second_count = Utils.findRequiredViewAsType(source, R.id.tv_second_count, "field 'tv_second_count'", TextView.class);
    target.tv_problem_count = Utils.findRequiredViewAsType(source, R.id.tv_problem_count, "field 'tv_problem_count'", TextView.class);
    target.tv_red_bag_count = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_count, "field 'tv_red_bag_count'", TextView.class);
    target.img_usericon = Utils.findRequiredViewAsType(source, R.id.img_usericon, "field 'img_usericon'", ImageView.class);
    target.img_sextype = Utils.findRequiredViewAsType(source, R.id.img_sextype, "field 'img_sextype'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_checktype, "field 'btn_checktype' and method 'onViewClicked'");
    target.btn_checktype = Utils.castView(view, R.id.btn_checktype, "field 'btn_checktype'", Button.class);
    btn_checktype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_userinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'll_userinfo'", LinearLayout.class);
    target.rl_checktype = Utils.findRequiredViewAsType(source, R.id.rl_checktype, "field 'rl_checktype'", RelativeLayout.class);
    // view_line is declared as plain View, so no cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReleaseActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_headlines = null;
    target.rl_rent = null;
    target.rl_used = null;
    target.rl_QA = null;
    target.rl_redbags = null;
    target.tv_headlines_count = null;
    target.tv_rent_count = null;
    target.tv_second_count = null;
    target.tv_problem_count = null;
    target.tv_red_bag_count = null;
    target.img_usericon = null;
    target.img_sextype = null;
    target.tv_username = null;
    target.btn_checktype = null;
    target.ll_userinfo = null;
    target.rl_checktype = null;
    target.view_line = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled above; this also drops each anonymous listener's reference to the activity.
    rl_headlines.setOnClickListener(null);
    rl_headlines = null;
    rl_rent.setOnClickListener(null);
    rl_rent = null;
    rl_used.setOnClickListener(null);
    rl_used = null;
    rl_QA.setOnClickListener(null);
    rl_QA = null;
    rl_redbags.setOnClickListener(null);
    rl_redbags = null;
    btn_checktype.setOnClickListener(null);
    btn_checktype = null;
  }
}
