/*
 * Binds RedBagDetailsActivity's nine view fields to an activity's decor view, or to a given root,
 * and clears them on unbind. Each lookup is required and typed, so a missing id or a mismatched
 * view type throws during construction. The target reference doubles as the bound flag: unbind
 * nulls it first, and a second unbind throws.
 */
package com.syravel.lobby.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syravel.lobby.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedBagDetailsActivity_ViewBinding implements Unbinder {
    private RedBagDetailsActivity target;

    @UiThread
    public RedBagDetailsActivity_ViewBinding(RedBagDetailsActivity target) {
        // The decor view is the top of the activity's window hierarchy, so every view set through
        // setContentView can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedBagDetailsActivity_ViewBinding(RedBagDetailsActivity target, View source) {
        this.target = target;

        target.rcy_all_allReceivers = Utils.findRequiredViewAsType(source, R.id.rcy_all_allReceivers, "field 'rcy_all_allReceivers'", RecyclerView.class);
        target.red_send = Utils.findRequiredViewAsType(source, R.id.red_send, "field 'red_send'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_remake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tv_remake'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_btn_remake = Utils.findRequiredViewAsType(source, R.id.tv_btn_remake, "field 'tv_btn_remake'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.rl_have_price = Utils.findRequiredViewAsType(source, R.id.rl_have_price, "field 'rl_have_price'", RelativeLayout.class);
        target.tv_no_price = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagDetailsActivity target = this.target;
        // A null target means unbind has already run, so a repeat call fails instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcy_all_allReceivers = null;
        target.red_send = null;
        target.tv_name = null;
        target.tv_remake = null;
        target.tv_price = null;
        target.tv_btn_remake = null;
        target.iv_image = null;
        target.rl_have_price = null;
        target.tv_no_price = null;
    }
}
