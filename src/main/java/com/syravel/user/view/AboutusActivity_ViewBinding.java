/*
 * Connects AboutusActivity's tv_codename field to its view and later clears it. The one-argument
 * constructor looks the view up in the activity's decor view, and unbind nulls both the field and
 * its own target reference, so it can be called only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syravel.user.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target, View source) {
    this.target = target;

    // Throws an exception naming tv_codename if the layout lacks that id or the view found is not
    // a TextView.
    target.tv_codename = Utils.findRequiredViewAsType(source, R.id.tv_codename, "field 'tv_codename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusActivity target = this.target;
    // A second unbind finds target already null and throws here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_codename = null;
  }
}
