/*
 * Robolectric tests of the wallet, withdrawal record and VIP recharge screens, run against a local
 * StubServer that setUp starts for each test. Each test makes fresh users through server calls,
 * opens screens by route, waits for their asynchronous loads and then checks views, toasts and the
 * server's own records. The recharge helper drives the pay flow: it taps recharge, can tell the
 * server the order is paid, and then builds the pay entry activity the app asked for. tearDown
 * closes the opened screens and puts the pay answer back, so no pay result carries into the next
 * test.
 */
package com.syravel.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.google.gson.JsonObject;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DateUtil;
import com.syravel.nearbysell.wxapi.WXPayEntryActivity;
import com.syravel.user.view.CashRecordActivity;
import com.syravel.user.view.MineWalletActivity;
import com.syravel.user.view.VipRechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.syravel.nearbysell.Shell.*;
import static com.syravel.user.UserTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** U6 wallet, withdraw and cash records; U7 VIP recharge through WeChat pay. */
@RunWith(RobolectricTestRunner.class)
public class UserMoneyTest {
    @Before
    public void setUp() throws Exception {
        server();
    }

    @After
    public void tearDown() throws Exception {
        closeAll();
        destroyAll();
        // Sets the pay answer back to -2 after a test that may have set it to 0, so one test's pay
        // result does not reach the next.
        payAnswers(-2);
    }

    @Test
    public void walletWithdrawsTheBalanceAndListsTheWithdrawal() throws Exception {
        UserModel user = signIn(null);
        signIn("NB" + user.getId()); // the invite pays the inviter
        // The invited sign-in made the new user current, so the inviter is logged back in to see
        // the reward in the wallet.
        UserManager.login(user);
        MineWalletActivity wallet = open("/user/MineWalletActivity");
        // The wallet model arrives from the server after the screen opens, so the balance is read
        // only once it is set.
        waitFor(() -> wallet.presenter().userWalletModel != null);
        int balance = wallet.presenter().userWalletModel.getBalance();
        assertTrue(balance > 0);
        assertEquals(CountUtils.getPriceText(balance) + "元", text(wallet.tv_tmoney));
        // With a positive balance the withdraw tap finishes the wallet screen.
        click(wallet.btn_cash);
        waitFor(wallet::isFinishing);

        // Reopened after everything was withdrawn, the wallet shows zero, and a withdraw of zero
        // is refused with a toast while the screen stays open.
        MineWalletActivity empty = open("/user/MineWalletActivity");
        waitFor(() -> (CountUtils.getPriceText(0) + "元").equals(text(empty.tv_tmoney)));
        click(empty.btn_cash);
        waitFor(() -> "提现金额有误".equals(toast()));
        assertFalse(empty.isFinishing());

        click(empty.tv_righttxt);
        CashRecordActivity records = next();
        waitFor(() -> records.rc_cash.getAdapter() != null);
        // The row's date must be formatted from the createTime of the newest trade record the
        // server holds.
        long time = call("hm-account/api/account/queryTradeRecord", new JsonObject()).getAsJsonObject()
                .getAsJsonArray("dataList").get(0).getAsJsonObject().get("createTime").getAsLong();
        assertEquals(1, ((BaseRvAdapter<?, ?>) records.rc_cash.getAdapter()).getList().size()); // withdrawals only
        assertEquals("余额提现", row(records.rc_cash, 0, R.id.tv_type));
        assertEquals("￥" + CountUtils.getPriceText(balance), row(records.rc_cash, 0, R.id.tv_money));
        assertEquals(DateUtil.converTime(time), row(records.rc_cash, 0, R.id.tv_date));
    }

    /** Taps recharge; the server takes the order and WeChat pay answers the app's pay entry. */
    private static void recharge(VipRechargeActivity vip, boolean notifyPaid) throws Exception {
        click(vip.btn_xufei);
        // The pay request ends with the app starting an activity, so the helper waits until one is
        // queued.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The paid notice goes to the server before the pay entry is built.
        if (notifyPaid) call("hm-account/api/wxPay/receiveNotify", null);
        Intent answer = shadowOf(app()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The pay entry is built with the exact intent the app started, and callers check its
        // toast right after.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).create();
    }

    @Test
    public void vipRechargeUnpaidFailsAndPaidMakesAMember() throws Exception {
        UserModel user = signIn(null);
        VipRechargeActivity vip = open("/user/VipRechargeActivity");
        waitFor(() -> vip.memberMenusBean != null);
        assertEquals(user.getNickName(), text(vip.tv_name));
        assertEquals(View.GONE, vip.img_isvipuser.getVisibility());
        RecyclerView menus = vip.rc_vipmenu;
        assertEquals(3, menus.getAdapter().getItemCount());
        assertEquals("季度会员", row(menus, 1, R.id.tv_month));
        assertEquals("省" + CountUtils.getPriceText(600) + "元", row(menus, 1, R.id.tv_saveMoney));
        // Tapping the third row selects menu id 3, and the button text follows that menu's price.
        click(menus.getLayoutManager().findViewByPosition(2));
        assertEquals(3, vip.memberMenusBean.getMenuId());
        assertEquals("立即以" + CountUtils.getPriceText(16800) + "元续费", text(vip.btn_xufei));
        // Called for its layout of the list, so all three rows have views for the background check
        // below.
        row(menus, 0, R.id.tv_month);
        // Only the selected row, index 2, has the selected background.
        for (int i = 0; i < 3; i++)
            assertEquals(i == 2 ? R.drawable.bg_vipchongzhi_select : R.drawable.bg_vipchongzhi,
                    shadowOf(menus.getLayoutManager().findViewByPosition(i).findViewById(R.id.ll_vip_chongzhi_bg).getBackground()).getCreatedFromResId());

        // Without a paid notice the pay fails: the toast says so, the screen stays open and the
        // role id stays 2.
        recharge(vip, false);
        assertEquals("支付失败", toast());
        assertFalse(vip.isFinishing());
        assertEquals(2, UserManager.getUser().getRoleId());

        // With the pay answer at 0 and the order notified as paid, the pay succeeds, the role id
        // reaches 3 and the screen closes.
        payAnswers(0);
        recharge(vip, true);
        assertEquals("支付成功", toast());
        waitFor(() -> UserManager.getUser().getRoleId() == 3);
        assertTrue(vip.isFinishing());
    }
}
