/*
 * Drives the lobby screen: on attach it starts a single map location fix, wires the online-user,
 * chat and question lists, and builds the two tabs. When a fix arrives, the position is saved on
 * the user, the socket is restarted, and online users and chat history are fetched. Public refresh
 * methods push live chat messages, notices and questions into lists kept here. Map markers show
 * either red packets, which open a detail popup when tapped, or chat bubbles that vanish after a
 * few seconds. The selected tab sets sendType, which decides where text typed in the edit popup is
 * sent.
 */
package com.syravel.lobby.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aManager.utils.KeyboardUtils;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.google.gson.Gson;
import com.syravel.api.IssueApi;
import com.syravel.api.LobbyApi;
import com.syravel.common.model.GDInfoBean;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.utils.GDUtils;
import com.syravel.common.utils.ViewUtil;
import com.syravel.common.window.LoadingDialog;
import com.syravel.lobby.R;
import com.syravel.lobby.adapter.ChatContentRvadapter;
import com.syravel.lobby.adapter.OnlineUsersRvadapter;
import com.syravel.lobby.adapter.QuestionContentRvadapter;
import com.syravel.lobby.model.MessageRecordRespones;
import com.syravel.lobby.model.OnlineUserRespones;
import com.syravel.lobby.model.RedBagDetailsModel;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.lobby.widget.EditWindowPop;
import com.syravel.lobby.widget.RedBagPop;
import com.syravel.model.socketmodel.MessageModel;
import com.syravel.model.socketmodel.MessageOtherModel;
import com.syravel.socket.NoticeManager;
import com.syravel.socket.WsStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LobbyPresenter extends MvpPresenter<LobbyFragment> implements AMapLocationListener, AMap.OnMarkerClickListener {
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mlocationClient;
    private GDInfoBean gdInfoBean;
    private Gson gson;
    /**
     * Stays 0 until a tab is picked, so popup input goes to the chat room by default; the tab
     * listener writes it and showPop's send callback reads it.
     */
    private int sendType;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Titles in tab order; a tab's index is also the sendType it selects, 0 for the chat room and
     * 1 for questions and answers.
     */
    private final String[] mTitles = {"聊天室", "及时问答"};

    /**
     * Every notice received so far; refNotice and refNoticeOne only append to it and rebuild the
     * whole scroller from it each time.
     */
    private List<MessageOtherModel> messageOtherModelsPub = new ArrayList<>();
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    OnlineUsersRvadapter onlineUsersRvadapter;
    @Inject
    ChatContentRvadapter chatContentRvadapter;
    /**
     * Chat messages behind the chat list, created in initAlladatper; history and live messages are
     * appended, and the full list is handed to the adapter after each change.
     */
    public List<MessageModel> chatContent;
    @Inject
    QuestionContentRvadapter questionContentRvadapter;
    /**
     * Backing list for the question list: loadQuestion replaces its contents and updateOneQuestion
     * appends to them.
     */
    private List<MessageOtherModel> allMessageOtherModels;
    /**
     * Built on the first showPop call and reused afterwards.
     */
    EditWindowPop popWiw;
    @Inject
    RedBagPop redBagPop;

    @Inject
    public LobbyPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // initAlladatper must run before fix handling reaches initOnlineUser, because that method
        // appends to the chatContent list created there.
        initLocation();
        initAlladatper();
        initTab();
    }

    @Override
    public void detachView() {
        // The location client goes with the screen, so no late fix reaches the missing view.
        mlocationClient.onDestroy();
        super.detachView();
    }

    public void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            getView().mTab.addTab(getView().mTab.newTab().setText(mTitles[i]));
        }
        // The listener is added after the tabs, so only later selections change sendType; until
        // then it keeps its default of 0.
        getView().mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows one list, hides the other and sets sendType to the tab index; a position
                // other than 0 or 1 changes nothing.
                switch (tab.getPosition()) {
                    case 0:
                        //聊天室
                        getView().rcy_chat_content.setVisibility(View.VISIBLE);
                        getView().rcy_chat_know.setVisibility(View.GONE);
                        sendType = 0;
                        break;
                    case 1:
                        //及时问答
                        getView().rcy_chat_content.setVisibility(View.GONE);
                        getView().rcy_chat_know.setVisibility(View.VISIBLE);
                        sendType = 1;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void initAlladatper() {
        //在线人员
        getView().rcy_online.setLayoutManager(new LinearLayoutManager(getView().getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getView().rcy_online.setAdapter(onlineUsersRvadapter);
        //聊天列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        // Stacking from the end keeps a short chat list pinned to the bottom, beside the latest
        // entries.
        layoutManager.setStackFromEnd(true);
        getView().rcy_chat_content.setLayoutManager(layoutManager);
        getView().rcy_chat_content.setAdapter(chatContentRvadapter);
        chatContent=new ArrayList<>();
        //及时问答列表
        LinearLayoutManager mLinearLayoutManager= new LinearLayoutManager(getView().getActivity());
        mLinearLayoutManager.setStackFromEnd(true);
        getView().rcy_chat_know.setLayoutManager(mLinearLayoutManager);
        getView().rcy_chat_know.setAdapter(questionContentRvadapter);
        allMessageOtherModels=new ArrayList<>();
    }

    public void initSocket() {
        // Without a logged-in user, no socket is started and no lobby data is loaded.
        if (UserManager.getUser() != null) {
            // A socket that is connecting or connected is stopped first, so start() begins from a
            // stopped state.
            if (NoticeManager.getConnectStatus() == WsStatus.CONNECT || NoticeManager.getConnectStatus() == WsStatus.SUCCESS) {
                NoticeManager.stop();
            }
            NoticeManager.start();
           initOnlineUser();
        }
    }

    public void initOnlineUser() {
        // Both requests go through loadingDialog; each callback returns early if the view is gone,
        // because it touches view widgets.
        loadingDialog.setCall(LobbyApi.searchOnlineUserNearBy(new RetrofitCallback< OnlineUserRespones >() {
            @Override
            public void onComplete(RetrofitResult<OnlineUserRespones> retrofitResult) {
                if (!isNotEmptyView()) return;
                if (retrofitResult.status == Status.SUCCESS) {
                    // Counts above 99 display as "99+", and zero hides the badge instead of
                    // showing "0"; any other count shows it again.
                    if (retrofitResult.data.getTotalRecords() > 99) {
                        getView().tv_user_count.setText("99+");
                        getView().tv_user_count.setVisibility(View.VISIBLE);
                    } else if (retrofitResult.data.getTotalRecords() == 0) {
                        getView().tv_user_count.setVisibility(View.GONE);
                    } else {
                        getView().tv_user_count.setText("" + retrofitResult.data.getTotalRecords());
                        getView().tv_user_count.setVisibility(View.VISIBLE);
                    }
                    onlineUsersRvadapter.updateList(retrofitResult.data.getDataList());
                } else
                    ToastManager.toast(retrofitResult.showMsg);
            }
        }));
  // The second request loads the chat room history and appends it to chatContent without clearing
  // it first.
  loadingDialog.setCall(LobbyApi.queryUserChatRoomHistoryMsg(1,new RetrofitCallback<MessageRecordRespones>() {
            @Override
            public void onComplete(RetrofitResult<MessageRecordRespones> retrofitResult) {
                if (!isNotEmptyView()) return;
                if (retrofitResult.status == Status.SUCCESS) {
                    // The page is walked from its last item to its first, so its order is reversed
                    // as it is appended: a page [c, b, a] adds a, then b, then c.
                    for (int i = retrofitResult.data.getDataList().size() - 1; i >= 0; i--) {
                        chatContent.add(retrofitResult.data.getDataList().get(i));
                    }
                    chatContentRvadapter.updateList(chatContent);
                    // Scrolls to the final item, which is the last message appended.
                    getView().rcy_chat_content.smoothScrollToPosition(chatContentRvadapter.getItemCount() - 1);
                } else
                    ToastManager.toast(retrofitResult.showMsg);
            }
        }));
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        // The map view's onCreate receives the fragment's saved state before the map is taken from
        // it.
        getView().mapView.onCreate(getView().savedInstanceState);
        aMap = getView().mapView.getMap();
        // Any earlier client is destroyed before a new one replaces it, so repeated calls leave
        // only one client running.
        if (mlocationClient != null) mlocationClient.onDestroy();
        mlocationClient = new AMapLocationClient(getView().getActivity());
        mLocationOption = new AMapLocationClientOption();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // With a fully transparent stroke and fill, the accuracy circle around the location dot is
        // not visible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//  设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        mlocationClient.setLocationListener(this);//设置定位监听
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置高精度定位模式
        // Single-shot mode delivers one fix to onLocationChanged and then stops; nothing else in
        // this class asks for a new fix.
        mLocationOption.setOnceLocation(true);//单次定位
        mlocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mlocationClient.startLocation();//启动定位
        // Marker taps are routed to onMarkerClick in this class.
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {//定位结果回调
        if (location != null) {
            // GDUtils turns the fix into a JSON string that Gson maps onto GDInfoBean; if that
            // string is null, neither the screen nor the user changes.
            String mapstr = GDUtils.getLocationStr(location);
            Log.e("chuishen", "onLocationChanged: " + mapstr);
            if (mapstr != null) {
                gson = new Gson();
                gdInfoBean = gson.fromJson(mapstr, GDInfoBean.class);
                // The label shows the name immediately followed by the address number, with no
                // separator.
                getView().address.setText(gdInfoBean.getContent().getName() + gdInfoBean.getContent().getAddressnum());
                // Draws a 5000 m circle around the fix in translucent black (alpha 0x2E out of
                // 0xFF); the latitude and longitude strings are parsed as doubles for its centre.
                aMap.addCircle(new CircleOptions()
                        .center(new LatLng(Double.parseDouble(gdInfoBean.getContent().getLatitude()), Double.parseDouble(gdInfoBean.getContent().getLongitude())))
                        .radius(5000)
                        .fillColor(0x2E000000)
                        .strokeColor(0x2E000000)
                        .strokeWidth(0));
                // A fresh UserModel carries only the position, written as "lat,lng": latitude 30.5
                // and longitude 114.3 become "30.5,114.3", the same comma format
                // addCustomMarkersToMap reads.
                UserModel userModel = new UserModel();
                userModel.setPosition(gdInfoBean.getContent().getLatitude() + "," + gdInfoBean.getContent().getLongitude());
                UserManager.update(userModel);
                // Socket and lobby data start only after a usable fix; a null location or a null
                // string leaves them unloaded.
                initSocket();
            }
        } else {
            // A null location puts a fixed prompt in the address label and loads nothing else.
            getView().address.setText("重新定位");
            Log.d("chuishen", "定位失败");
        }
    }

    public void addCustomMarkersToMap(MessageOtherModel messageOtherModel) {//添加自定义Marker标记
        // Expects "lat,lng": "30.5,114.3" gives latitude 30.5 at index 0 and longitude 114.3 at
        // index 1.
        String[] split = messageOtherModel.getPosition().split(",");
        addCustomMarker(new LatLng(Double.valueOf(split[0]), Double.valueOf(split[1])), messageOtherModel);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers whose attached object's class is exactly MessageOtherModel count as
        // packets; news markers carry a MessageModel, so they fall through to false.
        if (marker.getObject().getClass().equals(MessageOtherModel.class)) {
            LobbyApi.queryRedPacketDetail(((MessageOtherModel) marker.getObject()).getId(), new RetrofitCallback<RedBagDetailsModel>() {

                @Override
                public void onComplete(RetrofitResult<RedBagDetailsModel> redBagDetailsModelRetrofitResult) {
                    if (redBagDetailsModelRetrofitResult.status == Status.SUCCESS) {
                        // The popup gets a fixed title, the packet's remark (or a default greeting
                        // when the remark is empty) and the sender's nickname.
                        redBagPop.setDate("给你发了一个红包", TextUtils.isEmpty(redBagDetailsModelRetrofitResult.data.getRemark()) ? "大吉大利，恭喜发财" : redBagDetailsModelRetrofitResult.data.getRemark(), redBagDetailsModelRetrofitResult.data.getUser().getNickName());
                        redBagPop.show();
                        redBagPop.setOpenRedBag(new RedBagPop.OpenRedBag() {
                            @Override
                            public void OpenRedBag() {
                                // Opening the packet removes its marker from the map, then opens
                                // the detail screen with the packet id.
                                marker.remove();
                                ARouter.getInstance().build("/lobby/RedBagDetailsActivity")
                                        .withString("id", redBagDetailsModelRetrofitResult.data.getId())
                                        .navigation();
                            }
                        });
                    } else {
                        ToastManager.toast(redBagDetailsModelRetrofitResult.showMsg);
                    }
                }
            });
            // Returning true consumes the tap, so the map's own marker handling does not run;
            // false leaves the tap to the map.
            return true;
        } else {
            return false;
        }
    }

    /**
     * A marker is placed first with the last built icon in bitmapDescriptor. The listener then
     * removes it and places another with the inflated view as icon, carrying the same model, so
     * one marker stands for each packet.
     */
    private void addCustomMarker(LatLng point, MessageOtherModel model) {
        // The options are final so the listener can reuse them, with the same position and anchor,
        // for the replacement marker.
        final MarkerOptions markerOptions = new MarkerOptions();
        // An anchor of 0.5, 0.5 centres the icon on the point.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(point.latitude, point.longitude));
        markerOptions.icon(bitmapDescriptor);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject(model);
        // customizeMarkerIcon calls the listener before it returns, so the marker swap happens
        // within this call.
        customizeMarkerIcon(new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View markerView) {
                marker.remove();
                bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
                markerOptions.icon(bitmapDescriptor);
                // This local shadows the placeholder marker; it is the marker that stays on the
                // map.
                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(model);
            }
        });

    }

    /**
     * Icon shared by all the marker methods: each placeholder marker uses whatever icon it last
     * held, and each icon build overwrites it.
     */
    BitmapDescriptor bitmapDescriptor;

    private void customizeMarkerIcon(OnMarkerIconLoadListener listener) {
        // The view is inflated with no parent, drawn to a bitmap that becomes the shared icon, and
        // then passed to the listener synchronously.
        View markerView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.gdmap_marker_item, null);
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ViewUtil.convertViewToBitmap(markerView));
        listener.markerIconLoadingFinished(markerView);
    }

    /**
     * Shows a chat message as a bubble at the point: a placeholder marker first, then, once the
     * sender's avatar has loaded, a marker built from the filled-in view that is removed 5000 ms
     * later.
     */
    public void addnewsMarker(LatLng point, MessageModel model) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(point.latitude, point.longitude));
        markerOptions.icon(bitmapDescriptor);
        Marker marker1 = aMap.addMarker(markerOptions);
        marker1.setObject(model);
        newsMarkerIcon(model, new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View markerView) {
                marker1.remove();
                bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
                TextView tv_content = markerView.findViewById(R.id.tv_content);
                tv_content.setText(model.getMsgContent());
                DisplayHelper.loadGlide(getView().getActivity(), model.getHeadImgUrl(), markerView.findViewById(R.id.civ_image));
                markerOptions.icon(bitmapDescriptor);
                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(model);
                // new Handler() binds to the looper of the thread running this callback; after 5 s
                // only the replacement marker is removed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        marker.remove();
                    }
                }, 5000);
            }
        });

    }

    /**
     * The text is set at once, but the image comes from Glide (a thumbnail at 0.2 of full size is
     * requested too). The listener runs only from onResourceReady, so this callback is
     * asynchronous, unlike customizeMarkerIcon.
     */
    private void newsMarkerIcon(MessageModel model, OnMarkerIconLoadListener listener) {
        View markerView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.news_marker_item, null);
        TextView tv_content = markerView.findViewById(R.id.tv_content);
        ImageView civ_image = markerView.findViewById(R.id.civ_image);
        tv_content.setText(model.getMsgContent());
        Glide.with(getView().getActivity()).load(model.getHeadImgUrl()).thumbnail(0.2f).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                civ_image.setImageDrawable(resource);
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ViewUtil.convertViewToBitmap(markerView));
                listener.markerIconLoadingFinished(markerView);
            }
        });
    }

    /**
     * Receives the inflated marker view once its bitmap icon has been built.
     */
    public interface OnMarkerIconLoadListener {
        void markerIconLoadingFinished(View markerView);
    }

    /**
     * Appends one live message, resubmits the whole list and jumps without animation to the last
     * item.
     */
    public void refChatContent(MessageModel model){
        chatContent.add(model);
        chatContentRvadapter.updateList(chatContent);
        getView().rcy_chat_content.scrollToPosition(chatContentRvadapter.getList().size()-1);
    }

    public void showPop() {
        // The popup and its callbacks are built only once; later calls just show it again.
        if(popWiw==null){
            popWiw = new EditWindowPop(getView().getActivity());
            popWiw.setOnClickThis(new EditWindowPop.OnClickThis() {
                @Override
                public void sendContent(String content) {
                    // sendType picks the channel: 0 sends over the socket, where a false return
                    // means failure; 1 publishes through IssueApi and shows a toast only when that
                    // fails.
                    switch (sendType) {
                        case 0://聊天室
                            if (NoticeManager.sendChatMssage(content)) {

                            } else {
                                ToastManager.toast("发送消息失败");
                            }
                            break;
                        case 1://及时问答
                            IssueApi.solutionublish(content, new RetrofitCallback() {
                                @Override
                                public void onComplete(RetrofitResult retrofitResult) {
                                    if (retrofitResult.status != Status.SUCCESS) {
                                        //发布失败
                                        ToastManager.toast("发布问答失败");
                                    }
                                }
                            });
                            break;
                    }
                    // Runs right after dispatch, not after the IssueApi reply, so the popup closes
                    // and the keyboard hides before the publish result is known.
                    popWiw.dismiss();
                    KeyboardUtils.hideKeyBoard(getView().getActivity());
                    getView().icd_edit.setVisibility(View.VISIBLE);
                }

                @Override
                public void setHideSome() {
                    popWiw.dismiss();
                    getView().icd_edit.setVisibility(View.VISIBLE);
                }

                @Override
                public void visEdit() {
                    getView().icd_edit.setVisibility(View.VISIBLE);
                }
            });
        }
        InputMethodManager imm = (InputMethodManager) getView().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard, then opens the popup at the bottom centre, anchored to the
        // chat list.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        popWiw.showAtLocation(getView().rcy_chat_content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Adds the batch to every notice kept so far and rebuilds the scroller's views from the full
     * list; a notice passed in twice appears twice.
     */
    public void refNotice(List <MessageOtherModel> list){
        this.messageOtherModelsPub.addAll(list);
        ArrayList <View> viewslist = new ArrayList <>();
        RtMore(viewslist,messageOtherModelsPub);
        getView().rt_text_more.setViews(viewslist);
    }
    public void refNoticeOne(MessageOtherModel model){
        // The new notice joins the end of the list.
        messageOtherModelsPub.add(model);
        ArrayList <View> viewslist = new ArrayList <>();
        RtMore(viewslist,messageOtherModelsPub);
        getView().rt_text_more.setViews(viewslist);
    }

    /**
     * Adds one inflated row per model to viewslist, in list order, each row showing the model's
     * nickname.
     */
    public void RtMore(List <View> viewslist,List <MessageOtherModel> list){
        for (int i = 0; i < list.size(); i++) {
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_notice, null);
            TextView view = inflate.findViewById(R.id.tv_notice_name);
            // Held in a local so each row's click opens its own item's id, passed under the key
            // "model".
            MessageOtherModel messageOtherModel = list.get(i);
            inflate.findViewById(R.id.tv_look_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/community/KnowDetailsActivity").withString("model", messageOtherModel.getId()).navigation();
                }
            });
            view.setText(list.get(i).getNickName());
            viewslist.add(inflate);
        }
    }

    public void loadQuestion(List <MessageOtherModel> list){
        // Replaces the question list instead of appending to it.
        allMessageOtherModels.clear();
        allMessageOtherModels.addAll(list);
        refreshQuestionList();
    }
    public void updateOneQuestion(MessageOtherModel model){
        allMessageOtherModels.add(model);
        refreshQuestionList();
    }

    public void refreshQuestionList(){
        questionContentRvadapter.updateList(allMessageOtherModels);
        // Scrolls to the last question in the list, which is the one most recently appended.
        getView().rcy_chat_know.smoothScrollToPosition(questionContentRvadapter.getItemCount() - 1);
    }

    public void goLogin(){
        ARouter.getInstance().build("/user/WxLoginActivity").navigation();
    }

}
