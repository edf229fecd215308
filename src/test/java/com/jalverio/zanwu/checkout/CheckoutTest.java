/*
 * Exercises order confirmation (PickActivity) and the cashier (PayActivity) for carts built by the
 * Shop helpers. A typical path is Shop.confirmCart, then pick_pay, then commit in a RemoveDialog.
 * From there a balance payment goes through a PasswordDialog, while other orders reach the
 * cashier, whose start is awaited by peeking at the started activity. Outcomes are checked on
 * screen and through Shop.orders, Shop.balance and Shop.todaySale. For shared members these values
 * are captured before the order and compared after it. Shop.settle runs after each test, and also
 * by hand between members inside one test.
 */
package com.jalverio.zanwu.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalverio.zanwu.PickSucceesActivity;
import com.jalverio.zanwu.dialog.CouponDialog;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.RemindyouDialog;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.CouponActivity;
import com.jalverio.zanwu.MyOrderActivity;
import com.jalverio.zanwu.PayActivity;
import com.jalverio.zanwu.PaymentActivity;
import com.jalverio.zanwu.PickActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.testing.Stub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Order confirmation and the cashier: an order placed from the cart, paid by WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    static {
        // Started once at class load, ahead of every test in this class.
        Stub.start();
    }

    @After
    public void settle() {
        // Runs after each test, a failed one included.
        Shop.settle();
    }

    /** The order is priced and placed by the stand-in; WeChat and Alipay leave it unpaid in the order list. */
    @Test
    public void orderFromTheCartGoesToTheCashierAndStaysUnpaid() throws Exception {
        Shop.newMember();
        Shop.addAddress();
        Shop.addToCart(1, 1, 1);
        Shop.addToCart(2, 3, 2);
        PickActivity pick = Shop.confirmCart();
        // 178.8 is one unit at 99 plus two at 39.9 (79.8), and 共3件 counts those three units.
        assertEquals("￥178.8", Shop.text(pick.findViewById(android.R.id.content), R.id.total_price));
        assertEquals("共3件", Shop.text(pick.findViewById(android.R.id.content), R.id.pick_jian));
        // The balance row is hidden for this new member.
        assertEquals(View.GONE, pick.findViewById(R.id.pick_yue_lay).getVisibility());

        Shop.click(pick.findViewById(R.id.pick_pay));
        RemoveDialog confirm = Shop.dialog(RemoveDialog.class);
        // The dialog prints the sum with two decimals, 178.80, while the total field above drops
        // the trailing zero.
        assertEquals("订单应付￥178.80，确认提交订单吗？", Shop.text(confirm.getWindow().getDecorView(), R.id.title));
        Shop.click(confirm.findViewById(R.id.commit));
        // peekNextStartedActivity leaves the intent in place so that Shop.next can take it.
        Stub.idleUntil(() -> shadowOf(pick).peekNextStartedActivity() != null);
        PayActivity pay = Shop.next(PayActivity.class, pick);
        // The cashier shows the sum without the currency sign.
        assertEquals("178.8", Shop.text(pay.findViewById(android.R.id.content), R.id.pay_money));
        // Status "0" lists unpaid orders, and the order already exists before any payment is
        // tried.
        JsonArray unpaid = Shop.orders("0");
        assertEquals(1, unpaid.size());
        // The cashier was started with the id of the order just placed.
        assertEquals(pay.getIntent().getLongExtra("orderid", 0), unpaid.get(0).getAsJsonObject().get("id").getAsLong());

        // WeChat is the default choice on the cashier. This attempt ends when the progress dialog
        // goes away, without starting any screen.
        Shop.click(pay.findViewById(R.id.pay_affirm));
        Stub.idleUntil(() -> Shop.dialog(ProgressDialog.class) == null);
        assertNull(shadowOf(pay).getNextStartedActivity());
        // checkBox2 selects Alipay, and this attempt ends with the 支付取消 toast.
        Shop.click(pay.findViewById(R.id.checkBox2));
        Shop.click(pay.findViewById(R.id.pay_affirm));
        Stub.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Neither attempt changed the order: it is still the one unpaid order.
        assertEquals(1, Shop.orders("0").size());
    }

    /**
     * Paying from the balance with the payment password: the stand-in pays the order, lowers the
     * balance with a row of the money history, and counts the order in the 我的 tab's today sales.
     */
    @Test
    public void balanceAndPaymentPasswordPayTheOrder() throws Exception {
        // A fixed member whose balance covers the order and whose payment password is the 123456
        // typed below.
        Stub.loginAs("13800000040");
        Shop.addAddress();
        Shop.addToCart(1, 1, 1);
        // Balance and today's sales are read first because this member is used by several tests,
        // so their starting values are not fixed.
        double before = Shop.balance();
        double sold = Shop.todaySale();
        PickActivity pick = Shop.confirmCart();
        View page = pick.findViewById(android.R.id.content);
        // The balance row shows the whole balance, formatted by utils.doubleTrans in the same way
        // as the screen.
        assertEquals("￥" + utils.doubleTrans(before), Shop.text(page, R.id.pick_moneyCoupon));
        // ￥0 is left to pay because the balance covers the 99 of the single unit.
        assertEquals("￥0", Shop.text(page, R.id.total_price));

        Shop.click(pick.findViewById(R.id.pick_pay));
        Shop.click(Shop.dialog(RemoveDialog.class).findViewById(R.id.commit));
        // For this member, confirming opens the PasswordDialog instead of the cashier.
        PasswordDialog password = Shop.dialog(PasswordDialog.class);
        ((EditText) password.findViewById(R.id.passwordView)).setText("123456");
        Stub.idleUntil(() -> shadowOf(pick).peekNextStartedActivity() != null);
        PickSucceesActivity done = Shop.next(PickSucceesActivity.class, pick);
        // The balance falls by exactly the 99 order sum, compared within 0.001 because it is a
        // double.
        assertEquals(before - 99, Shop.balance(), 0.001);
        // Status "1" lists paid orders, and entry 0 is the order just paid.
        JsonObject order = Shop.orders("1").get(0).getAsJsonObject();
        assertEquals(done.getIntent().getLongExtra("orderid", 0), order.get("id").getAsLong());
        // The order sum comes back as a string with two decimals.
        assertEquals("99.00", order.get("money").getAsString());
        assertEquals(sold + 99, Shop.todaySale(), 0.001);
        // PaymentActivity is built afresh so that its money history is read after the payment.
        PaymentActivity wallet = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        Stub.quiet();
        RecyclerView history = wallet.findViewById(R.id.repertiry_mRecyclerList);
        // The first history row carries the balance as it is after the payment.
        assertEquals("当前余额：￥" + utils.doubleTrans(before - 99), Shop.text(Shop.rows(history).get(0), R.id.item_payment_price));

        // The voucher dialog belongs to the result screen, and committing it starts CouponActivity
        // from there.
        RemindyouDialog voucher = Shop.dialog(RemindyouDialog.class);
        assertEquals("下单返券10元", Shop.text(voucher.getWindow().getDecorView(), R.id.voucher_title));
        Shop.click(voucher.findViewById(R.id.commit));
        assertEquals(CouponActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        RecyclerView suggested = done.findViewById(R.id.RecyclerList_101);
        // The suggested goods load through their own reply, so the wait is for a non-empty
        // adapter.
        Stub.idleUntil(() -> suggested.getAdapter() != null && suggested.getAdapter().getItemCount() > 0);
        for (View row : Shop.rows(suggested)) {
            // No suggested row is the 示例商品 goods.
            assertFalse(Stub.texts(row).contains("示例商品"));
        }
    }

    /**
     * The confirmation's rules: no address stops the order; the best usable voucher is taken and
     * another can be chosen, with the level's price cut per line; a wrong payment password is refused.
     */
    @Test
    public void addressVoucherAndPasswordRules() throws Exception {
        // First part: a new member who has no address.
        Shop.newMember();
        Shop.addToCart(2, 3, 1);
        PickActivity pick = Shop.confirmCart();
        // The missing address is reported in a RemoveDialog as soon as the confirmation opens.
        assertEquals("没有收货地址，请添加收货地址", Shop.text(Shop.dialog(RemoveDialog.class).getWindow().getDecorView(), R.id.title));
        Shop.click(pick.findViewById(R.id.pick_pay));
        // Pressing pay is still refused, this time with a toast.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // Settled by hand because the test goes on with another member.
        Shop.settle();

        // Second part: a member who holds vouchers.
        Stub.loginAs("13800000041");
        Shop.addAddress();
        Shop.addToCart(1, 1, 2);
        pick = Shop.confirmCart();
        View page = pick.findViewById(android.R.id.content);
        // The best usable voucher, 满100减10元, is applied without any choice being made.
        assertEquals("满100减10元", Shop.text(page, R.id.pick_you_tv));
        // 168 = 2 × 99 = 198, less the line's level cut of 20 and the 10 voucher.
        assertEquals("￥168", Shop.text(page, R.id.total_price));
        View line = Shop.rows(pick.findViewById(R.id.pick_mRecyclerList)).get(0);
        assertEquals("创客立减", Shop.text(line, R.id.pick_levename));
        assertEquals("-￥20.0", Shop.text(line, R.id.pick_lijian_money));
        Shop.click(pick.findViewById(R.id.pick_you_lay));
        CouponDialog coupons = Shop.dialog(CouponDialog.class);
        List<View> offered = Shop.rows(coupons.findViewById(R.id.coupon_mRecyclerList));
        // Two vouchers are offered for this order, and the second one is chosen.
        assertEquals(2, offered.size());
        Shop.click(offered.get(1).findViewById(R.id.check_box));
        // The total is recomputed after the choice: 198 − 20 − 5 = 173.
        Stub.idleUntil(() -> "￥173".equals(Shop.text(page, R.id.total_price)));
        assertEquals("5元无门槛券", Shop.text(page, R.id.pick_you_tv));
        Shop.settle();

        // Third part: the member with a payment password, this time given a wrong one.
        Stub.loginAs("13800000040");
        Shop.addToCart(4, 7, 1);
        pick = Shop.confirmCart();
        Shop.click(pick.findViewById(R.id.pick_pay));
        Shop.click(Shop.dialog(RemoveDialog.class).findViewById(R.id.commit));
        ((EditText) Shop.dialog(PasswordDialog.class).findViewById(R.id.passwordView)).setText("654321");
        Stub.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With three orders left unpaid the stand-in refuses a fourth (9980), and the screen offers the order list. */
    @Test
    public void unpaidOrdersStopANewOneAndLeadToTheOrderList() throws Exception {
        Shop.newMember();
        Shop.addAddress();
        // Three orders are placed from one-line carts and left unpaid.
        for (int i = 0; i < 3; i++) {
            Shop.addToCart(2, 3, 1);
            PickActivity order = Shop.confirmCart();
            Shop.click(order.findViewById(R.id.pick_pay));
            Shop.click(Shop.dialog(RemoveDialog.class).findViewById(R.id.commit));
            // taken off the started list, so the next round waits for its own order's cashier
            Stub.idleUntil(() -> shadowOf(order).getNextStartedActivity() != null);
            Stub.quiet(); // the order is saved (and its cart line gone) before the next line is added
            // Shop.settle runs between rounds, as it does after a test.
            Shop.settle();
        }
        Shop.addToCart(2, 3, 1);
        PickActivity pick = Shop.confirmCart();
        Shop.click(pick.findViewById(R.id.pick_pay));
        Shop.click(Shop.dialog(RemoveDialog.class).findViewById(R.id.commit));
        // The earlier submit confirmation is also a RemoveDialog, so the wait checks for the one
        // whose commit reads 前往订单列表.
        Stub.idleUntil(() -> Shop.dialog(RemoveDialog.class) != null
                && "前往订单列表".equals(Shop.text(Shop.dialog(RemoveDialog.class).getWindow().getDecorView(), R.id.commit)));
        RemoveDialog busy = Shop.dialog(RemoveDialog.class);
        assertEquals("您有3个待支付的订单，请先支付或取消后再下单", Shop.text(busy.getWindow().getDecorView(), R.id.title));
        Shop.click(busy.findViewById(R.id.commit));
        // Here commit opens MyOrderActivity instead of placing the order.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        // The refused fourth order was not created: there are still three unpaid orders.
        assertEquals(3, Shop.orders("0").size());
    }
}
