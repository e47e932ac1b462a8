/*
 * Connects the user fragment to its inflated layout: the constructor looks up nine views by id,
 * stores each in a field on the fragment, and sends clicks on seven of them to the fragment's
 * single onViewClicked handler. It also keeps its own reference to each clickable view so unbind
 * can later detach the listeners. The constructor must run after the layout exists, because each
 * lookup fails if its id is absent. unbind reverses the work and may be called only once.
 */
package com.syravel.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syravel.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and the seven click targets between binding and unbind, so unbind can clear
 * the listeners without repeating any lookups.
 */
public class UserFragment_ViewBinding implements Unbinder {
    private UserFragment target;
    private View userIconClick;
    private View purseClick;
    private View releaseClick;
    private View newsClick;
    private View invitationClick;
    private View settingClick;
    private View openVipClick;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View view) {
        this.target = target;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error. The fragment's user_icon field is
        // filled from the ll_user_icon id.
        View userIconView = Utils.findRequiredView(view, R.id.ll_user_icon, "field 'user_icon' and method 'onViewClicked'");
        target.user_icon = Utils.castView(userIconView, R.id.ll_user_icon, "field 'user_icon'", LinearLayout.class);
        userIconClick = userIconView;
        // All seven listeners call the same onViewClicked, so the fragment tells the clicks apart
        // only by the clicked view's id. The debouncing base class drops rapid repeat taps.
        userIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Photo and name views are bound without listeners, which is why they have no click-holder
        // field here.
        target.civ_user_photo = Utils.findRequiredViewAsType(view, R.id.civ_user_photo, "field 'civ_user_photo'", CircleImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        View purseView = Utils.findRequiredView(view, R.id.rl_purse, "field 'rl_purse' and method 'onViewClicked'");
        target.rl_purse = Utils.castView(purseView, R.id.rl_purse, "field 'rl_purse'", RelativeLayout.class);
        purseClick = purseView;
        purseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View releaseView = Utils.findRequiredView(view, R.id.rl_release, "field 'rl_release' and method 'onViewClicked'");
        target.rl_release = Utils.castView(releaseView, R.id.rl_release, "field 'rl_release'", RelativeLayout.class);
        releaseClick = releaseView;
        releaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View newsView = Utils.findRequiredView(view, R.id.rl_news, "field 'rl_news' and method 'onViewClicked'");
        target.rl_news = Utils.castView(newsView, R.id.rl_news, "field 'rl_news'", RelativeLayout.class);
        newsClick = newsView;
        newsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View invitationView = Utils.findRequiredView(view, R.id.rl_invitation, "field 'rl_invitation' and method 'onViewClicked'");
        target.rl_invitation = Utils.castView(invitationView, R.id.rl_invitation, "field 'rl_invitation'", RelativeLayout.class);
        invitationClick = invitationView;
        invitationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View settingView = Utils.findRequiredView(view, R.id.rl_setting, "field 'rl_setting' and method 'onViewClicked'");
        target.rl_setting = Utils.castView(settingView, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
        settingClick = settingView;
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View openVipView = Utils.findRequiredView(view, R.id.btn_openvip, "field 'btn_openvip' and method 'onViewClicked'");
        target.btn_openvip = Utils.castView(openVipView, R.id.btn_openvip, "field 'btn_openvip'", Button.class);
        openVipClick = openVipView;
        openVipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first, so any later unbind call fails at the check
            // above.
            this.target = null;
            target.user_icon = null;
            target.civ_user_photo = null;
            target.tv_user_name = null;
            target.rl_purse = null;
            target.rl_release = null;
            target.rl_news = null;
            target.rl_invitation = null;
            target.rl_setting = null;
            target.btn_openvip = null;
            // Each anonymous listener captures the fragment, so removing it stops a view that
            // lives longer from keeping the fragment reachable.
            userIconClick.setOnClickListener(null);
            userIconClick = null;
            purseClick.setOnClickListener(null);
            purseClick = null;
            releaseClick.setOnClickListener(null);
            releaseClick = null;
            newsClick.setOnClickListener(null);
            newsClick = null;
            invitationClick.setOnClickListener(null);
            invitationClick = null;
            settingClick.setOnClickListener(null);
            settingClick = null;
            openVipClick.setOnClickListener(null);
            openVipClick = null;
        }
    }
}
