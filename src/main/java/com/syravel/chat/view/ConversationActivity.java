/*
 * Fills a chat or listing screen from static fields of ChatEvent, which must hold values before
 * onCreate runs. ChatEvent.type picks the content: 0 shows only the user's name, 1 shows a sale
 * item with the seller image and the original price, and 2 shows a rental with its monthly rent
 * and its house and rent types; in the switch, other values only set the name. The banner gets its
 * images through loadBanner, autoplay follows onResume and onStop, and a layout listener on
 * ll_base swaps ll_usend for ll_mine when that view's bottom edge rises.
 */
package com.syravel.chat.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.stx.xhb.xbanner.XBanner;
import com.syravel.api.CommunityApi;
import com.syravel.chat.R;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.utils.RxActivityTool;
import com.syravel.event.ChatEvent;

public class ConversationActivity extends FragmentActivity implements XBanner.XBannerAdapter, View.OnLayoutChangeListener {

    private TextView tv_title;
    private ImageView img_back;
    private LinearLayout ll_usend;
    private XBanner banner_home;
    private ImageView img_headicon;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_txt;
    private TextView tv_money;
    private TextView tv_moneyold;
    private TextView tv_addfirend;
    private TextView tv_shoptitle;
    private TextView tv_coment;
    private TextView tv_jiage;
    private TextView tv_oldjiage;
    private ImageView img_icon;
    private RelativeLayout rl_show;
    private LinearLayout ll_mine;
    private LinearLayout ll_base;
    private TextView tv_type;
    private LinearLayout user_info;
    private TextView tv_moneyicon;
    private LinearLayout ll_tianjai;
    private ImageView img_phone;
    private ImageView img_call;

