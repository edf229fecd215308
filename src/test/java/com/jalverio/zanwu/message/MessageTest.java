/*
 * Drives the message screens under Robolectric, signing in first in each test and then reading
 * screens through small helpers. next() builds the screen that the previous one started, rows()
 * and tap() lay a RecyclerView out so its row holders exist, and page() reads what a WebView was
 * last given. List and page contents are checked through conditions passed to Stub.idleUntil
 * rather than right after setup or a tap. Three tests sign in with Stub.newPhone(), while the two
 * entry tests go through entry() as the seeded member, starting from MainActivity.
 */
package com.jalverio.zanwu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.MessageActivity;
import com.jalverio.zanwu.MessageInformActivity;
import com.jalverio.zanwu.MessageInformdetais;
import com.jalverio.zanwu.MessageShipments;
import com.jalverio.zanwu.NoticeActivity;
import com.jalverio.zanwu.NoticedetailsActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.MessageAdapter;
import com.jalverio.zanwu.fragment.MymessageFragment.Mymessagefragemnt;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The message centre, notice messages, shipping requests and the system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    static {
        Stub.start();
    }

    /**
     * The Robolectric application, used here only as the context for building explicit intents.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T next(Class<T> type, Activity from) {
        // Takes the next activity start the shadow recorded; if the tap started nothing this is
        // null and the next line throws, so a wrong tap fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the started intent itself, so its extras reach the new screen; setup() takes
        // it from create through resume.
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        Stub.quiet();
        return shown;
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Measuring at 1080 wide and at most 5000 high, then laying out, makes the list bind
        // holders for the rows that fit; without it findViewHolderForAdapterPosition returns null
        // and rows() or tap() would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static List<List<String>> rows(View root, int id) {
        RecyclerView list = list(root, id);
        List<List<String>> out = new ArrayList<>();
        // A list that is not VISIBLE yields no rows at all, so a hidden list and an empty one both
        // read as size 0.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            out.add(Stub.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    private static void tap(View root, int listId, int row, int id) {
        // The list is laid out again first, so rows bound after new data arrived are found; the
        // click goes to the child with the given id, not to the row.
        list(root, listId).findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String page(Activity a) {
        // Pending main-looper work runs first so a posted load reaches the WebView; before any
        // loadDataWithBaseURL call the shadow returns null and this returns "", which the tests
        // treat as not yet loaded.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = a.findViewById(R.id.message_web);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static int unread(MessageActivity centre, int row) {
        // Reads the count from the adapter's data, not from the row's text; row 1 is the 通知消息
        // entry in these tests.
        return ((MessageAdapter) list(centre.getWindow().getDecorView(), R.id.message_mRecyclerList).getAdapter()).getData().get(row).getUnReadCnt();
    }

    private static int tabDot() {
        // Asks HttpService directly, outside any screen, blocking on the first emission and
        // returning the integer in its result field.
        return HttpService.getInstance().getunreadmsgcnt().blockingFirst().get("result").getAsInt();
    }

    @Test
    public void messageCentreOpensANoticeMessageAndReadingItLowersItsUnreadCount() {
        Stub.loginAs(Stub.newPhone());
        // The controller is kept so this same centre can later be paused and resumed.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                new Intent(ctx, MessageActivity.class)).setup();
        MessageActivity centre = controller.get();
        View root = centre.getWindow().getDecorView();
        Stub.idleUntil(() -> rows(root, R.id.message_mRecyclerList).size() == 4);
        assertEquals(List.of("通知消息", "系统升级通知"), rows(root, R.id.message_mRecyclerList).get(1).subList(0, 2));
        // Two unread to start with, matching the two rows the inform list shows next.
        assertEquals(2, unread(centre, 1));

        tap(root, R.id.message_mRecyclerList, 1, R.id.message_shipments);
        MessageInformActivity informs = next(MessageInformActivity.class, centre);
        View informRoot = informs.getWindow().getDecorView();
        Stub.idleUntil(() -> rows(informRoot, R.id.message_mRecyclerList).size() == 2);
        assertEquals(List.of("系统升级通知", "2024-05-10 09:00:00", "2024-05-10", "本周六凌晨2:00-4:00系统升级，期间暂停下单。"),
                rows(informRoot, R.id.message_mRecyclerList).get(0).subList(0, 4));

        // Opening the first of the two messages is the read that should lower the count from 2 to
        // 1.
        tap(informRoot, R.id.message_mRecyclerList, 0, R.id.messageinfrom_lay);
        MessageInformdetais detail = next(MessageInformdetais.class, informs);
        // The body goes to the WebView, so it is compared through page(); title and time are plain
        // TextViews.
        Stub.idleUntil(() -> page(detail).equals("本周六凌晨2:00-4:00系统升级，期间暂停下单。"));
        assertEquals(List.of("通知详情", "系统升级通知", "2024-05-10 09:00:00"),
                List.of(text(detail, R.id.toolbar_title), text(detail, R.id.text), text(detail, R.id.CreatedDate)));

        // Runs the centre's pause and resume again on the same instance; the wait then needs all
        // four rows and the count at 1.
        controller.pause().resume();
        Stub.idleUntil(() -> rows(root, R.id.message_mRecyclerList).size() == 4 && unread(centre, 1) == 1);
    }

    @Test
    public void noticeListOpensANoticeWithItsContent() {
        Stub.loginAs(Stub.newPhone());
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, new Intent(ctx, NoticeActivity.class)).setup().get();
        View root = notices.getWindow().getDecorView();
        Stub.idleUntil(() -> rows(root, R.id.message_mRecyclerList).size() == 2);
        assertEquals(List.of("端午节发货安排", "2024-06-01 08:30:00"), rows(root, R.id.message_mRecyclerList).get(0).subList(0, 2));
        assertEquals(List.of("平台服务协议更新公告", "2024-05-20 10:00:00", "协议自6月1日起生效"),
                rows(root, R.id.message_mRecyclerList).get(1).subList(0, 3));

        tap(root, R.id.message_mRecyclerList, 1, R.id.message_shipments);
        NoticedetailsActivity detail = next(NoticedetailsActivity.class, notices);
        // Only the end of the loaded page is matched, so whatever the screen puts before the
        // notice's HTML paragraph does not matter.
        Stub.idleUntil(() -> page(detail).endsWith("<p>平台服务协议已更新，自6月1日起生效。</p>"));
        assertEquals(List.of("公告详情", "平台服务协议更新公告", "2024-05-20 10:00:00"),
                List.of(text(detail, R.id.toolbar_title), text(detail, R.id.text), text(detail, R.id.CreatedDate)));
    }

    @Test
    public void readingEveryMessageAndNoticeClearsTheTabsDotAndUnknownOnesAreRefused() {
        Stub.loginAs(Stub.newPhone());
        // A new member starts with a count of 1.
        assertEquals(1, tabDot());
        // Opens both notice messages by id without the list, waiting for each page to load before
        // the next.
        for (int id = 1; id <= 2; id++) {
            MessageInformdetais detail = Robolectric.buildActivity(MessageInformdetais.class,
                    new Intent(ctx, MessageInformdetais.class).putExtra("id", id)).setup().get();
            Stub.idleUntil(() -> !page(detail).isEmpty());
        }
        // Still 1 after both messages were read, so only the notice detail below brings it to 0.
        assertEquals(1, tabDot());
        // a notice opened from a push (fun 11) marks the notices read
        NoticedetailsActivity notice = Robolectric.buildActivity(NoticedetailsActivity.class,
                new Intent(ctx, NoticedetailsActivity.class).putExtra("id", 2)).setup().get();
        Stub.idleUntil(() -> !page(notice).isEmpty());
        Stub.idleUntil(() -> tabDot() == 0);

        // An unknown id: setup itself does not fail, and the refusal shows only as the toast.
        Robolectric.buildActivity(MessageInformdetais.class, new Intent(ctx, MessageInformdetais.class).putExtra("id", 999)).setup();
        Stub.idleUntil(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs in as the seeded member, opens 我的 → 消息 from MainActivity, taps the entry (row) and builds its screen. */
    private <T extends Activity> T entry(int row, Class<T> type) {
        Stub.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
        // Switches to the tab holding me_message, then idles so work posted by the switch runs
        // before the next click.
        main.findViewById(R.id.tab_view_min1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_message).performClick();
        MessageActivity centre = next(MessageActivity.class, main);
        View root = centre.getWindow().getDecorView();
        // Tapping before the four rows are bound would find no holder.
        Stub.idleUntil(() -> rows(root, R.id.message_mRecyclerList).size() == 4);
        tap(root, R.id.message_mRecyclerList, row, R.id.message_shipments);
        return next(type, centre);
    }

    @Test
    public void orderMessagesEntryShowsTheMembersBonusAndSendingItMarksItDone() {
        Mymessagefragemnt orders = entry(0, Mymessagefragemnt.class);
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        Stub.idleUntil(() -> rows(all, R.id.repertiry_mRecyclerList).size() == 1);
        // The first six texts of the only row, including the label 我已发放 on the action tapped next.
        assertEquals(List.of("您有一笔订单奖金待发放", "1", "2024-05-12 15:20:00", "创客小李", "我已发放", "35.0"),
                rows(all, R.id.repertiry_mRecyclerList).get(0).subList(0, 6));
        // order_read only opens a dialog; its commit button sends the request.
        tap(all, R.id.repertiry_mRecyclerList, 0, R.id.order_read);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.commit)).performClick();
        // The row stays, one of one, now showing 发货成功, so the list reloads in place rather than
        // dropping the message.
        Stub.idleUntil(() -> rows(all, R.id.repertiry_mRecyclerList).size() == 1
                && rows(all, R.id.repertiry_mRecyclerList).get(0).contains("发货成功"));
    }

    @Test
    public void shippingEntryShowsTheRequestAndVoidingItLeavesThePendingTab() {
        // Row 2 of the centre opens MessageShipments; its first fragment is the pending tab.
        MessageShipments shipments = entry(2, MessageShipments.class);
        View pending = shipments.getSupportFragmentManager().getFragments().get(0).getView();
        Stub.idleUntil(() -> rows(pending, R.id.repertiry_mRecyclerList).size() == 1);
        assertEquals(List.of("创客小李购买了示例商品，请确认发货", "2", "2024-05-13 11:00:00", "2", "188.0"),
                rows(pending, R.id.repertiry_mRecyclerList).get(0).subList(0, 5));
        assertTrue(rows(pending, R.id.repertiry_mRecyclerList).get(0).contains("同意赞团长购买"));

        // item_cancel opens the confirmation dialog whose commit voids the request.
        tap(pending, R.id.repertiry_mRecyclerList, 0, R.id.item_cancel);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.commit)).performClick();
        Stub.idleUntil(() -> "订单已作废".equals(ShadowToast.getTextOfLatestToast()));
        // The empty layout is checked instead of rows(), since rows() cannot tell a hidden list
        // from one that holds nothing.
        Stub.idleUntil(() -> pending.findViewById(R.id.layout_empty_myorder).getVisibility() == View.VISIBLE);
    }
}
