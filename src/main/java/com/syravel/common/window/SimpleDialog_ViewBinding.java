/*
 * Connects SimpleDialog's annotated fields to views in its layout and sends clicks on cancel,
 * confirm and the single button to onViewClicked. The constructor must run after the dialog's
 * content view is set, because it searches the window's view tree. unbind undoes every assignment
 * and listener. It may be called only once.
 */
package com.syravel.common.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.common.R;

public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener later. The field
   * names are used as they stand.
   */
  private View view2131493404;

  private View view2131493407;

  private View view2131493401;

  @UiThread
  public SimpleDialog_ViewBinding(SimpleDialog target) {
    // The dialog window's decor view is the search root, so every bound id must lie inside this
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleDialog_ViewBinding(final SimpleDialog target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes this throw. The quoted text names the field
    // in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancle, "field 'mTvCancel'", TextView.class);
    view2131493404 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap cannot run
    // onViewClicked, and its dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'mTvConfirm'", TextView.class);
    view2131493407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButton, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.tvButton, "field 'mTvButton'", TextView.class);
    view2131493401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llButton only has its visibility toggled and gets no click listener.
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'mLlButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding marks itself unbound before it resets
    // anything.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mTvButton = null;
    target.mLlButton = null;

    // Removing the listeners drops their references to the dialog once it is unbound.
    view2131493404.setOnClickListener(null);
    view2131493404 = null;
    view2131493407.setOnClickListener(null);
    view2131493407 = null;
    view2131493401.setOnClickListener(null);
    view2131493401 = null;
  }
}
