/*
 * Attaches IssuePop's OnClick handler to its five clickable views and removes the listeners again
 * in unbind. No field of the popup is assigned; only the views are remembered, one per field, so
 * their listeners can be cleared. There is only the two-argument constructor, so the caller must
 * supply the popup's root view as source.
 */
package com.syravel.nearbysell.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.nearbysell.R;

public class IssuePop_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private IssuePop target;

  /**
   * view2131624407 holds the close button, view2131624410 headlines, view2131624411 renting,
   * view2131624412 problem and view2131624409 second hand.
   */
  private View view2131624407;

  private View view2131624410;

  private View view2131624411;

  private View view2131624412;

  private View view2131624409;

  @UiThread
  public IssuePop_ViewBinding(final IssuePop target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, and the message names only the method, since no field is bound.
    view = Utils.findRequiredView(source, R.id.iv_close_issue, "method 'OnClick'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_headlines, "method 'OnClick'");
    view2131624410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_renting, "method 'OnClick'");
    view2131624411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_problem, "method 'OnClick'");
    view2131624412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_second_hand, "method 'OnClick'");
    view2131624409 = view;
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
    // A second call finds target null and throws rather than clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624410.setOnClickListener(null);
    view2131624410 = null;
    view2131624411.setOnClickListener(null);
    view2131624411 = null;
    view2131624412.setOnClickListener(null);
    view2131624412 = null;
    view2131624409.setOnClickListener(null);
    view2131624409 = null;
  }
}
