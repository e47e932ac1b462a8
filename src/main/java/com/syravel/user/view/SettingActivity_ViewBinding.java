/*
 * Wires SettingActivity's three entries. Each is found in the source tree, cast into the
 * activity's field, and given a listener that forwards clicks to onViewClicked. The clicked views
 * are also kept in this class's own fields. unbind nulls the activity fields, then removes each
 * listener through those kept references. A second unbind throws.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131493372;

  private View view2131492924;

  private View view2131493353;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each of the three lookups. Every listener receives the view that was
    // clicked, so onViewClicked can tell them apart by id.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_user_details, "field 'rl_user_details' and method 'onViewClicked'");
    target.rl_user_details = Utils.castView(view, R.id.rl_user_details, "field 'rl_user_details'", RelativeLayout.class);
    // Kept separately because unbind removes this listener after the activity's field has been
    // nulled.
    view2131493372 = view;
    // The debouncing listener drops repeat clicks until its re-enable, posted to the main thread,
    // has run. A double tap on logout therefore posts the event once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_outlogin, "field 'btn_outlogin' and method 'onViewClicked'");
    target.btn_outlogin = Utils.castView(view, R.id.btn_outlogin, "field 'btn_outlogin'", Button.class);
    view2131492924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rl_aboutus' and method 'onViewClicked'");
    target.rl_aboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rl_aboutus'", RelativeLayout.class);
    view2131493353 = view;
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
    SettingActivity target = this.target;
    // Nulling target before the views makes any later unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_user_details = null;
    target.btn_outlogin = null;
    target.rl_aboutus = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    view2131493372.setOnClickListener(null);
    view2131493372 = null;
    view2131492924.setOnClickListener(null);
    view2131492924 = null;
    view2131493353.setOnClickListener(null);
    view2131493353 = null;
  }
}
