/*
 * Connects RentingIssueActivity to its layout. The constructor assigns eight view fields and
 * attaches debouncing listeners to three click targets: the start button and the two selection
 * rows. Each listener forwards to the same OnClick method, which tells the targets apart by view
 * id. unbind clears every field and listener and throws if it is called a second time.
 */
package com.syravel.issue.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.issue.R;

public class RentingIssueActivity_ViewBinding implements Unbinder {
  private RentingIssueActivity target;

  /**
   * One field per click target, three in total, so unbind can detach each listener.
   */
  private View view2131493328;

  private View view2131493329;

  private View view2131493438;

  @UiThread
  public RentingIssueActivity_ViewBinding(RentingIssueActivity target) {
    // Searches the whole window from its decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentingIssueActivity_ViewBinding(final RentingIssueActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws on a missing id or the wrong type, so the renting layout must
    // contain all of these views.
    target.rcy_image_container = Utils.findRequiredViewAsType(source, R.id.rcy_image_container, "field 'rcy_image_container'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_rent_price = Utils.findRequiredViewAsType(source, R.id.et_rent_price, "field 'et_rent_price'", EditText.class);
    // tv_issue_start is both a field and a click target. It is looked up once, castView checks its
    // type for the field, and the raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.tv_issue_start, "field 'tv_issue_start' and method 'OnClick'");
    target.tv_issue_start = Utils.castView(view, R.id.tv_issue_start, "field 'tv_issue_start'", TextView.class);
    view2131493438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_renting_type = Utils.findRequiredViewAsType(source, R.id.tv_renting_type, "field 'tv_renting_type'", TextView.class);
    target.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    // The selection rows have no fields in the activity; only their listeners are kept, through
    // the view fields.
    view = Utils.findRequiredView(source, R.id.rl_choose_house_type, "method 'OnClick'");
    view2131493328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_renting_type, "method 'OnClick'");
    view2131493329 = view;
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
    RentingIssueActivity target = this.target;
    // target is nulled on the first call, so repeating unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_image_container = null;
    target.et_content = null;
    target.et_location = null;
    target.et_rent_price = null;
    target.tv_issue_start = null;
    target.tv_renting_type = null;
    target.tv_house_type = null;
    target.et_phone_number = null;

    // Detaching each listener stops the activity's OnClick from being reached after unbind.
    view2131493438.setOnClickListener(null);
    view2131493438 = null;
    view2131493328.setOnClickListener(null);
    view2131493328 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
  }
}
