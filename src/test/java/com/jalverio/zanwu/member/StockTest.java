/*
 * Tests buying stock, the member's stock and its history, changing stock back into goods money,
 * and offline upgrade applications, all through Robolectric. The buy helper orders straight
 * through the app's HttpService, so a test can give a member stock without going through the
 * purchase screen. Screens are chained as the app chains them: Flow.started picks the recorded
 * intent and Flow.open opens it, and where a screen was started for a result, its result is handed
 * back with receiveResult. Tests that need a member with no purchases and no stock log in with
 * Stub.newPhone.
 */
package com.jalverio.zanwu.member;

import static com.jalverio.zanwu.member.Flow.click;
import static com.jalverio.zanwu.member.Flow.row;
import static com.jalverio.zanwu.member.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalverio.zanwu.ChangeStockActivity;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.OffineActivity;
import com.jalverio.zanwu.PickSuccees2Activity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.RepertoryActivity;
import com.jalverio.zanwu.RepertoryhistoryActvity;
import com.jalverio.zanwu.StockActivity;
import com.jalverio.zanwu.SubmitorderActivity;
import com.jalverio.zanwu.SucceesActivity1;
import com.jalverio.zanwu.UpgradeActivity;
import com.jalverio.zanwu.UploadActivity;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Buying stock, the member's stock and its history, changing stock, offline applications. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
    static {
        // Runs once when the class loads, before any test here.
        Stub.start();
    }

    /** Buys num of goods 1 through the app's own HttpService (partner: the upgrade purchase). */
    static void buy(int num, boolean partner) throws Exception {
        // A single order line: goods 1, num pieces.
        JSONArray details = new JSONArray().put(new JSONObject().put("goods_id", 1).put("num", num));
        // Partner orders send only the lines to UpdatePartnerOrder; other orders go to
        // UpdateAgentOrder with four zero arguments ahead of the lines.
        String body = partner ? APIParam.UpdatePartnerOrder(details) : APIParam.UpdateAgentOrder(0, 0, 0, 0, details);
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // blockingFirst waits on the calling thread for the first reply, so the stock exists by
        // the time the helper returns.
        JsonObject reply = (partner ? HttpService.getInstance().UpdatePartnerOrder(json)
                : HttpService.getInstance().UpdateAgentOrder(json)).blockingFirst();
        // A ret of 0 counts as success; on any other value the reply's text is the failure
        // message.
        assertEquals(reply.toString(), 0, reply.get("ret").getAsInt());
    }

    @Test
    public void firstPurchaseFillsMyStockAndItsHistory() {
        Stub.loginAs("13800000080"); // asked to make the first purchase (alert 41), then to upgrade (30)
        Flow.open(MainActivity.class, new Intent().putExtra("vip", "1"));
        // The first Reminddialog among the dialogs shown so far is the alert, and its commit
        // starts StockActivity; findFirst().get() throws if no such dialog was shown.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Reminddialog).findFirst().get().findViewById(R.id.commit).performClick();
        StockActivity stock = Flow.open(StockActivity.class, Flow.started(StockActivity.class));
        Flow.waitText(stock, "示例商品");
        // The first purchase has a 500 minimum.
        assertEquals("500", text(stock.getWindow().getDecorView(), R.id.minimumPurchaseAmount));
        RecyclerView goods = stock.findViewById(R.id.home_hot_mRecyclerList);
        // Six taps on add at 99 each give 6 x 99 = 594, shown as 594.0 for 6 pieces.
        for (int i = 0; i < 6; i++) {
            row(goods, 0).findViewById(R.id.tv_add1).performClick();
        }
        assertEquals("594.0", text(stock.getWindow().getDecorView(), R.id.stock_price));
        assertEquals("6", text(stock.getWindow().getDecorView(), R.id.stock_piece));
        // Dropping the earlier starts keeps started() from returning one recorded before the pay
        // tap.
        Flow.forgetStarted();
        click(stock, R.id.stock_go_pay);
        Intent next = Flow.started(UploadActivity.class);
        assertEquals("C03", next.getStringExtra("type"));
        // After paying, the user's alerts read 10 and then 30, so the first-purchase alert 41 is
        // no longer first.
        assertEquals(10, UserUtil.getUser().getAlerts().get(0).getType());
        assertEquals(30, UserUtil.getUser().getAlerts().get(1).getType());

        RepertoryActivity mine = Flow.open(RepertoryActivity.class);
        // X6 is the count shown for the goods, and the goods money is 594, the same 6 x 99 that
        // was paid.
        Flow.waitText(mine, "X6");
        assertEquals("6", text(mine.getWindow().getDecorView(), R.id.repertory_sumCount));
        assertEquals("594", text(mine.getWindow().getDecorView(), R.id.repertory_moneyGoods));
        click(mine, R.id.repretory_history);
        RepertoryhistoryActvity history = Flow.open(RepertoryhistoryActvity.class, Flow.started(RepertoryhistoryActvity.class));
        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(1);
        Flow.waitText(history, "￥99x6");
    }

    @Test
    public void purchaseLimitsHoldOnTheScreen() throws Exception {
        Stub.loginAs(Stub.newPhone());
        StockActivity stock = Flow.open(StockActivity.class, new Intent().putExtra("isPartnerSelectGoods", false));
        Flow.waitText(stock, "示例商品");
        View pay = stock.findViewById(R.id.stock_go_pay);
        row(stock.findViewById(R.id.home_hot_mRecyclerList), 0).findViewById(R.id.tv_add1).performClick();
        // One piece is 99, below the 500 minimum, so the pay view is not clickable.
        assertFalse("99 is below the minimum of 500", pay.isClickable());
        // 60 x 99 is past the 5000 limit: the count is cut to what the limit buys.
        EditText count = row(stock.findViewById(R.id.home_hot_mRecyclerList), 0).findViewById(R.id.tv_num1);
        // 60 x 99 = 5940 is over 5000, and 5000 / 99 rounds down to 50; 50 x 99 = 4950 is also
        // above 500, so paying becomes possible.
        count.setText("60");
        Flow.settle();
        assertEquals("购买金额已经到达上限", Flow.toast());
        assertEquals("50", count.getText().toString());
        assertTrue(pay.isClickable());
        // After the first purchase the minimum is gone.
        buy(6, false);
        StockActivity again = Flow.open(StockActivity.class, new Intent().putExtra("isPartnerSelectGoods", false));
        Flow.waitDialog("您已完成进货");
    }

    /** The replenish alert (61) opens the purchase at the owed stock; once paid from the balance, nothing is owed and the alert is gone. */
    @Test
    public void replenishStartsAtTheOwedStockAndAnswersTheAlert() {
        Stub.loginAs("13800000074"); // owes 2 of goods 2 (stock -2), asked to replenish (alert 61)
        Flow.open(MainActivity.class);
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Reminddialog).findFirst().get().findViewById(R.id.commit).performClick();
        StockActivity stock = Flow.open(StockActivity.class, Flow.started(StockActivity.class));
        // Row 1 is the owed goods, preset to the 2 pieces owed.
        View owed = row(stock.findViewById(R.id.home_hot_mRecyclerList), 1);
        assertEquals("山茶花护手霜", text(owed, R.id.stock_name));
        assertEquals("2", text(owed, R.id.tv_num1));
        // Going below the owed count is refused, and the total stays 70.0 for the 2 pieces.
        owed.findViewById(R.id.tv_reduce).performClick();
        assertEquals("不能低于最低进货数量", Flow.toast());
        assertEquals("70.0", text(stock.getWindow().getDecorView(), R.id.stock_price));
        Flow.forgetStarted();
        click(stock, R.id.stock_go_pay);
        SubmitorderActivity order = Flow.open(SubmitorderActivity.class, Flow.started(SubmitorderActivity.class));
        Stub.waitOutDoubleTap();
        click(order, R.id.pick_pay);
        ((EditText) Flow.waitDialog(R.id.passwordView).findViewById(R.id.passwordView)).setText("123456");
        Flow.open(PickSuccees2Activity.class, Flow.started(PickSuccees2Activity.class));
        // The alert list empties once the replenish has been paid.
        Stub.idleUntil(() -> UserUtil.getUser().getAlerts().isEmpty());
    }

    @Test
    public void changingStockGivesBackGoodsMoney() throws Exception {
        Stub.loginAs(Stub.newPhone());
        // A fresh member gets 6 pieces of goods 1 through buy.
        buy(6, false);
        RepertoryActivity mine = Flow.open(RepertoryActivity.class);
        Flow.waitText(mine, "X6");
        click(mine, R.id.repert_zhuan);
        // repert_zhuan starts ChangeStockActivity for a result, and the test opens it from that
        // intent.
        ShadowActivity.IntentForResult ask = shadowOf(mine).getNextStartedActivityForResult();
        ChangeStockActivity change = Flow.open(ChangeStockActivity.class, ask.intent);
        View line = row(change.findViewById(R.id.home_hot_mRecyclerList), 0);
        assertEquals("6", text(line, R.id.tv_num1));
        // Keeping one piece fewer leaves 1 x 99 = 99.0 to move into goods money.
        line.findViewById(R.id.tv_reduce).performClick();
        assertEquals("可调配金额：￥99.0", text(change.getWindow().getDecorView(), R.id.stock_price));
        click(change, R.id.stock_go_pay);
        // Flow.dialog() is the latest dialog, the confirm; its commit finishes the screen with the
        // 转换成功 toast.
        Flow.dialog().findViewById(R.id.commit).performClick();
        Stub.idleUntil(change::isFinishing);
        assertEquals("转换成功", Flow.toast());
        // Handing the result back to the stock screen must leave it showing 5 pieces worth 495.
        shadowOf(mine).receiveResult(ask.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        Flow.waitText(mine, "X5");
        assertEquals("495", text(mine.getWindow().getDecorView(), R.id.repertory_moneyGoods));
    }

    @Test
    public void stockChangeRulesRefuseTooLargeRefundsAndEmptyStock() throws Exception {
        Stub.loginAs(Stub.newPhone());
        // With no stock at all, the screen opens a dialog, and its commit closes the screen.
        ChangeStockActivity none = Flow.open(ChangeStockActivity.class);
        Flow.waitDialog("您暂无可转换的库存").findViewById(R.id.commit).performClick();
        assertTrue(none.isFinishing());

        buy(110, true); // 110 x 99 = 10890 of stock
        ChangeStockActivity change = Flow.open(ChangeStockActivity.class);
        EditText count = row(change.findViewById(R.id.home_hot_mRecyclerList), 0).findViewById(R.id.tv_num1);
        // Keeping 0 pieces would move all 10890, which is over the 10000 cap, so paying is
        // refused; focus is given before the edit and taken away after it, as typing would do.
        count.requestFocus();
        count.setText("0");
        count.clearFocus();
        Flow.settle();
        click(change, R.id.stock_go_pay);
        assertEquals("可调配金额不能大于10000", Flow.toast());
    }

    @Test
    public void offlineApplicationSendsTheProofAndWaitsForAudit() {
        Stub.loginAs(Stub.newPhone());
        // As MeFragment opens the upgrade to maker for a level-25 member.
        UpgradeActivity upgrade = Flow.open(UpgradeActivity.class, new Intent().putExtra("type", 30));
        Stub.quiet(); // the layout's own word is 立即成为 too
        Flow.waitText(upgrade, "立即成为");
        // Dropping the earlier starts leaves only what the up_sheng tap starts.
        Flow.forgetStarted();
        click(upgrade, R.id.up_sheng);
        Intent offline = Flow.started(OffineActivity.class);
        // The maker route starts OffineActivity with type 1.
        assertEquals(1, offline.getIntExtra("type", 0));
        OffineActivity pay = Flow.open(OffineActivity.class, offline);
        Flow.waitText(pay, "￥5500");
        click(pay, R.id.offline_pay);
        // Paying without proof is refused with a toast.
        assertEquals("请上传凭证", Flow.toast());
        // Unlike the screenshot list, tapping row 0 of this proof list opens the choice menu
        // straight away, with no sample dialog first.
        row(pay.findViewById(R.id.recycler), 0).performClick();
        Flow.tapInDialog("从相册选择");
        Flow.pickInGallery(Flow.picture("proof"));
        click(pay, R.id.offline_pay);
        Flow.started(SucceesActivity1.class);

        // Reopening the maker page shows 审核中 once the proof has been sent.
        UpgradeActivity again = Flow.open(UpgradeActivity.class, new Intent().putExtra("type", 30));
        Flow.waitText(again, "审核中");
    }
}
