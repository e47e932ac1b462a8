/*
 * Presents the chat screen as two pages, an io.rong ConversationListFragment and a FriendFragment,
 * in a ViewPager tied to a top tab bar. attachView builds the page list and installs a pager
 * adapter backed by it. It then registers this presenter as both the page change listener and the
 * tab select listener, so selecting a tab moves the pager and swiping a page moves the tab. Moving
 * to the friend page posts a FriendEvent through EventManager.
 */
package com.syravel.chat.presenter;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.chat.view.ChatFragment;
import com.syravel.chat.view.FriendFragment;
import com.syravel.event.FriendEvent;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChatPresenter extends MvpPresenter<ChatFragment> implements ViewPager.OnPageChangeListener, OnTabSelectListener {
    /**
     * Tab titles: index i labels mFragments[i], so both must keep the same order and length.
     */
    private String[] mTitles = {"聊天", "好友"};
    /**
     * Pages of the ViewPager; filled in attachView and read by MyPagerAdapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mConversationFragment = null;
    private Fragment mConversationList;

    @Inject
    public ChatPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // The conversation list is added first so it becomes page 0, matching the first title and
        // setCurrentItem(0).
        mConversationList=initConversationList();
        mFragments.add(mConversationList);
        mFragments.add(new FriendFragment());
        getView().tab_top.setTabData(mTitles);
        getView().vp_chattab.setAdapter(new ChatPresenter.MyPagerAdapter(getView().getChildFragmentManager()));
        getView().tab_top.setTabData(mTitles);
        getView().tab_top.setOnTabSelectListener(this);
        getView().vp_chattab.addOnPageChangeListener(this);
        getView().vp_chattab.setCurrentItem(0);
    }

    private Fragment initConversationList() {
        //会话列表
        if (mConversationFragment == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            // The URI authority is the package name taken from the hosting activity, so
            // getView().getActivity() must be non-null when attachView runs.
            Uri uri = Uri.parse("rong://" + getView().getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationList")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")//设置群组会话聚合显示
                    .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                    .build();
            listFragment.setUri(uri);
            return  listFragment;
        } else {
            return mConversationFragment;
        }
    }

    /**
     * Serves pages straight from mFragments, so getCount and getItem stay in step with whatever
     * attachView added.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
    @Override
    public void onPageSelected(int position) {
        getView().tab_top.setCurrentTab(position);
        // Page 1 is the FriendFragment, so reaching it by swipe or by tab posts a FriendEvent;
        // page 0 posts nothing.
        if (position==1){
            EventManager.post(new FriendEvent());
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {}
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    /**
     * Completes the two-way link: setCurrentItem fires onPageSelected, which sets the tab back to
     * the same index.
     */
    @Override
    public void onTabSelect(int position){
        getView().vp_chattab.setCurrentItem(position);//点击顶部tab改变ViewPagerCurrent状态
    }

    @Override
    public void onTabReselect(int position) {

    }
}
