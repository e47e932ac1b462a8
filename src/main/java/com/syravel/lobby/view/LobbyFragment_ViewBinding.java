/*
 * ButterKnife-style binder that wires LobbyFragment's view fields and click handler to a given
 * root view, then undoes it all on unbind. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the fragment. Three of those views also get debounced
 * listeners that forward to onViewClicked and are remembered here. unbind nulls the fragment's
 * fields, detaches those listeners and clears the target, so a second unbind call fails.
 */
package com.syravel.lobby.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.syravel.common.utils.RxTextViewVerticalMore;
import com.syravel.lobby.R;
import com.syravel.lobby.utils.ExpandLayout;

public class LobbyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings are already cleared.
     */
    private LobbyFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the fragment's
     * own fields have been nulled.
     */
    private View sendRedClick;
    private View imgIsopenClick;
    private View icdEditClick;

    @UiThread
    public LobbyFragment_ViewBinding(final LobbyFragment target, View source) {
        this.target = target;

        View view;
        // The "required" lookups throw with the quoted field description when the id is missing or
        // the view has a different type, so the layout and field types must match.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
        // The clickable views are found once and reused for both the field cast and the listener,
        // which is why the message names the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_sendred, "field 'sendRed' and method 'onViewClicked'");
        target.sendRed = Utils.castView(view, R.id.ll_sendred, "field 'sendRed'", LinearLayout.class);
        sendRedClick = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_isopen, "field 'img_isopen' and method 'onViewClicked'");
        target.img_isopen = Utils.castView(view, R.id.img_isopen, "field 'img_isopen'", ImageView.class);
        imgIsopenClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_window, "field 'mTab'", TabLayout.class);
        target.rt_text_more = Utils.findRequiredViewAsType(source, R.id.rt_text_more, "field 'rt_text_more'", RxTextViewVerticalMore.class);
        target.rcy_chat_content = Utils.findRequiredViewAsType(source, R.id.rcy_chat_content, "field 'rcy_chat_content'", RecyclerView.class);
        target.rcy_chat_know = Utils.findRequiredViewAsType(source, R.id.rcy_chat_know, "field 'rcy_chat_know'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.icd_edit, "field 'icd_edit' and method 'onViewClicked'");
        target.icd_edit = Utils.castView(view, R.id.icd_edit, "field 'icd_edit'", LinearLayout.class);
        icdEditClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcy_online = Utils.findRequiredViewAsType(source, R.id.rcy_online, "field 'rcy_online'", RecyclerView.class);
        target.tv_user_count = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tv_user_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LobbyFragment target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.address = null;
        target.sendRed = null;
        target.img_isopen = null;
        target.expandLayout = null;
        target.mTab = null;
        target.rt_text_more = null;
        target.rcy_chat_content = null;
        target.rcy_chat_know = null;
        target.icd_edit = null;
        target.rcy_online = null;
        target.tv_user_count = null;

        // Listeners are removed so the views no longer reference the anonymous classes, which
        // capture the fragment.
        sendRedClick.setOnClickListener(null);
        sendRedClick = null;
        imgIsopenClick.setOnClickListener(null);
        imgIsopenClick = null;
        icdEditClick.setOnClickListener(null);
        icdEditClick = null;
    }
}
