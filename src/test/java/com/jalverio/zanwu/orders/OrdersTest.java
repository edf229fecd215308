/*
 * Checks the order screens under Robolectric, signed in as one seeded member whose orders carry
 * fixed ids such as 502, 503, 504 and 509. Screens are built from intents made here, through
 * detail() and service() for the order and after-sale details, and a tap that starts another
 * screen is followed by building that screen from the shadow's next started intent. A change made
 * on one screen, such as a receipt, a cancel, a parcel number or an address, is read back by
 * waiting for the same screen to update or by building a fresh one.
 */
package com.jalverio.zanwu.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.AddExpressNoActivity;
import com.jalverio.zanwu.AddressAddActivity;
import com.jalverio.zanwu.ConsultActivity;
import com.jalverio.zanwu.DistributionActivity;
import com.jalverio.zanwu.MeSaleDetails;
import com.jalverio.zanwu.MyOrderActivity;
import com.jalverio.zanwu.OrderDetailsActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The order list, the order detail, tracking, the return parcel number, the consult history. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    static {
        Stub.start();
    }

    /** MeFragment's 待付款 link: the list opens on that tab and shows the member's unpaid orders only. */
    @Test
    public void orderListOpensOnTheTabMeFragmentNames() {
        Stub.loginAs("13800000050");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        // type "0" with shu "待付款" selects the tab: the screen opens on page 1, titled 待付款.
        intent.putExtra("type", "0");
        intent.putExtra("shu", "待付款");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("待付款", pager.getAdapter().getPageTitle(1));
        // The tag follows the FragmentPagerAdapter naming, pager id then position, so page 1's
        // fragment is found without asking the adapter.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        // 509 is unpaid, so its appearance marks the page as loaded.
        Stub.idleUntil(() -> Stub.texts(page.getView()).contains("509"));
        List<String> texts = Stub.texts(page.getView());
        assertTrue(texts.contains("待付款"));
        // 502 is still to ship, as the tracking test shows, so its absence shows the filter.
        assertFalse(texts.contains("502"));
    }

    /** The list row opens the detail; confirming receipt there moves the order to 已完成. */
    @Test
    public void orderDetailConfirmsReceipt() {
        Stub.loginAs("13800000050");
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, detail(503)).setup().get();
        TextView status = screen.findViewById(R.id.order_details_orderStatus);
        // Waiting on 待收货 also waits for the detail to load.
        Stub.idleUntil(() -> "待收货".contentEquals(status.getText()));
        assertTrue(Stub.texts(screen.getWindow().getDecorView()).contains("示例商品"));
        screen.findViewById(R.id.order_details_confirm).performClick();
        // The confirm button only opens a dialog; its commit sends the receipt.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        Stub.idleUntil(() -> "已完成".contentEquals(status.getText()));
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
    }

    /** Cancel from the list moves an unpaid order out of 待付款; the stand-in refuses orders not the member's. */
    @Test
    public void orderActionsFollowTheOrderState() {
        Stub.loginAs("13800000050");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("shu", "待付款");
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        Fragment page = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        Stub.idleUntil(() -> Stub.texts(page.getView()).contains("509"));
        RecyclerView rows = page.getView().findViewById(R.id.repertiry_mRecyclerList);
        // bt1 of row 0 is the cancel action, sent through the dialog's commit.
        rows.getChildAt(0).findViewById(R.id.item_myorder_bt1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        // 501 appearing marks the reloaded page, from which 509 is then gone.
        Stub.idleUntil(() -> Stub.texts(page.getView()).contains("501"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Stub.texts(page.getView()).contains("509"));

        // 508 is found only by the customer-order search, not among this member's orders, and the
        // detail refuses it.
        Robolectric.buildActivity(OrderDetailsActivity.class, detail(508)).setup();
        Stub.idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 查看物流: the package's courier number and its trace. */
    @Test
    public void trackingShowsTheCourierTrace() {
        Stub.loginAs("13800000050");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributionActivity.class);
        // Put as a long, the same type detail() uses for orderid.
        intent.putExtra("orderid", 504L);
        DistributionActivity screen = Robolectric.buildActivity(DistributionActivity.class, intent).setup().get();
        TextView state = screen.findViewById(R.id.jj_sgin);
        Stub.idleUntil(() -> "已签收".contentEquals(state.getText()));
        List<String> texts = Stub.texts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("顺丰速运"));
        assertTrue(texts.contains("SF1000000504"));
        assertTrue(texts.contains("【杭州市】快件已签收，签收人：李四"));

        // An order still to ship has no package yet: the screen says there is no trace.
        intent.putExtra("orderid", 502L);
        DistributionActivity unsent = Robolectric.buildActivity(DistributionActivity.class, intent).setup().get();
        TextView none = unsent.findViewById(R.id.tishi_text);
        // The expected text ends in a space, and contentEquals needs an exact match.
        Stub.idleUntil(() -> "暂无轨迹信息 ".contentEquals(none.getText()));
    }

    /** MeSaleDetails (awaiting the parcel) opens AddExpressNoActivity; the number entered shows back there. */
    @Test
    public void returnParcelNumberIsSentAndShown() {
        Stub.loginAs("13800000050");
        MeSaleDetails details = Robolectric.buildActivity(MeSaleDetails.class, service(1)).setup().get();
        TextView hint = details.findViewById(R.id.sale_dtails_jihui);
        Stub.idleUntil(() -> "请寄回商品".contentEquals(hint.getText()));
        details.findViewById(R.id.sale_detaisl_no).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        AddExpressNoActivity add = Robolectric.buildActivity(AddExpressNoActivity.class, next).setup().get();
        // Submitting with the field empty only shows the toast, and the screen stays open.
        add.findViewById(R.id.no_commit).performClick();
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        // Lets work queued by the first tap run before the second tap on the same button.
        shadowOf(getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_content)).setText("YT3000000001");
        add.findViewById(R.id.no_commit).performClick();
        // The screen finishing is the sign the number was accepted.
        Stub.idleUntil(add::isFinishing);

        // A fresh detail screen loads the request again, so the number must come back from the
        // data, after the 快递单号: prefix.
        MeSaleDetails again = Robolectric.buildActivity(MeSaleDetails.class, service(1)).setup().get();
        TextView no = again.findViewById(R.id.sale_detaisl_notv);
        Stub.idleUntil(() -> "快递单号:YT3000000001".contentEquals(no.getText()));
    }

    /** 联系客服 on MeSaleDetails: the negotiation history of that order line. */
    @Test
    public void consultHistoryOfTheOrderLine() {
        Stub.loginAs("13800000050");
        MeSaleDetails details = Robolectric.buildActivity(MeSaleDetails.class, service(3)).setup().get();
        TextView code = details.findViewById(R.id.sale_detsils_code);
        // The code reading 3 shows the detail has loaded before sale_fuwu is tapped.
        Stub.idleUntil(() -> "3".contentEquals(code.getText()));
        details.findViewById(R.id.sale_fuwu).performClick();
        ConsultActivity consult = Robolectric.buildActivity(ConsultActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        Stub.idleUntil(() -> Stub.texts(consult.getWindow().getDecorView()).contains("审核不通过"));
        List<String> texts = Stub.texts(consult.getWindow().getDecorView());
        assertTrue(texts.contains("赞物客服"));
        assertTrue(texts.contains("请提供破损照片"));
    }

    /** Before the goods are prepared, the detail's address edit changes the order's address at the stand-in. */
    @Test
    public void orderAddressIsChangedUntilItIsPrepared() {
        Stub.loginAs("13800000050");
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, detail(502)).setup().get();
        Stub.idleUntil(() -> Stub.texts(order.getWindow().getDecorView()).contains("浙江省杭州市余杭区文一西路 8 号"));
        // 502 is not yet prepared, so the edit control shows; order_details_lay is what opens the
        // editor.
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_details_xiu).getVisibility());
        order.findViewById(R.id.order_details_lay).performClick();
        AddressAddActivity edit = Robolectric.buildActivity(AddressAddActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.add_receiveDetailAddress)).setText("良渚街道 2 号");
        edit.findViewById(R.id.add_address_bt).performClick();
        Stub.idleUntil(edit::isFinishing);
        // The area was not touched: the address kept for the next order still names its code.
        assertEquals("330110", edit.getSharedPreferences("Address_name", 0).getString("receive_areaCode", null));
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, detail(502)).setup().get();
        // A new detail screen shows the saved address: the old area with the new street line.
        Stub.idleUntil(() -> Stub.texts(again.getWindow().getDecorView()).contains("浙江省杭州市余杭区良渚街道 2 号"));

        // A prepared order keeps its address: no edit.
        OrderDetailsActivity sent = Robolectric.buildActivity(OrderDetailsActivity.class, detail(503)).setup().get();
        Stub.idleUntil(() -> "待收货".contentEquals(((TextView) sent.findViewById(R.id.order_details_orderStatus)).getText()));
        // 503, already at 待收货, hides the same control.
        assertEquals(View.GONE, sent.findViewById(R.id.order_details_xiu).getVisibility());
    }

    /** The intent MyOrderfFragemt builds for a row. */
    static Intent detail(long orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        // orderid goes in as a long, with status 0 beside it.
        intent.putExtra("orderid", orderId);
        intent.putExtra("status", 0);
        return intent;
    }

    /** The intent MeSaleActivity builds for a row. */
    static Intent service(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeSaleDetails.class);
        // The id goes in as an int under order_id, unlike the long orderid of detail().
        intent.putExtra("order_id", id);
        return intent;
    }
}
