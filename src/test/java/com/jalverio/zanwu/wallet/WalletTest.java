/*
 * Exercises the wallet screens against the stub server. Each test signs in as a member whose
 * balances, cards, incomes and histories the server holds, then opens screens and checks texts,
 * toasts, list rows and started intents. open builds a screen and waits until all its first
 * replies are in. next polls for the intent of a given screen. click and type act and then run the
 * looper once. rows switches a pager tab and reads the shown page's list, and texts scrolls every
 * row into view to read it. Steps inside a test change server state, such as adding a card,
 * withdrawing or recharging, so later checks depend on earlier ones and the order must stay.
 */
package com.jalverio.zanwu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalverio.zanwu.AddAlipayActivity;
import com.jalverio.zanwu.AddAplipayDActivity;
import com.jalverio.zanwu.Addbank;
import com.jalverio.zanwu.BalanceActivty;
import com.jalverio.zanwu.ConsumeActivity;
import com.jalverio.zanwu.ConsumedetailActivity;
import com.jalverio.zanwu.DepositdetailsActivity;
import com.jalverio.zanwu.FrostActivity;
import com.jalverio.zanwu.FrostdetailsActivty;
import com.jalverio.zanwu.GetiActivity;
import com.jalverio.zanwu.IncomeActivity;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.PayActivity;
import com.jalverio.zanwu.PaymentActivity;
import com.jalverio.zanwu.PaypledgeActivity;
import com.jalverio.zanwu.PledgeActivity;
import com.jalverio.zanwu.PledgeZActivity;
import com.jalverio.zanwu.PropertyActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SatlaActivty;
import com.jalverio.zanwu.ShouActivity;
import com.jalverio.zanwu.WithdrawActivity;
import com.jalverio.zanwu.WithdrawSuActivity;
import com.jalverio.zanwu.ZanActivity;
import com.jalverio.zanwu.cascade.activity.bank;
import com.jalverio.zanwu.cascade.activity.bank1;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.paymentallActivity;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Balances, withdrawals with their bank card and Alipay account, income and money history, margin. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    static {
        // Starts the shared stub server before any screen builds its HTTP clients; repeated calls
        // return at once.
        Stub.start();
    }

    @Test
    public void propertyLeadsToABonusWithdrawalToANewBankCard() {
        Stub.loginAs("13800000060");
        PropertyActivity property = open(PropertyActivity.class, new Intent());
        // Polls the goods figure first. The margin and saved-money figures are then read directly,
        // on the expectation that they have arrived by then.
        Stub.idleUntil(() -> "800".equals(text(property, R.id.property_money_goods)));
        assertEquals("1000", text(property, R.id.prpperty_money_margin));
        assertEquals("66.5", text(property, R.id.property_sum_save_money));
        click(property, R.id.property_deposit);
        // Built with a controller instead of open so the test can later pause and resume it to
        // make it reload. next supplies the intent PropertyActivity started.
        ActivityController<BalanceActivty> balanceScreen = Robolectric.buildActivity(BalanceActivty.class, next(BalanceActivty.class)).setup();
        BalanceActivty balance = balanceScreen.get();
        // The layout's own word is 未办理 >> too: the card reply (none yet) also hides the card row.
        Stub.idleUntil(() -> text(balance, R.id.left).equals("可提现  ￥300") && text(balance, R.id.bank_gt).equals("未办理 >>")
                && balance.findViewById(R.id.addaplipay_lay).getVisibility() == View.GONE);
        // With no card or account yet, the add-account image is the one shown.
        assertEquals(View.VISIBLE, balance.findViewById(R.id.addaplipay_img).getVisibility());

        click(balance, R.id.addaplipay_img);
        Addbank add = open(Addbank.class, next(Addbank.class));
        type(add, R.id.bank_name, "林一");
        type(add, R.id.bank_id_card, "330106199001010060");
        type(add, R.id.bank_crad_no, "6222020000001234");
        type(add, R.id.addbank_phone, "13800000060");
        // The last code in the log belongs to the login. After requesting a new one, the test
        // waits until a different code replaces it.
        String loginCode = Stub.smsCode("13800000060");
        click(add, R.id.addbank_isval);
        Stub.idleUntil(() -> !loginCode.equals(Stub.smsCode("13800000060")));
        // The bank-name tap is repeated each round until a picker is started, because a tap does
        // not always start one. peek leaves the intent queued for the next line.
        Stub.idleUntil(() -> {
            click(add, R.id.addbanK_text);
            return shadowOf(add).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity removes the intent from the queue, so the same intent serves both
        // to open the picker and to match its result.
        Intent pick = shadowOf(add).getNextStartedActivity();
        bank1 picker = open(bank1.class, pick);
        click(picker, R.id.btn_confirm);
        // The picker's result is delivered back against the intent that started it, with
        // RESULT_OK. The bank name then fills the field.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("中国工商银行", text(add, R.id.addbanK_text));
        type(add, R.id.bank_mobileCode, Stub.smsCode("13800000060"));
        click(add, R.id.upload_next);
        // Submitting finishes the screen once the server accepts the card. The success toast is
        // read after that.
        Stub.idleUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the balance screen reload, and the new card appears as its
        // last four digits.
        balanceScreen.pause().resume();
        Stub.idleUntil(() -> text(balance, R.id.bankname).equals("尾号1234"));
        click(balance, R.id.bank_gt);
        // The qualification row's tap starts GetiActivity with isWithdrawPassword set to 10.
        assertEquals(10, next(GetiActivity.class).getIntExtra("isWithdrawPassword", 0));
        assertEquals("中国工商银行", text(balance, R.id.addallipay_codename));
        type(balance, R.id.addalipay_ed, ".");
        click(balance, R.id.addalipay_bt);
        // A lone dot is refused on this screen with the toast asking for an amount.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(balance, R.id.addalipay_ed, "150");
        // Each round moves the looper clock on 300 ms, so delayed work such as a debounced fee
        // request can run. A 150 withdrawal expects a fee of 9.
        Stub.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return text(balance, R.id.balance_tv).equals("扣除￥9税费");
        });
        click(balance, R.id.addalipay_bt);
        // Six digits in the password view complete the payment. The success screen then shows the
        // amount.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.passwordView), "123456");
        Intent done = next(WithdrawSuActivity.class);
        assertEquals("150", text(open(WithdrawSuActivity.class, done), R.id.money));

        balanceScreen.pause().resume();
        // After resuming, the available amount falls from 300 to 150, and this month's total shows
        // 150.
        Stub.idleUntil(() -> text(balance, R.id.left).equals("可提现  ￥150"));
        assertEquals("（本月累计提现￥150)", text(balance, R.id.hasDo));
        click(balance, R.id.toolbar_title1);
        WithdrawActivity history = open(WithdrawActivity.class, next(WithdrawActivity.class));
        List<String> all = rows(history, 0);
        // Tab 0 holds every status. The 141 and 150 rows match the withdrawal of 150 less its fee
        // of 9.
        assertTrue(all.toString(), all.containsAll(List.of("申请中", "￥141 ", "￥150 ", "银行卡号：6222020000001234 ", "已完成")));
        List<String> applied = rows(history, 1);
        // Tab 1 keeps only applications still pending, so the completed one is absent.
        assertTrue(applied.toString(), applied.contains("申请中") && !applied.contains("已完成"));
    }

    @Test
    public void withdrawalAccountAndAmountRules() {
        Stub.loginAs("13800000061");
        // A controller again, so the screen can be paused and resumed after the account is added.
        ActivityController<AddAlipayActivity> screen = Robolectric.buildActivity(AddAlipayActivity.class).setup();
        AddAlipayActivity alipay = screen.get();
        Stub.idleUntil(() -> text(alipay, R.id.left).equals("可提现  ￥200"));
        // Waits until every request is answered, so the tap sees the member's accounts as loaded.
        Stub.quiet();
        click(alipay, R.id.addalipay_bt);
        // With no Alipay account yet, the button is refused at once.
        assertEquals("请先添加支付宝", ShadowToast.getTextOfLatestToast());

        click(alipay, R.id.addaplipay_img);
        AddAplipayDActivity account = open(AddAplipayDActivity.class, next(AddAplipayDActivity.class));
        click(account, R.id.addalipay_bt);
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());
        type(account, R.id.alipay_name, "何二");
        // A code that is not in an accepted form is refused. The toast is polled because the check
        // may finish after the tap returns.
        type(account, R.id.aliipay_code, "he-er");
        click(account, R.id.addalipay_bt);
        toast("支付宝账号格式不正确");
        // A mobile number is accepted as the account. The screen closes once the server has saved
        // it.
        type(account, R.id.aliipay_code, "13800000061");
        click(account, R.id.addalipay_bt);
        Stub.idleUntil(account::isFinishing);

        screen.pause().resume();
        // After resuming, the account shows as its last four digits.
        Stub.idleUntil(() -> text(alipay, R.id.bankname).equals("尾号0061"));
        assertEquals("支付宝", text(alipay, R.id.addallipay_codename));
        click(alipay, R.id.addalipay_bt);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(alipay, R.id.addalipay_ed, ".");
        click(alipay, R.id.addalipay_bt);
        // A lone dot here gets the invalid-amount toast.
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        // Each withdraw types an amount, taps, and enters a password in the dialog that opens. 500
        // exceeds the 200 available, 5 is below the minimum of 10, and 50 fails on the wrong
        // password.
        withdraw(alipay, "500", "123456");
        toast("可提现余额不足");
        withdraw(alipay, "5", "123456");
        toast("提现金额不能低于￥10");
        withdraw(alipay, "50", "000000");
        toast("支付密码错误");

        // Opened directly, with the bank name written into its field instead of chosen through the
        // picker.
        Addbank card = open(Addbank.class, new Intent());
        type(card, R.id.bank_name, "何二");
        type(card, R.id.bank_id_card, "330106199001010061");
        type(card, R.id.bank_crad_no, "6222020000000061");
        ((TextView) card.findViewById(R.id.addbanK_text)).setText("中国银行");
        type(card, R.id.addbank_phone, "13800000061");
        click(card, R.id.upload_next);
        // Submitting without a code is refused at once. A wrong code is refused by the server, so
        // that toast is polled.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(card, R.id.bank_mobileCode, "000000");
        click(card, R.id.upload_next);
        toast("验证码错误");
    }

    @Test
    public void incomeCalendarMarksTodayAndOpensItsIncome() {
        Stub.loginAs("13800000062");
        // The vip extra decides which main screen opens. The tab tap shows today's income, which
        // comes from the server.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("vip", "1"));
        click(main, R.id.tab_view_min1);
        Stub.idleUntil(() -> text(main, R.id.me_money_today).equals("88.5"));
        click(main, R.id.me_income_lay);
        IncomeActivity income = open(IncomeActivity.class, next(IncomeActivity.class));
        Stub.idleUntil(() -> text(income, R.id.income_money).equals("88.5"));
        // The device clock picks the day. dayCell finds that day's calendar cell, which must show
        // the expected colour.
        LocalDate today = LocalDate.now();
        assertEquals(0xFF40DB25, dayCell(income.findViewById(R.id.calendar_view), today).getCurrentTextColor());
        click(income, R.id.income_ming);
        Intent day = next(ShouActivity.class);
        // The detail screen is started for today's day of the month.
        assertEquals(today.getDayOfMonth(), day.getIntExtra("day", 0));
        ShouActivity shou = open(ShouActivity.class, day);
        List<String> rows = rows(shou, 0);
        // Tab 0 holds both kinds of sales income with their amounts, provider and voucher lines.
        // The +20 row is not among them.
        assertTrue(rows.toString(), rows.containsAll(List.of("赞赞团销售收入", "101乐园销售收入", "+58", "+30.5",
                "提供人:客户小赵(51)", "凭证单号：T20001", "凭证单号：G30001")));
        assertTrue(rows.toString(), !rows.contains("+20"));

        // Pulled up at its end, then swiped two tabs away and back: the page's view is made anew
        // and shows its rows again.
        Fragment all = shou.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // A finger goes down at y 900 and moves to 700, 500 and 300, 50 ms apart at x 540, pulling
        // the list upward at its end.
        int[] ys = {900, 700, 500, 300};
        for (int i = 0; i < ys.length; i++) {
            // The first event is the down, the last is the up, and the middle ones are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            all.getView().findViewById(R.id.refreshLayout).dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, 540, ys[i], 0));
        }
        ViewPager pager = shou.findViewById(R.id.viewPager);
        // Moving two tabs away lets the pager drop page 0's view. Returning rebuilds it, and quiet
        // waits for its replies.
        pager.setCurrentItem(2, false);
        Stub.quiet();
        pager.setCurrentItem(0, false);
        Stub.quiet();
        // Reads the fragment's new view, so the rows must have been filled again.
        assertTrue(Stub.texts(all.getView()).contains("+58"));
    }

    @Test
    public void moneyHistoryFiltersByFieldDirectionKindAndDate() {
        Stub.loginAs("13800000062");
        PaymentActivity payment = open(PaymentActivity.class, new Intent());
        // Tab 0 mixes both directions, tab 1 keeps only incoming rows and tab 2 only outgoing
        // ones.
        List<String> both = rows(payment, 0);
        assertTrue(both.toString(), both.containsAll(List.of("+500", "-120")));
        List<String> in = rows(payment, 1);
        assertTrue(in.toString(), in.contains("+500") && !in.contains("-120"));
        List<String> out = rows(payment, 2);
        assertTrue(out.toString(), out.contains("-120") && !out.contains("+500"));

        ZanActivity zan = open(ZanActivity.class, new Intent().putExtra("time", "3"));
        // The tab titles carry their counts from the server, so they are polled.
        Stub.idleUntil(() -> Stub.texts(zan.findViewById(R.id.indicator)).contains("无销售折扣(20)"));
        assertTrue(Stub.texts(zan.findViewById(R.id.indicator)).contains("有销售折扣(58)"));
        List<String> sales = rows(zan, 0);
        // The first tab shows only discounted sales, so +58 is present and +20 is not.
        assertTrue(sales.toString(), sales.contains("+58") && !sales.contains("+20"));

        SatlaActivty today = open(SatlaActivty.class, new Intent().putExtra("time", "1"));
        RecyclerView sold = today.findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> sold.getAdapter().getItemCount() > 0);
        // Of today's rows, exactly one is a sales income, and it is the second kind.
        assertEquals(List.of("101乐园销售收入"), texts(sold).stream().filter(t -> t.contains("销售收入")).collect(Collectors.toList()));

        paymentallActivity all = open(paymentallActivity.class, new Intent());
        // The full payment list is expected to reach exactly 5 items.
        Stub.idleUntil(() -> ((RecyclerView) all.findViewById(R.id.repertiry_mRecyclerList)).getAdapter().getItemCount() == 5);
    }

    @Test
    public void propertyShowsCouponsAndMarginAndRechargesTheMargin() throws Exception {
        Stub.loginAs("13800000063");
        PropertyActivity property = open(PropertyActivity.class, new Intent());
        Stub.idleUntil(() -> "300".equals(text(property, R.id.property_money_goods)));
        click(property, R.id.property_consumer);
        ConsumeActivity consume = open(ConsumeActivity.class, next(ConsumeActivity.class));
        // The coupon balance is polled. Its detail list then shows an order rebate, a spend, and
        // both amounts.
        Stub.idleUntil(() -> text(consume, R.id.moneyCoupon).equals("80.0"));
        click(consume, R.id.consume_details);
        List<String> coupons = rows(open(ConsumedetailActivity.class, next(ConsumedetailActivity.class)), 0);
        assertTrue(coupons.toString(), coupons.containsAll(List.of("下单返券", "消费抵扣", "+100.0", "-20.0")));
        click(property, R.id.property_frost);
        click(open(FrostActivity.class, next(FrostActivity.class)), R.id.frost_details);
        List<String> frozen = rows(open(FrostdetailsActivty.class, next(FrostdetailsActivty.class)), 0);
        // The frozen-money details include the running balance line formatted to two decimals.
        assertTrue(frozen.toString(), frozen.containsAll(List.of("订单冻结", "+60.0", "-30.0", "当前余额：30.00")));

        // This member has a margin, so the margin row is shown.
        assertEquals(View.VISIBLE, property.findViewById(R.id.property_pledge).getVisibility());
        click(property, R.id.property_pledge);
        PledgeActivity pledge = open(PledgeActivity.class, next(PledgeActivity.class));
        Stub.idleUntil(() -> text(pledge, R.id.moneyCoupon).equals("500"));
        click(pledge, R.id.deposit_withdraw);
        assertTrue(rows(open(DepositdetailsActivity.class, next(DepositdetailsActivity.class)), 0).contains("保证金充值"));
        click(pledge, R.id.pledge_pay);
        PaypledgeActivity pay = open(PaypledgeActivity.class, next(PaypledgeActivity.class));
        // The pay screen shows the member's 300 goods balance.
        Stub.idleUntil(() -> text(pay, R.id.dialog_stock_moneyGoods).equals("￥300"));
        click(pay, R.id.paypledge_text);
        Intent pick = shadowOf(pay).getNextStartedActivity();
        bank amounts = open(bank.class, pick);
        // Confirming the picker chooses 500 as the recharge amount, which comes back as the
        // screen's result.
        click(amounts, R.id.btn_confirm);
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(amounts).getResultIntent());
        assertEquals("500", text(pay, R.id.paypledge_text));
        click(pay, R.id.paypledge_queren);
        type(ShadowDialog.getLatestDialog().findViewById(R.id.passwordView), "123456");
        Intent rest = next(PayActivity.class);
        // The 500 recharge less the 300 balance leaves 200.0 to pay through PayActivity.
        assertEquals("200.0", rest.getStringExtra("money"));
        String sent = Files.readAllLines(Paths.get(System.getProperty("zanwu.stub.log"))).stream()
                .filter(line -> line.startsWith("POST /api/orders/SaveMarginOrder ")).reduce((first, last) -> last).get();
        // If password is absent, indexOf returns -1, which is never greater, so the check also
        // fails.
        assertTrue(sent, sent.indexOf("password=123456") > sent.indexOf('}')); // in the body, out of the URL
        assertEquals("保证金", rest.getStringExtra("sign"));

        PledgeZActivity owed = open(PledgeZActivity.class, new Intent());
        // This screen shows 200 owed and no goods balance, and confirming passes the full 200.0
        // on.
        Stub.idleUntil(() -> text(owed, R.id.moneyCoupon).equals("200") && text(owed, R.id.dialog_stock_moneyGoods).equals("￥0"));
        click(owed, R.id.pledgez_que);
        assertEquals("200.0", next(PayActivity.class).getStringExtra("money"));
    }

    @Test
    public void marginRechargeNeedsAnAmountAndTheRightPassword() {
        Stub.loginAs("13800000061");
        PaypledgeActivity pay = open(PaypledgeActivity.class, new Intent().putExtra("type", "1"));
        Stub.idleUntil(() -> text(pay, R.id.dialog_stock_moneyGoods).equals("￥200"));
        click(pay, R.id.paypledge_queren);
        // Confirming with no amount chosen is refused at once.
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        ((TextView) pay.findViewById(R.id.paypledge_text)).setText("1000");
        // The password is asked for once the member's settings are in too.
        Stub.idleUntil(() -> {
            // The button is tapped again each round until the password dialog appears. Earlier
            // taps can come before the member's settings have loaded.
            if (!(ShadowDialog.getLatestDialog() instanceof PasswordDialog)) {
                click(pay, R.id.paypledge_queren);
            }
            return ShadowDialog.getLatestDialog() instanceof PasswordDialog;
        });
        // A wrong password is refused by the server, so the toast is polled.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.passwordView), "000000");
        toast("支付密码错误");
    }

    @Test
    public void moneyListsComeBackWhenTheSystemRecreatesTheirScreens() {
        Stub.loginAs("13800000062");
        LocalDate today = LocalDate.now();
        // recreate destroys the screen and builds a new one from its saved state. The rows are
        // read from the new instance.
        ActivityController<ShouActivity> income = Robolectric.buildActivity(ShouActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShouActivity.class)
                .putExtra("year", today.getYear()).putExtra("month", today.getMonthValue()).putExtra("day", today.getDayOfMonth())).setup();
        assertTrue(rows(income.recreate().get(), 0).contains("+58"));
        ActivityController<PaymentActivity> payments = Robolectric.buildActivity(PaymentActivity.class).setup();
        assertTrue(rows(payments.recreate().get(), 0).contains("+500"));
        // Signing in as another member changes whose lists the following screens load.
        Stub.loginAs("13800000063");
        ActivityController<DepositdetailsActivity> deposits = Robolectric.buildActivity(DepositdetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DepositdetailsActivity.class).putExtra("type", 40)).setup();
        assertTrue(rows(deposits.recreate().get(), 0).contains("保证金充值"));
        ActivityController<FrostdetailsActivty> frozen = Robolectric.buildActivity(FrostdetailsActivty.class).setup();
        assertTrue(rows(frozen.recreate().get(), 0).contains("订单冻结"));
        Stub.loginAs("13800000060");
        // The stauts extra picks which status's withdrawals the list shows.
        ActivityController<WithdrawActivity> withdrawals = Robolectric.buildActivity(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("stauts", "301")).setup();
        assertTrue(rows(withdrawals.recreate().get(), 0).contains("已完成"));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the intent at the screen, so both new intents and intents taken from
        // next can be passed in.
        T shown = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Stub.quiet(); // all its first replies in, before a tap reads them
        return shown;
    }

    /** The screen the app started last, waiting for it while the stand-in answers. */
    private static Intent next(Class<?> screen) {
        // A one-element array lets the lambda hand the intent out. Each poll removes one started
        // intent, so intents for other screens are dropped while waiting.
        Intent[] started = new Intent[1];
        Stub.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(screen.getName()));
        return started[0];
    }

    /** Taps the view and lets the screen settle (ButterKnife takes the next tap only after that). */
    private static void click(Activity a, int id) {
        // Runs the looper once so the tap's immediate work is done before the next step reads the
        // screen.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        type(a.findViewById(id), text);
    }

    private static void type(View field, String text) {
        ((TextView) field).setText(text);
        // Runs the looper so text-change listeners act before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toast(String text) {
        // Polls because the toast often follows a server reply.
        Stub.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void withdraw(Activity screen, String amount, String password) {
        type(screen, R.id.addalipay_ed, amount);
        click(screen, R.id.addalipay_bt);
        // Expects the password dialog to be the latest dialog right after the tap.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.passwordView), password);
    }

    /** The texts of the list on the pager's tab, once the stand-in has filled it. */
    private static List<String> rows(FragmentActivity screen, int tab) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Only the pager's current page has its menu visible. The loop keeps that page's list and
        // ignores pages kept beside it.
        RecyclerView[] list = new RecyclerView[1];
        Stub.idleUntil(() -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page.isMenuVisible() && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.repertiry_mRecyclerList);
                }
            }
            // Waits until the list has rows. An empty list ends in the idleUntil timeout.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return texts(list[0]);
    }

    /** The texts of every row of the list, each scrolled into view in turn. */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // RecyclerView binds only rows on screen, so each position is scrolled to and the looper
        // run until its holder exists.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int row = i;
            Stub.idleUntil(() -> {
                list.scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(row) != null;
            });
            // Collects the shown texts of that row's view, in row order.
            out.addAll(Stub.texts(list.findViewHolderForAdapterPosition(row).itemView));
        }
        return out;
    }

    /** The calendar's cell of the day. */
    private static TextView dayCell(View v, LocalDate day) {
        // Depth-first search for a TextView whose tag equals year*10000 + month*100 + day. For
        // example, month 3 and day 5 add 305.
        if (v instanceof TextView && v.getTag() != null
                && v.getTag().toString().equals(String.valueOf(day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth()))) {
            return (TextView) v;
        }
        // The loop condition checks ViewGroup on every pass, so a plain view is not searched
        // further.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView cell = dayCell(((ViewGroup) v).getChildAt(i), day);
            if (cell != null) {
                return cell;
            }
        }
        // Null if no cell in the tree carries the day's tag.
        return null;
    }
}
