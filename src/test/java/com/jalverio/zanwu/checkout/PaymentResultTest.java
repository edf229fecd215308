/*
 * Opens the stock order, the cashier, WeChat's answer screen and the screens after payment
 * directly, with the extras their callers pass, and checks what each shows and starts. submitOrder
 * builds a stock order from a Gson-parsed StockResult. It returns only after the total is filled
 * and Stub is quiet. Results are read from intents taken with Shop.next, from toasts and shown
 * dialogs, and from Shop.orders and Shop.balance before and after a payment. Shop.settle runs
 * after every test.
 */
package com.jalverio.zanwu.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.OffineActivity1;
import com.jalverio.zanwu.OrderCancelActivity;
import com.jalverio.zanwu.PayActivity;
import com.jalverio.zanwu.PaymentActivity;
import com.jalverio.zanwu.PaysuuccseActivity;
import com.jalverio.zanwu.PickActivity;
import com.jalverio.zanwu.PickSuccees1Activity;
import com.jalverio.zanwu.PickSuccees2Activity;
import com.jalverio.zanwu.PickSucceesActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.ReminActivity;
import com.jalverio.zanwu.SubmitorderActivity;
import com.jalverio.zanwu.SucceesActivity1;
import com.jalverio.zanwu.bean.Stockbean.StockResult;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The stock order (SubmitorderActivity) and the screens after paying. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {
    static {
        // Started once at class load, ahead of every test in this class.
        Stub.start();
    }

    @After
    public void settle() {
        // Runs after each test, a failed one included.
        Shop.settle();
    }

    /** Opens the stock order as StockActivity does, with the goods (as getGoodsStockList lists them) and counts. */
    private static SubmitorderActivity submitOrder(int goodsId, int num) {
        // The goods are parsed from JSON with only id, title and gen_price set; the count is then
        // set through setCutdifficultynum.
        StockResult goods = new Gson().fromJson("{\"id\":" + goodsId + ",\"title\":\"竹纤维毛巾三条装\",\"gen_price\":44}", StockResult.class);
        goods.setCutdifficultynum(num);
        ArrayList<StockResult> list = new ArrayList<>();
        list.add(goods);
        // The one-item list goes in under GoodsList, together with replenish set to "replenish".
        Intent intent = Shop.intent(SubmitorderActivity.class).putExtra("GoodsList", list).putExtra("replenish", "replenish");
        SubmitorderActivity screen = Robolectric.buildActivity(SubmitorderActivity.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.total_price);
        // The total stays empty until its reply arrives, and Stub.quiet then lets the remaining
        // replies finish before the screen is returned.
        Stub.idleUntil(() -> total.getText().length() > 0);
        Stub.quiet();
        return screen;
    }

    /** The stock goods at the level's price; with no balance the stand-in leaves the whole sum to pay at the cashier. */
    @Test
    public void stockOrderIsPlacedAndLeftToPayAtTheCashier() throws Exception {
        Stub.loginAs("13800000041");
        // Unpaid orders are counted first because this member's orders carry over from other
        // tests.
        int before = Shop.orders("0").size();
        SubmitorderActivity screen = submitOrder(4, 3);
        // ￥132 is three units at 44 each.
        assertEquals("￥132", Shop.text(screen.findViewById(android.R.id.content), R.id.total_price));
        Shop.click(screen.findViewById(R.id.pick_pay));
        Stub.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        PayActivity pay = Shop.next(PayActivity.class, screen);
        // The cashier shows the full 132, so no balance was taken.
        assertEquals("132", Shop.text(pay.findViewById(android.R.id.content), R.id.pay_money));
        // Exactly one new unpaid order was added.
        assertEquals(before + 1, Shop.orders("0").size());
    }

    /** 立即付款 by WeChat, then WeChat's answer: a cancel is said so; a payment (the test's word alone) opens the result screen. */
    @Test
    public void wechatPayAnswerIsShownOrOpensTheResultScreen() throws Exception {
        Stub.loginAs(Stub.newPhone()); // level 10: the result screen refreshes the member twice at once
        SubmitorderActivity screen = submitOrder(4, 1);
        Shop.click(screen.findViewById(R.id.pick_pay));
        Stub.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        PayActivity pay = Shop.next(PayActivity.class, screen);
        Shop.click(pay.findViewById(R.id.pay_affirm));
        // The WeChat attempt is over once its progress dialog closes. WeChat's answer is then
        // delivered by building WXPayEntryActivity with the PayResp.
        Stub.idleUntil(() -> Shop.dialog(ProgressDialog.class) == null);
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A new WXPayEntryActivity is built for each answer; a cancel shows a toast and starts
        // nothing from the cashier.
        Robolectric.buildActivity(WXPayEntryActivity.class, Stub.fromWechat(WXPayEntryActivity.class, answer)).setup();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity leaves the queue untouched for the successful answer.
        assertNull(shadowOf(pay).peekNextStartedActivity());
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class, Stub.fromWechat(WXPayEntryActivity.class, answer)).setup();
        // On ERR_OK the cashier starts PickSucceesActivity, carrying the same orderid.
        PickSucceesActivity done = Shop.next(PickSucceesActivity.class, pay);
        assertEquals(pay.getIntent().getLongExtra("orderid", 0), done.getIntent().getLongExtra("orderid", 0));
        assertEquals("支付成功", Shop.text(done.findViewById(android.R.id.content), R.id.toolbar_title));
        // None of the screen's requests (two refreshes of the member among them) finds the sign-in ended, nor does the next.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Reminddialog));
        // This only requires a non-empty unpaid list, not any change in it.
        assertTrue(Shop.orders("0").size() > 0);
    }

    /** A join-in group order paid from the balance: the stand-in opens the group, the result screen shows it. */
    @Test
    public void groupOrderPaidFromTheBalanceShowsTheOpenedGroup() throws Exception {
        Stub.loginAs("13800000040");
        Shop.addAddress();
        // The balance is read first because this member is shared with other tests.
        double before = Shop.balance();
        Sku sku = new Sku();
        sku.setId(1);
        sku.setStock_num(1);
        ArrayList<Sku> skus = new ArrayList<>();
        skus.add(sku);
        // type "1", pin_id 1 and a pin_order_id of 0 make this a group order, and the result
        // screen reports a group opened.
        Intent intent = Shop.intent(PickActivity.class).putExtra("skuList", skus).putExtra("Goods_id", 1).putExtra("type", "1")
                .putExtra("pin_id", 1).putExtra("pin_order_id", 0L).putExtra("Goods_name", "示例商品");
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, intent).setup().get();
        TextView total = pick.findViewById(R.id.total_price);
        Stub.idleUntil(() -> total.getText().length() > 0);
        Stub.quiet(); // the member's settings, which the pay button reads, come in another reply
        // ￥0 is left to pay because the balance covers the 69.
        assertEquals("￥0", total.getText().toString());
        Shop.click(pick.findViewById(R.id.pick_pay));
        Shop.click(Shop.dialog(RemoveDialog.class).findViewById(R.id.commit));
        ((EditText) Shop.dialog(PasswordDialog.class).findViewById(R.id.passwordView)).setText("123456");
        Stub.idleUntil(() -> shadowOf(pick).peekNextStartedActivity() != null);
        // A group order leads to PickSuccees1Activity rather than PickSucceesActivity.
        PickSuccees1Activity group = Shop.next(PickSuccees1Activity.class, pick);
        TextView state = group.findViewById(R.id.succees1_tv);
        // The state text is filled by a reply, hence the wait.
        Stub.idleUntil(() -> state.getText().length() > 0);
        assertEquals("开团成功", state.getText().toString());
        // The balance falls by 69, the price paid for sku 1 here.
        assertEquals(before - 69, Shop.balance(), 0.001);
    }

    /** Paying goods by bank transfer (as PaypledgeActivity opens it from 5000 on): the proof goes to the stand-in for audit. */
    @Test
    public void offlinePaymentProofIsSentForAudit() throws Exception {
        Stub.loginAs("13800000041");
        // Here "type" carries the amount as a double, and the screen prints it as ￥6000.0.
        OffineActivity1 offline = Robolectric.buildActivity(OffineActivity1.class,
                Shop.intent(OffineActivity1.class).putExtra("type", 6000.0)).setup().get();
        View page = offline.findViewById(android.R.id.content);
        assertEquals("￥6000.0", Shop.text(page, R.id.offline_money_margin));
        // The name field is filled by a reply, so the page is not touched before it appears.
        Stub.idleUntil(() -> Shop.text(page, R.id.offline_name).length() > 0);
        RecyclerView pictures = offline.findViewById(R.id.recycler);
        // Before picking there is one row. Tapping it and choosing 从相册选择 opens the gallery, and
        // the picked picture adds a second row.
        Shop.click(Shop.rows(pictures).get(0));
        Shop.tapInDialog("从相册选择");
        Shop.pickPictureInGallery();
        assertEquals(2, Shop.rows(pictures).size());
        Shop.click(offline.findViewById(R.id.login_msg));
        Shop.click(offline.findViewById(R.id.offline_pay));
        Stub.idleUntil(() -> shadowOf(offline).peekNextStartedActivity() != null);
        // Once the proof is sent, SucceesActivity1 is started.
        Shop.next(SucceesActivity1.class, offline);
    }

    /** The other result screens, opened with the extras their callers put in. */
    @Test
    public void resultScreensShowWhatTheirCallersPassAndLeadOn() throws Exception {
        Stub.loginAs("13800000041");
        // PayActivity is built directly with orderid 1 and money "12.5".
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                Shop.intent(PayActivity.class).putExtra("type", "1").putExtra("orderid", 1L).putExtra("money", "12.5")).setup().get();
        // With checkBox3, pay_affirm starts PaysuuccseActivity at once, with no reply to wait for.
        Shop.click(pay.findViewById(R.id.checkBox3));
        Shop.click(pay.findViewById(R.id.pay_affirm));
        PaysuuccseActivity bank = Shop.next(PaysuuccseActivity.class, pay);
        assertEquals("支付成功", Shop.text(bank.findViewById(android.R.id.content), R.id.toolbar_title));
        Shop.click(bank.findViewById(R.id.paysucced_back));
        // Back from this screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());

        ReminActivity remind = Robolectric.buildActivity(ReminActivity.class, Shop.intent(ReminActivity.class)
                .putExtra("total", 12.5).putExtra("orderId", 7L).putExtra("type", "2")).setup().get();
        // The long orderId is shown after 订单号:, and total is printed as the double 12.5.
        assertEquals("订单号:7", Shop.text(remind.findViewById(android.R.id.content), R.id.remin_order));
        assertEquals("12.5", Shop.text(remind.findViewById(android.R.id.content), R.id.remin_total));
        Shop.click(remind.findViewById(R.id.remin_chuli));
        // remin_chuli passes the same id on to PickSucceesActivity under the key orderid.
        assertEquals(7L, Shop.next(PickSucceesActivity.class, remind).getIntent().getLongExtra("orderid", 0));

        OrderCancelActivity cancelled = Robolectric.buildActivity(OrderCancelActivity.class,
                Shop.intent(OrderCancelActivity.class).putExtra("orderid", 7L)).setup().get();
        assertEquals("订单已取消", Shop.text(cancelled.findViewById(android.R.id.content), R.id.toolbar_title));
        Shop.click(cancelled.findViewById(R.id.picksuccees_dingdan));
        // On this screen the order button only finishes the activity.
        assertTrue(cancelled.isFinishing());

        SucceesActivity1 goods = Robolectric.buildActivity(SucceesActivity1.class, Shop.intent(SucceesActivity1.class)).setup().get();
        Shop.click(goods.findViewById(R.id.paysucced_chan));
        // paysucced_chan opens PaymentActivity.
        assertEquals(PaymentActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        PickSuccees2Activity stock = Robolectric.buildActivity(PickSuccees2Activity.class, Shop.intent(PickSuccees2Activity.class)
                .putExtra("orderid", 7L).putExtra("sign", "1")).setup().get();
        // With sign "1" the order button is visible.
        assertEquals(View.VISIBLE, stock.findViewById(R.id.picksuccees_dingdan).getVisibility());
        Shop.click(stock.findViewById(R.id.picksuccees_dingdan));
        // The order button passes orderid 7 on.
        assertEquals(7L, shadowOf(stock).getNextStartedActivity().getLongExtra("orderid", 0));
    }

    /** The stock order's own check: a balance to use but no payment password set sends the member to set one. */
    @Test
    public void stockOrderWithBalanceAsksForAPaymentPasswordFirst() {
        // A member who has a balance but no payment password.
        Stub.loginAs("13800000002");
        SubmitorderActivity screen = submitOrder(4, 1);
        Shop.click(screen.findViewById(R.id.pick_pay));
        // The refusal arrives as a toast, and no cashier or password dialog is expected.
        Stub.idleUntil(() -> "支付密码未设置,请设置密码".equals(ShadowToast.getTextOfLatestToast()));
    }
}
