/*
 * Connects IssueActivity to its inflated layout. The constructor looks up the required views under
 * a root view, which defaults to the window's decor view. It stores those views in the activity's
 * fields and routes clicks on tv_issue_start to OnClick through a debouncing listener. unbind
 * reverses every step and may run only once per binding.
 */
package com.syravel.issue.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.issue.R;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  /**
   * Holds the click target so that unbind can detach its listener later.
   */
  private View view2131493438;

  @UiThread
  public IssueActivity_ViewBinding(IssueActivity target) {
    // Searching from the decor view covers the whole window, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the layout
    // must contain every one of these ids.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rcy_image_container = Utils.findRequiredViewAsType(source, R.id.rcy_image_container, "field 'rcy_image_container'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_start, "method 'OnClick'");
    view2131493438 = view;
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
    IssueActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.rcy_image_container = null;

    view2131493438.setOnClickListener(null);
    view2131493438 = null;
  }
}