    /**
     * All views are looked up first, because the type branches and the click listeners below use
     * them. After that the views are filled from ChatEvent and the clicks are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_headicon = (ImageView) findViewById(R.id.img_headicon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_moneyold = (TextView) findViewById(R.id.tv_moneyold);
        banner_home = (XBanner) findViewById(R.id.banner_home);
        img_back = (ImageView) findViewById(R.id.img_back);
        ll_usend = (LinearLayout) findViewById(R.id.ll_usend);
        tv_addfirend = (TextView) findViewById(R.id.tv_addfirend);
        tv_shoptitle = (TextView) findViewById(R.id.tv_shoptitle);
        tv_coment = (TextView) findViewById(R.id.tv_coment);
        tv_jiage = (TextView) findViewById(R.id.tv_jiage);
        tv_oldjiage = (TextView) findViewById(R.id.tv_oldjiage);
        img_icon = (ImageView) findViewById(R.id.img_icon);
        rl_show = (RelativeLayout) findViewById(R.id.rl_show);
        ll_mine = (LinearLayout) findViewById(R.id.ll_mine);
        ll_base = (LinearLayout) findViewById(R.id.ll_base);
        tv_type = (TextView) findViewById(R.id.tv_type);
        user_info = (LinearLayout) findViewById(R.id.user_info);
        tv_moneyicon = (TextView) findViewById(R.id.tv_moneyicon);
        ll_tianjai = (LinearLayout) findViewById(R.id.ll_tianjai);
        img_phone = (ImageView) findViewById(R.id.img_phone);
        img_call = (ImageView) findViewById(R.id.img_call);
        // For type 0, ll_usend is hidden and the title is the user's name. Every other type gets
        // the fixed listing title.
        if (ChatEvent.type == 0) {
            ll_usend.setVisibility(View.GONE);
            tv_title.setText(ChatEvent.userName);
        } else {
            tv_title.setText("商品详情");
        }
        // The activity itself fills the banner pages, through loadBanner.
        banner_home.setmAdapter(this);
        switch (ChatEvent.type) {
            case 0:
                tv_name.setText(ChatEvent.userName);
                break;
            case 1:
                // Type 1 needs rentingModel to have at least one image, because get(0) fills
                // img_icon.
                DisplayHelper.loadRoundImage(this, ChatEvent.rentingModel.getUser().getHeadImgUrl(), img_headicon);
                DisplayHelper.loadRoundImage(this, ChatEvent.rentingModel.getImageDetails().get(0), img_icon);
                // setData receives the same image list that loadBanner indexes, so each banner
                // position maps to one URL.
                banner_home.setData(ChatEvent.rentingModel.getImageDetails(), null);
                banner_home.startAutoPlay();
                tv_name.setText(ChatEvent.userName);
                tv_address.setText(ChatEvent.rentingModel.getLocation());
                tv_txt.setText(ChatEvent.rentingModel.getContent());
                tv_money.setText(CountUtils.getPriceText(ChatEvent.rentingModel.getSalePrice()));
                // The top and bottom price rows both show the sale price and the original price.
                // Only the top row puts the yen sign before the original price.
                tv_moneyold.setText("原价:￥" + CountUtils.getPriceText(ChatEvent.rentingModel.getOriginalPrice()));
                // Strike-through joins the paint's existing flags, which stay set.
                tv_moneyold.getPaint().setStrikeThruText(true); //中划线
                tv_shoptitle.setText(ChatEvent.rentingModel.getContent());
                tv_jiage.setText(CountUtils.getPriceText(ChatEvent.rentingModel.getSalePrice()));
                tv_oldjiage.setText("原价:" + CountUtils.getPriceText(ChatEvent.rentingModel.getOriginalPrice()));
                if (UserManager.getUser().getId() == ChatEvent.userId) {
                    ll_tianjai.setVisibility(View.GONE);
                }
                break;
            // Type 2 hides tv_moneyicon and the user_info block. It shows the rent as the
            // getPriceText result followed by "/月".
            case 2:
                tv_moneyicon.setVisibility(View.GONE);
                user_info.setVisibility(View.GONE);
                DisplayHelper.loadRoundImage(this, ChatEvent.rentingModel.getImageDetails().get(0), img_icon);
                banner_home.setData(ChatEvent.rentingModel.getImageDetails(), null);
                banner_home.startAutoPlay();
                tv_name.setText(ChatEvent.userName);
                tv_address.setText(ChatEvent.rentingModel.getLocation());
                tv_txt.setText(ChatEvent.rentingModel.getContent());
                tv_money.setText(CountUtils.getPriceText(ChatEvent.rentingModel.getRent()) + "/月");
                // tv_type and tv_coment get the same text: location, house type name and rent type
                // name, each separated by two spaces.
                tv_type.setText(ChatEvent.rentingModel.getLocation() + "  " + ChatEvent.rentingModel.getHouseTypeName() + "  " + ChatEvent.rentingModel.getRentTypeName());
                tv_shoptitle.setText(ChatEvent.rentingModel.getContent());
                tv_jiage.setText(CountUtils.getPriceText(ChatEvent.rentingModel.getRent()) + "/月");
                tv_coment.setText(ChatEvent.rentingModel.getLocation() + "  " + ChatEvent.rentingModel.getHouseTypeName() + "  " + ChatEvent.rentingModel.getRentTypeName());
                if (UserManager.getUser().getId() == ChatEvent.userId) {
                    ll_tianjai.setVisibility(View.GONE);
                }
                break;
            default:
                tv_name.setText(ChatEvent.userName);
                break;
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_addfirend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askFor();
            }
        });
        // Tapping rl_show undoes what onLayoutChange does: it shows ll_usend again and hides
        // ll_mine.
        rl_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_usend.setVisibility(View.VISIBLE);
                ll_mine.setVisibility(View.GONE);
            }
        });
        // Watching ll_base's layout changes lets onLayoutChange see when its bottom edge moves up.
        ll_base.addOnLayoutChangeListener(this);
        // img_phone and img_call do the same thing: each dials the listing's link phone through
        // RxActivityTool.
        img_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.dial(ConversationActivity.this, ChatEvent.rentingModel.getLinkPhone());
            }
        });
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.dial(ConversationActivity.this, ChatEvent.rentingModel.getLinkPhone());
            }
        });
    }

    // 加好友
    private void askFor() {
        // Sends a request for ChatEvent.userId. On Status.SUCCESS a fixed success toast appears;
        // otherwise the result's showMsg is shown, so each reply gives one toast.
        CommunityApi.askFor(ChatEvent.userId, new RetrofitCallback() {
            @Override
            public void onComplete(RetrofitResult result) {
                if (result.status == Status.SUCCESS) {
                    ToastManager.toast("添加成功");

                } else {
                    ToastManager.toast(result.showMsg);
                }
            }
        });
    }


    /**
     * XBanner calls this for each page. position indexes the image list passed to setData, and the
     * page view must be an ImageView because it is cast to one. Glide center-crops the image so it
     * fills the page.
     */
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {

        Glide.with(this)
                .load(ChatEvent.rentingModel.getImageDetails().get(position))
                .apply(RequestOptions.centerCropTransform())
                .into((ImageView) view);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts each time the activity returns to the front, and onStop halts it so
        // the banner does not keep cycling while the activity is not visible.
        banner_home.startAutoPlay();
    }


    @Override
    public void onStop() {
        super.onStop();
        banner_home.stopAutoPlay();
    }

    /**
     * Threshold in pixels for how far ll_base's bottom edge must rise. At 0, any rise at all
     * counts.
     */
    private int keyHeight = 0;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottom values must be nonzero, which skips a layout pass where oldBottom is still
        // 0. Example: oldBottom 1800 and bottom 1100 give a rise of 700, which is greater than 0,
        // so the swap runs.
        if (oldBottom != 0 && bottom != 0 && ((oldBottom - bottom) > keyHeight)) {

            // Type 0 already hides ll_usend in onCreate, so the swap to ll_mine only happens for
            // listings.
            if (ChatEvent.type != 0) {
                ll_usend.setVisibility(View.GONE);
                ll_mine.setVisibility(View.VISIBLE);
            }
        } else if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom <= keyHeight)) {

        }
    }

}
