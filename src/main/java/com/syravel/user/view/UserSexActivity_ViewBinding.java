/*
 * Binds the sex-choice activity's two text views and routes taps on both to onViewClicked. The
 * holder fields keep the views so unbind can remove the listeners. unbind may run only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class UserSexActivity_ViewBinding implements Unbinder {
  private UserSexActivity target;

  private View maleClick;
  private View womanClick;

  @UiThread
  public UserSexActivity_ViewBinding(UserSexActivity target) {
    // With only the activity given, the lookup starts at the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSexActivity_ViewBinding(final UserSexActivity target, View source) {
    this.target = target;

    // One local is reused for both lookups, and each view is saved to its own holder field before
    // the variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sexmale, "field 'tv_sexmale' and method 'onViewClicked'");
    target.tv_sexmale = Utils.castView(view, R.id.tv_sexmale, "field 'tv_sexmale'", TextView.class);
    maleClick = view;
    // Both debounced listeners forward to the same handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sexwoman, "field 'tv_sexwoman' and method 'onViewClicked'");
    target.tv_sexwoman = Utils.castView(view, R.id.tv_sexwoman, "field 'tv_sexwoman'", TextView.class);
    womanClick = view;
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
    UserSexActivity target = this.target;
    // The target is cleared before any field, so a repeat call throws even if clearing fails
    // later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sexmale = null;
    target.tv_sexwoman = null;

    // Removing the listeners releases the activity that they capture.
    maleClick.setOnClickListener(null);
    maleClick = null;
    womanClick.setOnClickListener(null);
    womanClick = null;
  }
}
