/*
 * Drives MainActivity under Robolectric against the replies Stub serves, checking tab switching,
 * push routing, the alert dialogs and the lists each tab loads. Every screen is built through
 * main(), which always sets the "vip" extra and can merge a push intent's extras on top. Started
 * screens are read one at a time from the application shadow's queue through started(), so each
 * test takes intents in the order the app started them. loggedOut clears UserUtil's cache before
 * each test, so a test runs signed out unless it signs in through newMember or Stub.loginAs.
 */
package com.jalverio.zanwu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.DetailTuanActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.MyOrderActivity;
import com.jalverio.zanwu.NoticedetailsActivity;
import com.jalverio.zanwu.PaymentActivity;
import com.jalverio.zanwu.Pushwebview;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.dialog.BoxDialog;
import com.jalverio.zanwu.dialog.PacketDialog;
import com.jalverio.zanwu.dialog.Packet1Dialog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.fragment.HomeFragment;
import com.jalverio.zanwu.fragment.MeFragment;
import com.jalverio.zanwu.fragment.Group.GroupFragment;
import com.jalverio.zanwu.fragment.ceshi;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.Alerts;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** MainActivity, its tabs, push routing and dialogs, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    static {
        // Runs once, when the class loads, before any @Before or test, so all tests share what
        // Stub.start sets up.
        Stub.start();
    }


    @Before
    public void loggedOut() throws Exception {
        // signedOutTapsGoToLoginAndPricesFollowTheLevel depends on this, because it never signs
        // in.
        UserUtil.clearCache();
    }

    /** The newest shown dialog of that class (the tabs show loading dialogs too). */
    private static Dialog dialog(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A later match overwrites an earlier one, so the last one shown wins; isShowing is
            // not checked, so a dismissed dialog can still be returned; null if nothing matched.
            found = type.isInstance(d) ? d : found;
        }
        return found;
    }

    /** The hours of a group-buy row's countdown, whose label must be the given one. */
    private static int hoursShown(View row, String label) {
        assertEquals(label, ((TextView) row.findViewById(R.id.group_time)).getText().toString());
        // The countdown's first child holds the hours, so text "05" gives 5; parseInt throws if
        // the text is not a bare number.
        return Integer.parseInt(((TextView) ((ViewGroup) row.findViewById(R.id.singleCountDownView)).getChildAt(0)).getText().toString());
    }

    private static User newMember() {
        // Returns the signed-in User so a test can edit its alerts or read its mobile number.
        return Stub.loginAs(Stub.newPhone());
    }

    private static MainActivity main(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("vip", "1");
        // putExtras adds the push intent's extras after "vip" is set, so a "vip" key in them would
        // replace the "1".
        return Robolectric.buildActivity(MainActivity.class, extras == null ? intent : intent.putExtras(extras)).setup().get();
    }

    private static Fragment shown(MainActivity screen) {
        // Returns the first visible fragment in the manager's list, or null; the tab test relies
        // on only one tab fragment being visible at a time.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Runs the looper until the list shows a row whose texts contain the text; returns that row. */
    private static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda pass out the matched row, since a local captured by
        // a lambda must be effectively final.
        View[] found = new View[1];
        Stub.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Stub.texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Intent started() {
        // Each call removes one intent from the queue, so two calls in a row read two different
        // starts; it is null when nothing is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tab(MainActivity screen, int id) {
        // performClick's result is ignored here, unlike Shop.click; idling afterwards runs the
        // fragment switch the tap posted before the caller checks the shown fragment.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Duration d) {
        // idleFor moves the looper clock forward by d and runs delayed posts that come due, which
        // a plain idle() leaves pending.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void mainShowsFourTabsAndSwitchesTheirFragments() {
        MainActivity screen = main(null);
        List<String> texts = Stub.texts(screen.findViewById(R.id.tab_view_main).getRootView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("团购", "首页", "购物车", "我的")));
        // GroupFragment is the tab that is shown before any tap.
        assertTrue(shown(screen) instanceof GroupFragment);
        // The two arrays are paired by index: tapping tabs[i] must show fragments[i], and ending
        // on tab_view_main checks that switching back to the first tab works.
        int[] tabs = {R.id.tab_view_deal, R.id.tab_view_mine, R.id.tab_view_min1, R.id.tab_view_main};
        Class<?>[] fragments = {HomeFragment.class, ceshi.class, MeFragment.class, GroupFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tab(screen, tabs[i]);
            assertEquals(fragments[i], shown(screen).getClass());
        }
    }

    /** Plays the push SDK: broadcasts a tapped notification with these extras; builds the MainActivity its receiver starts. */
    private static void tapped(String extras) {
        // The category and the JSON extra form the notification-opened broadcast, and the app's
        // receiver answers it by starting MainActivity, as asserted below.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory("com.jalverio.zanwu").putExtra(JPushInterface.EXTRA_EXTRA, extras));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = started();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Building MainActivity from the receiver's intent hands it the push extras, and it then
        // starts the screen that fun and data name; the caller reads that start with started().
        main(opened);
    }

    private static NoticedetailsActivity notice() {
        // Takes the NoticedetailsActivity start that a fun "11" push causes.
        Intent intent = started();
        assertEquals(NoticedetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NoticedetailsActivity.class, intent).setup().get();
    }

    @Test
    public void tappedPushesOpenTheScreensTheyName() {
        newMember(); // signed out, the notice's mark-read reply would toast its 401 too
        // fun "1" with data "D:2" opens DetailActivity with goodsId 2, the number after the "D:"
        // prefix.
        tapped("{\"fun\":\"1\",\"data\":\"D:2\"}");
        Intent goods = started();
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(2, goods.getIntExtra("goodsId", 0));
        tapped("{\"fun\":\"21\",\"data\":\"3\"}");
        Intent tuan = started();
        assertEquals(DetailTuanActivity.class.getName(), tuan.getComponent().getClassName());
        assertEquals(3, tuan.getIntExtra("goodsId", 0));
        // Building the group-buy screen and waiting for the goods name shows that goods 3's
        // details load.
        DetailTuanActivity group = Robolectric.buildActivity(DetailTuanActivity.class, tuan).setup().get();
        Stub.idleUntil(() -> Stub.texts(group.getWindow().getDecorView()).contains("示例商品"));
        // fun "2" passes data through unchanged as the Linkurl extra of Pushwebview.
        tapped("{\"fun\":\"2\",\"data\":\"https://m.mall.example/a\"}");
        Intent web = started();
        assertEquals(Pushwebview.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.mall.example/a", web.getStringExtra("Linkurl"));
        tapped("{\"fun\":\"11\",\"data\":\"2\"}");
        TextView title = notice().findViewById(R.id.text);
        Stub.idleUntil(() -> "端午节发货安排".equals(title.getText().toString()));
        // An id with no notice still opens NoticedetailsActivity, and its reply ends in the
        // "公告不存在" toast instead of a title.
        tapped("{\"fun\":\"11\",\"data\":\"999\"}");
        notice();
        Stub.idleUntil(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void alert(User user, int type) {
        // Clearing first leaves this alert as the only one, so the next MainActivity shows just
        // its dialog: type 60 a BoxDialog, 41 a Reminddialog, 62 a PacketDialog.
        user.getAlerts().clear();
        user.getAlerts().add(new Gson().fromJson("{\"type\":" + type + ",\"title\":\"开箱有礼\",\"content\":\"打开宝箱领取奖品\"}", Alerts.class));
        // Committing stores the changed user where the next MainActivity built reads it.
        UserUtil.commitUser(user);
    }

    /** Alert 60: the box draws the member a prize from the stand-in, which it then claims; a later packet says it was claimed. */
    @Test
    public void boxDialogShowsTheDrawnPrizeAndClaimsIt() {
        User user = newMember();
        alert(user, 60);
        main(null);
        Dialog box = dialog(BoxDialog.class);
        box.findViewById(R.id.box_tv).performClick();
        // The delayed steps after the box tap need the looper clock moved forward, not just idled.
        waitFor(Duration.ofMillis(1000));
        Stub.idleUntil(() -> box.findViewById(R.id.box_img1).getVisibility() == View.VISIBLE);
        waitFor(Duration.ofMillis(1600));
        assertEquals("恭喜获得8.8元现金红包", ((TextView) box.findViewById(R.id.dialog_box1_tv)).getText().toString());
        box.findViewById(R.id.box1_ling).performClick();
        Stub.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the claim, the stored user's first alert has type 0 instead of 60.
        assertEquals(0, UserUtil.getUser().getAlerts().get(0).getType());

        // The packet (alert 62) draws from the same pool: this member has had the prize.
        alert(user, 62);
        main(null);
        Dialog packet = dialog(PacketDialog.class);
        packet.findViewById(R.id.packet_rlay1).performClick();
        Stub.idleUntil(() -> "您已经领取过奖品了".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog closes after showing the already-claimed toast.
        assertTrue(!packet.isShowing());
    }

    /** Alerts 41 and 62 and an expired sign-in: each shows its dialog. */
    @Test
    public void alertPacketAndLoginExpiredDialogsShow() {
        User user = newMember();
        alert(user, 41);
        main(null);
        Dialog remind = dialog(Reminddialog.class);
        assertTrue(Stub.texts(remind.getWindow().getDecorView()).contains("打开宝箱领取奖品"));
        // The commit button starts a screen whose class name ends in StockActivity.
        remind.findViewById(R.id.commit).performClick();
        assertTrue(started().getComponent().getClassName().endsWith("StockActivity"));

        alert(user, 62);
        main(null);
        Dialog packet = dialog(PacketDialog.class);
        packet.findViewById(R.id.packet_rlay1).performClick();
        // This member has claimed nothing yet, so the same packet tap shows the prize instead of
        // the already-claimed toast.
        Stub.idleUntil(() -> "恭喜获得8.8元现金红包".equals(((TextView) packet.findViewById(R.id.packet_tv)).getText().toString()));

        // A token the stand-in did not issue: its 401 reply brings the login-expired dialog.
        UserUtil.commitUser(new Gson().fromJson("{\"jwtToken\":\"expired\",\"level\":10}", User.class));
        main(null);
        // The alert-41 Reminddialog is still in the shown list, and dialog() does not check
        // isShowing, so the test waits for a newer Reminddialog carrying the expired-login text.
        Stub.idleUntil(() -> dialog(Reminddialog.class) != remind && Stub.texts(dialog(Reminddialog.class).getWindow()
                .getDecorView()).contains("您的登录状态已经过期,请重新登录"));
    }

    /** The group tab lists the running buys; a coming one gets a reminder, which the next list shows. */
    @Test
    public void groupTabListsTheBuysAndSetsAReminder() {
        newMember();
        MainActivity screen = main(null);
        // MainActivity opens on the group tab, so this list is there with no tab tap.
        RecyclerView list = screen.findViewById(R.id.fragemnnt_mRecyclerList1);
        View running = row(list, "山茶花护手霜");
        assertTrue(Stub.texts(running).containsAll(java.util.Arrays.asList("29.9", "马上抢", "已抢18件")));
        assertTrue(Stub.texts(row(list, "竹纤维毛巾三条装")).contains("已抢光"));
        assertTrue(hoursShown(running, "剩余时间") <= 6); // the stand-in's buys run at times relative to its start
        running.findViewById(R.id.itme_tuan_lay).performClick();
        Intent detail = started();
        assertEquals(DetailTuanActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("goodsId", 0));

        // The same RecyclerView is refilled with the buys that have not started yet.
        screen.findViewById(R.id.group_notice_lay).performClick();
        View coming = row(list, "示例商品");
        assertTrue(Stub.texts(coming).contains("设置提醒"));
        assertTrue(hoursShown(coming, "距离开始") <= 10);
        coming.findViewById(R.id.item_tuanstate).performClick();
        Stub.idleUntil(() -> "设置提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for a row with "已预约" shows that the refreshed list keeps the reminder just set.
        row(list, "已预约");
    }

    /**
     * The home tab shows the stand-in's goods; a tap opens the goods; the red packet is grabbed
     * once, shows the amount then, and is a row of the money history.
     */
    @Test
    public void homeTabShowsGoodsAndGrabsTheRedPacket() {
        newMember();
        MainActivity screen = main(null);
        // tab_view_deal shows HomeFragment, as the tab test checks.
        tab(screen, R.id.tab_view_deal);
        RecyclerView goods = screen.findViewById(R.id.home_hot_mRecyclerList);
        View towel = row(goods, "竹纤维毛巾三条装");
        assertTrue(Stub.texts(towel).containsAll(java.util.Arrays.asList("49", "￥68")));
        towel.findViewById(R.id.hot_lay).performClick();
        Intent detail = started();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The towel row carries goods id 4 into DetailActivity.
        assertEquals(4, detail.getIntExtra("goodsId", 0));

        View packet = screen.findViewById(R.id.pack_hong);
        // The packet button turns visible only once its reply comes in, so the test waits for it
        // before tapping.
        Stub.idleUntil(() -> packet.getVisibility() == View.VISIBLE);
        packet.performClick();
        Dialog rain = dialog(Packet1Dialog.class);
        rain.findViewById(R.id.img_qiang).performClick();
        Stub.idleUntil(() -> "1.88".equals(((TextView) rain.findViewById(R.id.packet1_price)).getText().toString()));
        // Opened again after the refresh that follows the grab, the packet shows what the stand-in
        // kept of the grab, with no grab button.
        Stub.quiet();
        rain.dismiss();
        packet.performClick();
        Dialog again = dialog(Packet1Dialog.class);
        // With packet_rlay1 gone the packet cannot be grabbed a second time, while the amount
        // still reads 1.88.
        assertEquals(View.GONE, again.findViewById(R.id.packet_rlay1).getVisibility());
        assertEquals("1.88", ((TextView) again.findViewById(R.id.packet1_price)).getText().toString());
        // A new member starts with no balance, so 0 plus the 1.88 grab gives the balance row the
        // money history shows.
        row(Robolectric.buildActivity(PaymentActivity.class).setup().get().findViewById(R.id.repertiry_mRecyclerList), "当前余额：￥1.88");
    }

    /** The member tab shows the member the stand-in holds and opens the order list. */
    @Test
    public void meTabShowsTheMemberAndOpensOrders() {
        User user = newMember();
        MainActivity screen = main(null);
        tab(screen, R.id.tab_view_min1);
        // For an 11-digit mobile such as 13800001234, substring(7) keeps the last four digits,
        // giving the name 用户1234.
        String nick = "用户" + user.getMobie().substring(7);
        Stub.idleUntil(() -> Stub.texts(screen.findViewById(R.id.me_name)).contains(nick));
        screen.findViewById(R.id.me_myorder).performClick();
        Intent orders = started();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("0", orders.getStringExtra("shu"));
    }

    /** Signed out, the tabs send each tap to the login screen; prices follow the member's level. */
    @Test
    public void signedOutTapsGoToLoginAndPricesFollowTheLevel() {
        MainActivity screen = main(null);
        RecyclerView list = screen.findViewById(R.id.fragemnnt_mRecyclerList1);
        row(list, "山茶花护手霜").findViewById(R.id.itme_tuan_lay).performClick();
        // Signed out, the group row tap starts the login path with logintype "1" rather than the
        // goods screen.
        assertEquals("1", started().getStringExtra("logintype"));
        tab(screen, R.id.tab_view_min1);
        screen.findViewById(R.id.me_heihuorren1).performClick();
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("logintype"));

        // Signing in as this number instead of a newMember account gives the 89 price checked
        // below.
        Stub.loginAs("13800000002");
        MainActivity creator = main(null);
        tab(creator, R.id.tab_view_deal);
        // level 30 buys at the goods' gen_price (89 for goods 1), level 10 at the market price (99)
        assertTrue(Stub.texts(row(creator.findViewById(R.id.home_hot_mRecyclerList), "示例商品")).contains("89"));
    }
}
