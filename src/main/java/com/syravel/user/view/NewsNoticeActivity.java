/*
 * Screen for message notices. It holds a RecyclerView inside a SmartRefreshLayout, supplies
 * activity_news_notice as its layout, and obtains its NewsNoticePresenter through Dagger
 * injection.
 */
package com.syravel.user.view;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.NewsNoticePresenter;

@Route(path = "/user/NewsNoticeActivity")
/**
 * 消息通知
 */
public class NewsNoticeActivity extends MvpActivity<NewsNoticePresenter>{
    @BindView(R2.id.rc_newslist)
    public RecyclerView rc_newslist;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;

    @Override
    public int layoutId() {
        return R.layout.activity_news_notice;
    }

    @Override
    public void initComponent() {
        // Builds a new component whose ViewModule wraps this activity, then injects this
        // instance's dependencies, including the presenter.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);

    }
}
