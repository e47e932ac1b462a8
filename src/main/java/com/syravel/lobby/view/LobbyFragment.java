/*
 * Home lobby screen that shows a map, an address, a chat list, an online-user list and an
 * expandable panel, and hands all logic to LobbyPresenter. Views are bound by ButterKnife and the
 * presenter is injected in initComponent. After initUiAndListener registers the fragment on the
 * event bus, socket and login events arrive on the main thread and are sorted by message type into
 * presenter calls for map markers, notices, questions and chat content. Taps on the red-bag button
 * and the edit bar require a logged-in user and otherwise route to login through the presenter.
 */
package com.syravel.lobby.view;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.common.event.LoginSuccessEvent;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.RxTextViewVerticalMore;
import com.syravel.lobby.R;
import com.syravel.lobby.R2;
import com.syravel.lobby.inject.DaggerAppComponent;
import com.syravel.lobby.presenter.LobbyPresenter;
import com.syravel.lobby.utils.ExpandLayout;
import com.syravel.model.socketmodel.ChatDateModel;
import com.syravel.model.socketmodel.MessageModel;
import com.syravel.model.socketmodel.MessageOtherModel;
import com.syravel.model.socketmodel.SocketMessageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/lobby/LobbyFragment")
public class LobbyFragment extends MvpFragment<LobbyPresenter> {
    @BindView(R2.id.mapview)
    public MapView mapView;
    @BindView(R2.id.tv_address)
    public TextView address;
    @BindView(R2.id.ll_sendred)
    public LinearLayout sendRed;
    @BindView(R2.id.img_isopen)
    public ImageView img_isopen;
    @BindView(R2.id.expandLayout)
    public ExpandLayout expandLayout;
    @BindView(R2.id.tab_window)
    public TabLayout mTab;
    @BindView(R2.id.rt_text_more)
    public RxTextViewVerticalMore rt_text_more;
    @BindView(R2.id.rcy_chat_content)
    public RecyclerView rcy_chat_content;
    @BindView(R2.id.rcy_chat_know)
    public RecyclerView rcy_chat_know;
    @BindView(R2.id.icd_edit)
    public LinearLayout icd_edit;
    @BindView(R2.id.rcy_online)
    public RecyclerView rcy_online;
    @BindView(R2.id.tv_user_count)
    public TextView tv_user_count;

    @Override
    public int layoutId() {
        return R.layout.lobby_fragment_home;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Registration is what lets the @Subscribe methods below receive ChatDateModel,
        // MessageModel, SocketMessageModel and LoginSuccessEvent posts.
        EventManager.register(this);

    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public void initComponent() {

        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);

    }

    /**
     * Annotations take R2 ids because R fields in a library module are not compile-time constants,
     * while the runtime comparisons below use R ids.
     */
    @OnClick({R2.id.ll_sendred, R2.id.img_isopen, R2.id.icd_edit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_sendred) {
            // A null user means nobody is logged in, so the tap goes to login and no screen is
            // opened.
            if (UserManager.getUser() == null) {
                presenter().goLogin();
                return;
            }
            ARouter.getInstance().build("/lobby/SendRedBagActivity").navigation();
        } else if (id == R.id.img_isopen) {
            // The panel is toggled first, so isExpand reports the new state and the arrow icon
            // follows it: up when open, down when closed.
            expandLayout.toggleExpand();
            if (expandLayout.isExpand()) {
                img_isopen.setImageResource(R.mipmap.icon_home_up);
            } else {
                img_isopen.setImageResource(R.mipmap.icon_home_down);
            }
        } else if (id == R.id.icd_edit) {
            if (UserManager.getUser() == null) {
                presenter().goLogin();
                return;
            }
            // The edit bar is hidden before the presenter shows its popup.
            icd_edit.setVisibility(View.GONE);
            presenter().showPop();
        }
    }

    /**
     * Each point in a pushed batch is handled on its own, so one batch can add markers and update
     * notices together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatDateModel event) {

        for (int i = 0; i < event.getPoints().size(); i++) {

            // Type 2 adds a map marker, type 3 refreshes the notice and question for that one
            // point, and any other value only shows a toast.
            switch (event.getPoints().get(i).getMsgType()) {
                case 2:
                    //新红包
                    presenter().addCustomMarkersToMap(event.getPoints().get(i));
                    break;
                case 3:
                    //新文章发布
                    presenter().refNoticeOne(event.getPoints().get(i));
                    presenter().updateOneQuestion(event.getPoints().get(i));
                    break;
                default:
                    ToastManager.toast("未知类型");
                    break;

            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageModel event) {

        presenter().refChatContent(event);
        // The position array is read as [longitude, latitude], so index 1 goes first into LatLng;
        // for [116.4, 39.9] this gives LatLng(39.9, 116.4).
        presenter().addnewsMarker(new LatLng(event.getPosition()[1], event.getPosition()[0]), event);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketMessageModel event) {
        // Type 3 points are collected here and passed on as a single list, while type 2 points
        // become markers at once and other types are dropped without a message.
        List<MessageOtherModel> myList = new ArrayList<>();
        for (int i = 0; i < event.getData().getPoints().size(); i++) {

            switch (event.getData().getPoints().get(i).getMsgType()) {
                case 2:
                    //              红包
                    presenter().addCustomMarkersToMap(event.getData().getPoints().get(i));
                    break;
                case 3:
                    //              新文章展示
                    myList.add(event.getData().getPoints().get(i));
                    break;
                default:
                    break;
            }
        }
        // Both calls run even when the list is empty, for example when every point was of type 2.
        presenter().refNotice(myList);
        presenter().loadQuestion(myList);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {

        // After a login the location and every adapter are set up again, so the lists reflect the
        // new user.
        presenter().initLocation();
        presenter().initAlladatper();
    }

}
