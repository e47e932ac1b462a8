/*
 * Runs the headlines list: attachView wires the RecyclerView, the adapter's comment callback and
 * pull-to-refresh, loadDate fetches one page into headlinesModels, and comment posts a reply
 * through an EditPopup. Pages are tracked in pageNum, which refreshDate resets to 1 and onLoadMore
 * advances before each request. A comment click stores the row index, headline id and reply id in
 * fields, and the popup's send action reads them back through sendComment, so only the latest
 * click is kept. headlinesRvadapter and loadingDialog are set after construction, so they are
 * usable from attachView but not from the constructor.
 */
package com.syravel.community.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aManager.utils.KeyboardUtils;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.CommunityApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.HeadlinesRvadapter;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.community.weight.EditPopup;
import com.syravel.model.HeadlinesModel;
import com.syravel.model.HeadlinesResponseS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HeadlinesPresenter extends MvpPresenter<HeadlinesFragment> {
    @Inject
    HeadlinesRvadapter headlinesRvadapter;
    @Inject
    LoadingDialog loadingDialog;
    private List<HeadlinesModel> headlinesModels = new ArrayList<>();
    private int pageNum;
    private EditPopup popWiw;
    private int indexModel;
    private String headlinesId;
    private String replyId;

    @Inject
    public HeadlinesPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        getView().rcy_headlines.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rcy_headlines.setAdapter(headlinesRvadapter);
        // The adapter reports which row and which comment was tapped; showPop only opens the
        // popup, and the request is sent later when the user submits text.
        headlinesRvadapter.setHeadlines(new HeadlinesRvadapter.HeadlinesOnclick() {
            @Override
            public void SendComment(int index, String id, String commentId) {
                indexModel = index;
                headlinesId = id;
                replyId = commentId;
                showPop();   //显示评论pop，
            }
        });

        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request; if the load fails, loadDate
                // steps it back.
                pageNum++;
                loadDate();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshDate();
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshDate() {
        // Resets paging and re-enables load more, which an earlier last page or empty result had
        // switched off.
        pageNum = 1;
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    /**
     * 加载当前页数据
     */
    public void loadDate() {
        // Every branch below is guarded by isNotEmptyView(), so when it is false the response is
        // dropped and the refresh indicators are left as they are.
        loadingDialog.setCall(CommunityApi.headLinelist(pageNum, new RetrofitCallback<HeadlinesResponseS>() {
            @Override
            public void onComplete(RetrofitResult<HeadlinesResponseS> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        // An empty first page shows the empty state, ends the refresh and load
                        // more (there is no next page) and returns.
                        if (pageNum == 1 && result.data.getPageData().getDataList().size() == 0) {
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishRefresh();
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Page 1 replaces the list with the response's own list object, and later
                        // pages are appended into that same object; the adapter then receives the
                        // whole list.
                        getView().state_page.showSucceePage();
                        if (pageNum == 1) {
                            headlinesModels = result.data.getPageData().getDataList();
                        } else {
                            headlinesModels.addAll(result.data.getPageData().getDataList());
                        }
                        headlinesRvadapter.updateList(headlinesModels);
                    } else if (result.status == Status.ERROR) {
                        getView().state_page.showErrorPage("请先登陆");
                    } else {
                        // Any status other than SUCCESS or ERROR shows the server's showMsg text.
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Example: with getTotalPage() of 3, the success that brings pageNum to 3
                    // turns off load more; a later refresh turns it back on.
                    if (result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()) {
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    getView().refresh.finishRefresh();                         //刷新完成
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }

    /**
     * 发送评论
     *
     * @param content 评论内容
     */
    public void sendComment(String content) {
        comment(indexModel, headlinesId, replyId, content);
    }

    /**
     * 调用评论接口
     *
     * @param index       列表位置
     * @param headlinesId 头条id
     * @param replyId     回复对象
     * @param content     评论内容
     */

    public void comment(int index, String headlinesId, String replyId, String content) {
        // Empty or null content is stopped before any request, and the popup is not dismissed, so
        // the user can keep typing.
        if (TextUtils.isEmpty(content)) {
            ToastManager.toast("请输入评论内容");
            return;
        }
        CommunityApi.headLineComment(headlinesId, content, replyId, new RetrofitCallback<HeadlinesModel>() {
            @Override
            public void onComplete(RetrofitResult<HeadlinesModel> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        // Only the comment of the row at index is replaced, and only that row is
                        // redrawn. index refers to headlinesModels as it was when the row was
                        // clicked.
                        headlinesModels.get(index).setComment(result.data.getComment());
                        headlinesRvadapter.notifyItemChanged(index);
                    } else {
                        // On failure the row is left unchanged and the server message is shown,
                        // but the popup is still closed and cleared below.
                        ToastManager.toast(result.showMsg);
                    }
                    // Runs for success and failure alike: hides the keyboard, clears the input and
                    // closes the popup, so a retry means tapping the row again.
                    KeyboardUtils.hideKeyBoard(getView().getActivity());
                    popWiw.etContent.clearFocus();
                    popWiw.etContent.setText("");
                    popWiw.dismiss();
                }
            }
        });
    }

    /**
     * 弹出对应的评论pop
     */
    private void showPop() {
        // The popup is created once and reused, so its input and resize modes are set only at
        // creation.
        if (popWiw == null) {
            popWiw = new EditPopup(getView().getActivity());
            popWiw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popWiw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popWiw.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getView().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The send listener is set again on each show; it only forwards the text, since the target
        // was already stored in fields.
        popWiw.setOnClickThis(new EditPopup.OnClickThis() {
            @Override
            public void sendContent(String text) {
                sendComment(text);
            }
        });
        //显示
        popWiw.showAtLocation(getView().rcy_headlines, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
