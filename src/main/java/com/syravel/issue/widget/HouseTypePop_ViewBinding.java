/*
 * Binds HouseTypePop's views from a source view: the constructor assigns rcy_content and installs
 * a debounced click listener on tv_dismiss that calls the popup's OnClick, and unbind later
 * releases both. Construction must run on the UI thread, and unbind may be called only once per
 * binding.
 */
package com.syravel.issue.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.issue.R;

public class HouseTypePop_ViewBinding implements Unbinder {
  private HouseTypePop target;

  private View view2131493430;

  @UiThread
  public HouseTypePop_ViewBinding(final HouseTypePop target, View source) {
    this.target = target;

    View view;
    target.rcy_content = Utils.findRequiredViewAsType(source, R.id.rcy_content, "field 'rcy_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'OnClick'");
    view2131493430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTypePop target = this.target;
    // A second unbind throws here; target is cleared right after the check so any later call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_content = null;

    view2131493430.setOnClickListener(null);
    view2131493430 = null;
  }
}
