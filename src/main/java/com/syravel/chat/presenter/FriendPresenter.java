package com.syravel.chat.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.ChatApi;
import com.syravel.chat.adapter.FriendlistRvadapter;
import com.syravel.chat.model.FriendlistModel;
import com.syravel.chat.view.FriendFragment;
import com.syravel.event.ChatNewsEvent;

import javax.inject.Inject;

/**
 * Shows the friend list in rc_friend and reloads it on pull-to-refresh.
 */
public class FriendPresenter extends MvpPresenter<FriendFragment> {
    @Inject
    FriendlistRvadapter friendlistRvadapter;

    @Inject
    public FriendPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // The adapter is attached before any data arrives; it is filled only when a refresh
        // completes.
        getView().rc_friend.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rc_friend.setAdapter(friendlistRvadapter);
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getfrienflist();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

    }

    public void getfrienflist() {
        // Always requests page 1, so a refresh replaces the list with the first page.
        ChatApi.friendlist(1, new RetrofitCallback<FriendlistModel>() {
            @Override
            public void onComplete(RetrofitResult<FriendlistModel> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        friendlistRvadapter.updateList(result.data.getPageList().getDataList());
                        // The badge shows the unread count as text, for example 3 shows "3"; a
                        // count of zero hides it with GONE, so it takes no space.
                        if (result.data.getWaitReadMsgCount()!=0){
                            getView().tv_newscount.setVisibility(View.VISIBLE);
                            getView().tv_newscount.setText(result.data.getWaitReadMsgCount()+"");
                        }else {
                            getView().tv_newscount.setVisibility(View.GONE);
                        }
                        // The same count goes to the chat tab's dot and the main screen's badge.
                        EventManager.post(new ChatNewsEvent(result.data.getWaitReadMsgCount()));
                        // Both the refresh and the load-more indicators are closed on success and
                        // on failure, so neither spinner is left running after a response.
                        getView().refresh.finishRefresh();
                        getView().refresh.finishLoadMore();
                    } else {
                        getView().refresh.finishRefresh();
                        getView().refresh.finishLoadMore();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        });
    }
}
