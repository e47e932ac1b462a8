/*
 * Shows the locally held user's avatar and nickname on the user fragment, reading UserManager
 * rather than the network, both when the view attaches and whenever updateUserInfo is called
 * again.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.user.view.UserFragment;

import javax.inject.Inject;

public class UserPresenter extends MvpPresenter<UserFragment> {

    @Inject
    public UserPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        updateUserInfo();
    }

    /**
     * Public so the header can be redrawn after the current user changes.
     */
    public void updateUserInfo() {
        // With no current user, nothing is changed, and the avatar and name keep whatever they
        // showed before.
        if (UserManager.getUser() != null) {
            DisplayHelper.loadGlide(getView().getActivity(), UserManager.getUser().getHeadImgUrl(), getView().civ_user_photo);
            getView().tv_user_name.setText(UserManager.getUser().getNickName());
        }
    }
}
