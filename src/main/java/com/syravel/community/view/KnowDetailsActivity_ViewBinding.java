/*
 * Binds the views of a KnowDetailsActivity and attaches the send button's click handler. The
 * one-argument constructor uses the window's decor view as the root. `unbind` nulls every field
 * and detaches the click listener, using the send view it kept.
 */
package com.syravel.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.community.R;

public class KnowDetailsActivity_ViewBinding implements Unbinder {
  private KnowDetailsActivity target;

  private View tvSendView;

  @UiThread
  public KnowDetailsActivity_ViewBinding(KnowDetailsActivity target) {
    // Delegates to the two-argument constructor, taking views from the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowDetailsActivity_ViewBinding(final KnowDetailsActivity target, View source) {
    this.target = target;

    target.rcy_answer = Utils.findRequiredViewAsType(source, R.id.rcy_answer, "field 'rcy_answer'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    // Looks up a plain View first so the same object can be cast into the field and also receive
    // the listener.
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    // Kept so that `unbind` can remove the listener even after `target.tv_send` has been nulled.
    tvSendView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // `target` is declared final in the constructor so this anonymous listener can capture it.
        target.onViewClicked(clickedView);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_answer = null;
    target.tv_name = null;
    target.tv_location = null;
    target.tv_question = null;
    target.iv_image = null;
    target.et_message = null;
    target.tv_send = null;
    target.refresh = null;

    // Removing the listener drops the view's reference to the captured activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
