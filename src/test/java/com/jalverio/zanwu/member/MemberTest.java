/*
 * Tests client lists, customer service, level upgrades, monthly income and growth value through
 * Robolectric, for members Stub logs in by phone number. Two helpers here are also used by the
 * other tests of the package: page finds a pager page's view by its fragment tag, and pullDown
 * feeds a drag gesture to a refresh layout. Tests chain screens as the app does: Flow.started
 * picks the intent a tap recorded and Flow.open opens the next screen from it. Some tests log in
 * twice, and later checks rely on what earlier steps changed for those members.
 */
package com.jalverio.zanwu.member;

import static com.jalverio.zanwu.member.Flow.click;
import static com.jalverio.zanwu.member.Flow.row;
import static com.jalverio.zanwu.member.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalverio.zanwu.ClientActivity;
import com.jalverio.zanwu.GrowActivity;
import com.jalverio.zanwu.HoistActivity;
import com.jalverio.zanwu.KeserviceActivity;
import com.jalverio.zanwu.OffineActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SucceesActivity1;
import com.jalverio.zanwu.UpgradeActivity;
import com.jalverio.zanwu.UpgradeSActivity;
import com.jalverio.zanwu.fragment.Kefu.KefuFragment;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.huanxin.KefuActivity;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Clients, customer service, level upgrades, monthly income and growth value. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    static {
        // Runs once when the class loads, before any test here.
        Stub.start();
    }

    /** The view of the page at index of the screen's pager (its pages are fragments). */
    static View page(FragmentActivity screen, int index) {
        // Settling first lets the pager attach any fragment it has just been asked to make.
        Flow.settle();
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + index, so
        // page 2 of a pager with id 7 is android:switcher:7:2; this only finds pages of a pager
        // with the id viewPager that uses that adapter.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
        // A page not yet made gives null, which callers poll past with Stub.idleUntil.
        return f == null ? null : f.getView();
    }

    /** Pulls the list down from its top edge to refresh it. */
    static void pullDown(View layout) {
        // Four touch points 200 pixels apart, moving down from y 300 to y 900, all at x 540.
        int[] ys = {300, 500, 700, 900};
        for (int i = 0; i < ys.length; i++) {
            // Index 0 gives ACTION_DOWN, index 3 (the last) ACTION_UP and indexes 1 and 2
            // ACTION_MOVE: down at 300, moves to 500 and 700, lifts at 900.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step 50 ms (0, 50, 100, 150) from a down time of 0; dispatchTouchEvent
            // sends each one through the layout's own touch handling.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, 540, ys[i], 0));
        }
    }

    @Test
    public void clientsListByScopeAndOneIsUpgraded() {
        Stub.loginAs("13800000070"); // 3 upgrades a month, 1 used; 2 own clients, 1 more in the community
        // Pulled down before the count reply has come (the requests are held back), the page waits for it.
        Function<? super Scheduler, ? extends Scheduler> io = RxJavaPlugins.getIoSchedulerHandler();
        List<Runnable> held = new ArrayList<>();
        // While this handler is set, every task sent to the IO scheduler is only added to held and
        // does not run, so both the first load and the pull-down wait.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(held::add));
        ClientActivity early;
        try {
            early = Robolectric.buildActivity(ClientActivity.class).setup().get();
            pullDown(page(early, 0).findViewById(R.id.refreshLayout));
        } finally {
            // Restoring in finally means a failure in setup or pullDown cannot leave later code
            // with an IO scheduler that never runs anything.
            RxJavaPlugins.setIoSchedulerHandler(io);
        }
        // The held tasks only now go to the restored IO scheduler, in the order they were queued,
        // so the replies come after the pull-down.
        held.forEach(Schedulers.io()::scheduleDirect);
        // The own-clients page must still settle on 2 even though the refresh was asked for before
        // any reply came.
        Stub.idleUntil(() -> text(page(early, 0), R.id.client_num).equals("2"));

        ClientActivity clients = Flow.open(ClientActivity.class);
        // "/3" is awaited as part of the monthly quota text; can_do_count 2 is 3 a month minus the
        // 1 already used.
        Flow.waitText(clients, "/3");
        assertEquals("2", text(clients.getWindow().getDecorView(), R.id.can_do_count));
        Stub.idleUntil(() -> text(page(clients, 1), R.id.client_num).equals("3")); // the whole community
        View own = page(clients, 0);
        Stub.idleUntil(() -> text(own, R.id.client_num).equals("2")); // each page has its own reply
        View first = row(own.findViewById(R.id.repertiry_mRecyclerList), 0);
        assertEquals("客户小钱", text(first, R.id.client_name));
        // Upgrading the first own client goes through a confirm dialog; after commit the quota
        // drops from 2 to 1, and that row's upgrade button is hidden.
        first.findViewById(R.id.client_bt).performClick();
        Flow.waitDialog("确定要升级吗?").findViewById(R.id.commit).performClick();
        Stub.idleUntil(() -> text(clients.getWindow().getDecorView(), R.id.can_do_count).equals("1"));
        assertEquals(View.GONE, row(own.findViewById(R.id.repertiry_mRecyclerList), 0).findViewById(R.id.client_bt).getVisibility());

        Stub.loginAs("13800000071"); // 创客小吴 (70) and 客户小周 (73) signed up with it as the referrer; 2 upgrades
        ClientActivity referred = Flow.open(ClientActivity.class);
        View mine = page(referred, 0);
        Stub.idleUntil(() -> text(mine, R.id.client_num).equals("2"));
        assertEquals("创客小吴", text(row(mine.findViewById(R.id.repertiry_mRecyclerList), 0), R.id.client_name));
        // Row 1, the other of the two referred members, is upgraded; logging in as member 73's
        // phone then returns a user whose level must be 25.
        row(mine.findViewById(R.id.repertiry_mRecyclerList), 1).findViewById(R.id.client_bt).performClick();
        Flow.waitDialog("确定要升级吗?").findViewById(R.id.commit).performClick();
        Stub.idleUntil(() -> text(referred.getWindow().getDecorView(), R.id.can_do_count).equals("1"));
        assertEquals(25, Stub.loginAs("13800000073").getLevel());
    }

    @Test
    public void customerServiceShowsHelpAndOpensTheConversation() {
        Stub.loginAs("13800000070");
        // As MeFragment opens it from 联系客服, with the member id.
        KeserviceActivity service = Flow.open(KeserviceActivity.class, new Intent().putExtra("Partnerid", "70"));
        Flow.waitText(service, "售后问题");
        // Row 1's message_shipments1 starts KefuFragment, which is an activity here, with code
        // H02; opened from that intent, its view_pager must rest on page 1.
        row(service.findViewById(R.id.ke_mRecyclerList), 1).findViewById(R.id.message_shipments1).performClick();
        Intent help = Flow.started(KefuFragment.class);
        assertEquals("H02", help.getStringExtra("code"));
        KefuFragment topics = Flow.open(KefuFragment.class, help);
        Flow.waitText(topics, "如何申请售后");
        assertEquals(1, ((ViewPager) topics.findViewById(R.id.view_pager)).getCurrentItem());

        // ke_bt starts the chat screen, whose texts must hold zanwu_70, matching the Partnerid 70
        // given when the service screen opened.
        click(service, R.id.ke_bt);
        KefuActivity chat = Flow.open(KefuActivity.class, Flow.started(KefuActivity.class));
        assertTrue(Flow.texts(chat).toString(), Flow.texts(chat).toString().contains("zanwu_70"));
    }

    @Test
    public void applyingForTuanzhangSendsTheScreenshotsAndWaitsForAudit() {
        Stub.loginAs(Stub.newPhone());
        // As MeFragment opens the next level of a level-10 member.
        UpgradeActivity upgrade = Flow.open(UpgradeActivity.class, new Intent().putExtra("type", 20));
        // A fresh member has spent nothing, so the level-20 page shows ￥0 spent and ￥1000 still
        // needed.
        Flow.waitText(upgrade, "已累计消费￥0，还需￥1000");
        click(upgrade, R.id.up_audit_tv);
        UpgradeSActivity apply = Flow.open(UpgradeSActivity.class, Flow.started(UpgradeSActivity.class));
        Flow.waitText(apply, "赞悟官方客服");
        // Paying before any screenshot is given is refused with a toast.
        click(apply, R.id.offline_pay);
        assertEquals("请上传微信截图", Flow.toast());
        RecyclerView shots = apply.findViewById(R.id.recycler);
        row(shots, 0).performClick(); // the first tap shows the sample picture
        // The sample dialog is closed so that the second tap opens the choice menu that
        // tapInDialog searches.
        Flow.dialog().dismiss();
        row(shots, 0).performClick();
        Flow.tapInDialog("从相册选择");
        // pickInGallery opens the picture selector from its recorded start and answers its gallery
        // request with the 48x30 PNG that Flow.picture writes.
        Flow.pickInGallery(Flow.picture("wechat"));
        click(apply, R.id.offline_pay);
        // With a screenshot in place, paying must start the success screen; started() waits for
        // that start.
        Flow.started(SucceesActivity1.class);

        // Reopening the level-20 page shows 审核中 once the application has been sent.
        UpgradeActivity again = Flow.open(UpgradeActivity.class, new Intent().putExtra("type", 20));
        Flow.waitText(again, "审核中");
    }

    @Test
    public void partnerConditionsCountClientsAndSales() {
        Stub.loginAs("13800000070");
        // Level-40 conditions for member 70: community sales of 7600 out of 50000, 0 of 3 direct
        // referrals and team sales this month of 6530 out of 20000.
        UpgradeActivity upgrade = Flow.open(UpgradeActivity.class, new Intent().putExtra("type", 40));
        Flow.waitText(upgrade, "社群累计业绩7600/50000");
        assertTrue(Flow.texts(upgrade).contains("已累计直推0人，还需3人"));
        assertTrue(Flow.texts(upgrade).contains("当月团队业绩6530/20000"));
        assertTrue(Flow.texts(upgrade).contains("未达保级要求"));
        // With the conditions unmet, up_sheng1 only shows a toast.
        click(upgrade, R.id.up_sheng1);
        assertEquals("尚未达成升级标准", Flow.toast());
    }

    @Test
    public void monthlyIncomeAndGrowthValue() {
        Stub.loginAs("13800000070");
        HoistActivity months = Flow.open(HoistActivity.class);
        Flow.waitText(months, "1306");
        // Row 0 of the month list is labelled 本月 and row 1 03月.
        assertEquals("本月", text(row(months.findViewById(R.id.hoist_mRecyclerList), 0), R.id.month));
        assertEquals("03月", text(row(months.findViewById(R.id.hoist_mRecyclerList), 1), R.id.month));

        GrowActivity grow = Flow.open(GrowActivity.class);
        Flow.waitText(grow, "165"); // 120 + 60 settled, 15 deducted
        assertTrue(Flow.texts(grow).contains("成长值排名:2"));
        RecyclerView list = grow.findViewById(R.id.grow_mRecyclerList);
        // The full history must be in first, or the count of 1 below could already be met by a
        // partial first load.
        Stub.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1); // the whole history first
        // grow_view_kou filters the list to deductions, which leaves the single 退货扣减 entry.
        click(grow, R.id.grow_view_kou);
        Stub.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("退货扣减", text(row(grow.findViewById(R.id.grow_mRecyclerList), 0), R.id.typeStr));
        click(grow, R.id.grow_view_he); // 165 reaches the 150 a partner application by growth value needs
        // For this route OffineActivity is started with type 4, where the maker upgrade in
        // StockTest starts it with type 1.
        assertEquals(4, Flow.started(OffineActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void growthValueBelowTheThresholdIsRefused() {
        Stub.loginAs(Stub.newPhone());
        GrowActivity grow = Flow.open(GrowActivity.class);
        // A fresh member has a growth value of 0, so grow_view_chuang is refused with a toast.
        Flow.waitText(grow, "0");
        click(grow, R.id.grow_view_chuang);
        assertEquals("您的积分不足", Flow.toast());
    }
}
