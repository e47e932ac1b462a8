/*
 * Drives FriendFragment's paged friend list. attachView binds the RecyclerView to the injected
 * adapter and hooks the refresh layout: refresh calls getfrienflist, while load more advances
 * pageNum and then calls loadPage. loadPage reads the shared pageNum when the response arrives to
 * decide whether to replace or append. Each successful response also updates the unread badge,
 * posts a ChatNewsEvent and stops the spinners.
 */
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the friend list in rc_friend, reloads it on pull-to-refresh and adds the next page on
 * load more.
 */
public class FriendPresenter extends MvpPresenter<FriendFragment> {
    /**
     * Set by FriendPresenter_MembersInjector after construction, so it is usable in attachView but
     * null in the constructor.
     */
    @Inject
    FriendlistRvadapter friendlistRvadapter;
    /**
     * Rows shown by the adapter: reassigned on page 1 and appended to on later pages.
     */
    private List<FriendlistModel.PageListBean.DataListBean> friends = new ArrayList<>();
    /**
     * 1-based index of the last requested page; the same field also decides replace or append when
     * the response comes back.
     */
    private int pageNum = 1;

    @Inject
    public FriendPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        getView().rc_friend.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rc_friend.setAdapter(friendlistRvadapter);
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getfrienflist();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before loading, so after page 1 the first load more asks for page 2.
                pageNum++;
                loadPage();
            }
        });

    }

    public void getfrienflist() {
        // A refresh asks for page 1, which replaces the list, and lets load more run again.
        pageNum = 1;
        getView().refresh.setNoMoreData(false);
        loadPage();
    }

    private void loadPage() {
        ChatApi.friendlist(pageNum, new RetrofitCallback<FriendlistModel>() {
            @Override
            public void onComplete(RetrofitResult<FriendlistModel> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        if (pageNum == 1) {
                            friends = result.data.getPageList().getDataList();
                        } else {
                            friends.addAll(result.data.getPageList().getDataList());
                        }
                        friendlistRvadapter.updateList(friends);
                        // A count of 0 hides the badge; otherwise a count of, say, 5 shows the
                        // text "5".
                        if (result.data.getWaitReadMsgCount()!=0){
                            getView().tv_newscount.setVisibility(View.VISIBLE);
                            getView().tv_newscount.setText(result.data.getWaitReadMsgCount()+"");
                        }else {
                            getView().tv_newscount.setVisibility(View.GONE);
                        }
                        // The same count goes to the chat tab's dot and the main screen's badge.
                        EventManager.post(new ChatNewsEvent(result.data.getWaitReadMsgCount()));
                        // Both finish calls are made because this callback serves both refresh and
                        // load more.
                        getView().refresh.finishRefresh();
                        getView().refresh.finishLoadMore();
                        // Example: with totalPage 3, the response for pageNum 3 marks no more
                        // data, which blocks further load more until getfrienflist resets it.
                        if (pageNum == result.data.getPageList().getTotalPage()) {
                            getView().refresh.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // On failure the spinners still stop, and friends is left unchanged.
                        getView().refresh.finishRefresh();
                        getView().refresh.finishLoadMore();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        });
    }
}
