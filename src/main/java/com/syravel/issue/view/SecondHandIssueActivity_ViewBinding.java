/*
 * Connects SecondHandIssueActivity to its layout. The constructor looks up six required views
 * under a root view, which defaults to the decor view, and assigns them to the activity's fields.
 * It then routes debounced clicks on tv_issue_start to OnClick. unbind nulls those six fields,
 * removes the listener, and rejects a second call because it also clears target.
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

public class SecondHandIssueActivity_ViewBinding implements Unbinder {
  private SecondHandIssueActivity target;

  /**
   * Keeps the start button so its listener can be removed in unbind.
   */
  private View view2131493438;

  @UiThread
  public SecondHandIssueActivity_ViewBinding(SecondHandIssueActivity target) {
    // Searching from the decor view requires the content layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHandIssueActivity_ViewBinding(final SecondHandIssueActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, so the second-hand layout
    // must supply all six views.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rcy_image_container = Utils.findRequiredViewAsType(source, R.id.rcy_image_container, "field 'rcy_image_container'", RecyclerView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_sale_price = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'et_sale_price'", EditText.class);
    target.et_original_price = Utils.findRequiredViewAsType(source, R.id.et_original_price, "field 'et_original_price'", EditText.class);
    // tv_issue_start has no field here; it is used only as a click target.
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
    SecondHandIssueActivity target = this.target;
    // A repeated unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.rcy_image_container = null;
    target.et_phone_number = null;
    target.et_location = null;
    target.et_sale_price = null;
    target.et_original_price = null;

    // Clearing the listener keeps clicks from reaching the activity after its fields are nulled.
    view2131493438.setOnClickListener(null);
    view2131493438 = null;
  }
}
