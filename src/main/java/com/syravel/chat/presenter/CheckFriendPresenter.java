/*
 * Loads the new-friend list for CheckFriendActivity as soon as the view attaches. On success it
 * shows the list in rc_checklist through the injected adapter; on failure it toasts the server's
 * message. The callback touches the view only when isNotEmptyView() returns true.
 */
package com.syravel.chat.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.ChatApi;
import com.syravel.chat.adapter.CheckFriendRvadapter;
import com.syravel.chat.model.newFriendModel;
import com.syravel.chat.view.CheckFriendActivity;

import javax.inject.Inject;

public class CheckFriendPresenter extends MvpPresenter<CheckFriendActivity> {
    /**
     * Set by CheckFriendPresenter_MembersInjector after construction, so it is null inside the
     * constructor.
     */
    @Inject
    CheckFriendRvadapter checkFriendRvadapter;

    @Inject
    public CheckFriendPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        getnewfriend();//新的朋友
    }

    public void getnewfriend() {
        ChatApi.newfriendlist(new RetrofitCallback<newFriendModel>() {
            @Override
            public void onComplete(RetrofitResult<newFriendModel> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        checkFriendRvadapter.updateList(result.data.getDataList());
                        // The layout manager and adapter are set only after a successful load, so
                        // rc_checklist has no adapter if the first request fails.
                        getView().rc_checklist.setLayoutManager(new LinearLayoutManager(getView()));
                        getView().rc_checklist.setAdapter(checkFriendRvadapter);
                    } else {
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        });
    }
}
