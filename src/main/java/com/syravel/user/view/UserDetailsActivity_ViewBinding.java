/*
 * Binds UserDetailsActivity's views. rl_sexsetting is found, cast and given a debounced listener
 * that calls onViewClicked. The icon, name field and sex label are only looked up and assigned.
 * unbind clears all four fields and removes the single listener, and throws if it is called twice.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  private View view2131493368;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Needs the content view already set, because the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_sexsetting, "field 'rl_sexsetting' and method 'onViewClicked'");
    target.rl_sexsetting = Utils.castView(view, R.id.rl_sexsetting, "field 'rl_sexsetting'", RelativeLayout.class);
    // This is the only view kept here, because it is the only one with a listener that unbind must
    // remove.
    view2131493368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups. A missing id or wrong widget type throws IllegalStateException, and the
    // message names the field.
    target.img_usericon = Utils.findRequiredViewAsType(source, R.id.img_usericon, "field 'img_usericon'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    // The null check makes unbind one-shot: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_sexsetting = null;
    target.img_usericon = null;
    target.et_name = null;
    target.tv_sex = null;

    view2131493368.setOnClickListener(null);
    view2131493368 = null;
  }
}
