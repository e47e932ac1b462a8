/*
 * Attaches a RedBagPop to the views under the given root. It fills the close icon field and three
 * text fields, and sends debounced clicks on the close and open icons to the popup's OnClick,
 * which tells them apart by id. Every lookup is required and throws if its id is absent. unbind
 * undoes the work and may run only once.
 */
package com.syravel.lobby.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.lobby.R;

public class RedBagPop_ViewBinding implements Unbinder {
    private RedBagPop target;

    private View ivCloseClick;
    private View ivOpenRedbagClick;

    @UiThread
    public RedBagPop_ViewBinding(final RedBagPop target, View source) {
        this.target = target;

        View view;
        // The close icon is both a field and a click source, so one lookup is reused for the cast
        // and for the listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_propaganda = Utils.findRequiredViewAsType(source, R.id.tv_propaganda, "field 'tv_propaganda'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
        // The open icon has no field; the reference is kept only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_open_redbag, "method 'OnClick'");
        ivOpenRedbagClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading and clearing the target first makes a repeated unbind fail with
        // IllegalStateException instead of touching views that are already cleared.
        RedBagPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.tv_propaganda = null;
        target.tv_title = null;
        target.tv_context = null;

        ivCloseClick.setOnClickListener(null);
        ivCloseClick = null;
        ivOpenRedbagClick.setOnClickListener(null);
        ivOpenRedbagClick = null;
    }
}
