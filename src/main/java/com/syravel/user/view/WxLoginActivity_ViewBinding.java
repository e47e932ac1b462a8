/*
 * Binds the login activity's two fields and routes clicks on the login area and on the exit text
 * to onViewClicked. The exit view is kept only to detach its listener. unbind clears everything
 * and may run only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class WxLoginActivity_ViewBinding implements Unbinder {
  private WxLoginActivity target;

  private View wxLoginClick;
  private View exitClick;

  @UiThread
  public WxLoginActivity_ViewBinding(WxLoginActivity target) {
    // The lookup starts from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_wxlogin, "field 'rl_wxlogin' and method 'onViewClicked'");
    target.rl_wxlogin = Utils.castView(view, R.id.rl_wxlogin, "field 'rl_wxlogin'", RelativeLayout.class);
    wxLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The exit text is found only so it can get a listener. It is never stored on the activity, so
    // its missing id still fails binding.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    exitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginActivity target = this.target;
    // A repeat unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_wxlogin = null;
    target.et_code = null;

    wxLoginClick.setOnClickListener(null);
    wxLoginClick = null;
    // Clearing both listeners releases the activity that the anonymous listeners capture.
    exitClick.setOnClickListener(null);
    exitClick = null;
  }
}
