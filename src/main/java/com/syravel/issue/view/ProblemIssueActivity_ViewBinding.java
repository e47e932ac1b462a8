/*
 * Binds ProblemIssueActivity to its layout. It stores et_content in the activity's field and sends
 * debounced clicks on tv_issue_start to OnClick. It follows the same life cycle as the other
 * bindings: construct it once after the layout is set, then unbind it once to drop both the field
 * and the listener.
 */
package com.syravel.issue.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.issue.R;

public class ProblemIssueActivity_ViewBinding implements Unbinder {
  private ProblemIssueActivity target;

  /**
   * The only view kept here is the click target; et_content is held by the activity's field.
   */
  private View view2131493438;

  @UiThread
  public ProblemIssueActivity_ViewBinding(ProblemIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemIssueActivity_ViewBinding(final ProblemIssueActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_content is absent or is not an EditText, so the problem layout must provide it.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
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
    ProblemIssueActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    view2131493438.setOnClickListener(null);
    view2131493438 = null;
  }
}
