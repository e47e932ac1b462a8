package com.syravel.nearbysell.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.nearbysell.R;
import com.syravel.nearbysell.view.MainActivity;
import com.syravel.nearbysell.widget.IssuePop;

import javax.inject.Inject;

/**
 * The bottom bar: tab 0 lobby, 1 community, 2 chat, 3 user. Each tab's fragment comes from its
 * module through its ARouter path, made on first choice and then only shown again.
 */
public class MainPresenter extends MvpPresenter<MainActivity> {
    private static final String[] PATHS = {"/lobby/LobbyFragment", "/community/CommunityFragment",
            "/chat/ChatFragment", "/user/UserFragment"};
    private static final int[] ICONS = {R.mipmap.app_tab_lobby, R.mipmap.app_tab_community,
            R.mipmap.app_tab_chat, R.mipmap.app_tab_user};
    private static final int[] ICONS_SELECTED = {R.mipmap.app_tab_lobby_selected,
            R.mipmap.app_tab_community_selected, R.mipmap.app_tab_chat_selected, R.mipmap.app_tab_user_selected};

    @Inject
    public IssuePop issuePop;//发布弹窗

    private final Fragment[] fragments = new Fragment[PATHS.length];
    private FragmentManager fragmentManager;

    @Inject
    public MainPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        fragmentManager = getView().getSupportFragmentManager();
        setChioceItem(0);
    }

    /**
     * Marks tab index in the bar and shows its fragment, hiding the others. A module not in the
     * app gives no fragment: its tab then shows nothing.
     */
    public void setChioceItem(int index) {
        ImageView[] icons = {getView().img_lobby, getView().img_community, getView().img_chat, getView().img_user};
        TextView[] texts = {getView().tv_lobby, getView().tv_community, getView().tv_chat, getView().tv_user};
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < PATHS.length; i++) {
            boolean chosen = i == index;
            icons[i].setImageResource(chosen ? ICONS_SELECTED[i] : ICONS[i]);
            texts[i].setTextColor(getView().getResources().getColor(chosen ? R.color.app_tab_selected : R.color.app_tab_normal));
            if (chosen && fragments[i] == null) {
                fragments[i] = (Fragment) ARouter.getInstance().build(PATHS[i]).navigation();
                if (fragments[i] != null) fragmentTransaction.add(R.id.content, fragments[i]);
            } else if (fragments[i] != null) {
                if (chosen) fragmentTransaction.show(fragments[i]);
                else fragmentTransaction.hide(fragments[i]);
            }
        }
        fragmentTransaction.commit();
    }
}
