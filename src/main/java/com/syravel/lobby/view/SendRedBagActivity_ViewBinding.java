/*
 * Connects a SendRedBagActivity to its layout. It finds the money, count and publicity inputs and
 * the money display, and stores them in the activity's fields. Clicks on the publicity image and
 * on the confirm button both go to the activity's single onViewClicked handler, which receives the
 * clicked view. Every lookup throws if its id is missing, and unbind reverses all of this so the
 * activity keeps no references to the views.
 */
package com.syravel.lobby.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.lobby.R;

public class SendRedBagActivity_ViewBinding implements Unbinder {
    private SendRedBagActivity target;

    private View imageViewClick;
    private View btnSureClick;

    @UiThread
    public SendRedBagActivity_ViewBinding(SendRedBagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendRedBagActivity_ViewBinding(final SendRedBagActivity target, View source) {
        this.target = target;

        View view;
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.et_red_bag_num = Utils.findRequiredViewAsType(source, R.id.et_red_bag_num, "field 'et_red_bag_num'", EditText.class);
        target.tv_money_display = Utils.findRequiredViewAsType(source, R.id.tv_money_display, "field 'tv_money_display'", TextView.class);
        target.et_publicity_context = Utils.findRequiredViewAsType(source, R.id.et_publicity_context, "field 'et_publicity_context'", EditText.class);
        // The image is looked up once as a plain View, then cast for the field and kept for its
        // listener, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_publicity_image, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.iv_publicity_image, "field 'imageView'", ImageView.class);
        imageViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button has no field; the reference is kept only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SendRedBagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_money = null;
        target.et_red_bag_num = null;
        target.tv_money_display = null;
        target.et_publicity_context = null;
        target.imageView = null;

        imageViewClick.setOnClickListener(null);
        imageViewClick = null;
        btnSureClick.setOnClickListener(null);
        btnSureClick = null;
    }
}
