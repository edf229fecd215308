package com.jalverio.zanwu.orders;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.MeSaleActivity;
import com.jalverio.zanwu.MeSaleDetails;
import com.jalverio.zanwu.OrderDetailsActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SaleActivity;
import com.jalverio.zanwu.member.Flow;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The after-sale request from an order line, the after-sale list and its detail. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    static {
        Stub.start();
    }

    /** 申请售后 on a shipped line: a typed return amount is capped; service, goods state, reason and refund mode picked in their dialogs. */
    @Test
    public void refundRequestShowsInTheAfterSaleList() {
        Stub.loginAs("13800000050");
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, OrdersTest.detail(504)).setup().get();
        RecyclerView lines = order.findViewById(R.id.order_details_mRecyclerList);
        Stub.idleUntil(() -> lines.getChildCount() > 0);
        lines.getChildAt(0).findViewById(R.id.item_detailsorder_bt).performClick();
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        assertTrue(Stub.texts(sale.getWindow().getDecorView()).contains("山茶花护手霜"));

        sale.findViewById(R.id.sale_yuanyin).performClick();
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        // 退货退款: the return amount typed is capped at the line's price when the field loses focus.
        pick(sale, R.id.sale_fuwu, 1);
        EditText amount = sale.findViewById(R.id.sale_modexin_price1);
        amount.requestFocus();
        amount.setText("999");
        sale.findViewById(R.id.et_content).requestFocus();
        assertEquals("39.0", amount.getText().toString());
        pick(sale, R.id.sale_fuwu, 0);
        pick(sale, R.id.sale_state, 1);
        click(sale, R.id.sale_yuanyin);
        Stub.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && Stub.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("商品质量问题"));
        row(ShadowDialog.getLatestDialog(), 0).findViewById(R.id.check_box).performClick();
        assertEquals("商品质量问题", ((TextView) sale.findViewById(R.id.sale_reason_name)).getText().toString());
        click(sale, R.id.sale_made_lay);
        Dialog mode = ShadowDialog.getLatestDialog();
        // A lone "." is cleared once the field loses focus (a tap elsewhere).
        EditText refund = mode.findViewById(R.id.sale_price_xiao);
        refund.requestFocus();
        refund.setText(".");
        refund.clearFocus();
        assertEquals("", refund.getText().toString());
        refund.setText("30");
        shadowOf(getMainLooper()).idle();
        mode.findViewById(R.id.offline_pay).performClick();
        click(sale, R.id.offline_pay);
        assertEquals("请补充描述", ShadowToast.getTextOfLatestToast());
        ((EditText) sale.findViewById(R.id.et_content)).setText("瓶身有裂痕");
        EditText refundAmount = sale.findViewById(R.id.sale_modexin_price);
        refundAmount.setText("");
        click(sale, R.id.offline_pay);
        assertEquals("请填写退款金额", ShadowToast.getTextOfLatestToast());
        refundAmount.setText("30");
        click(sale, R.id.offline_pay);
        Stub.idleUntil(sale::isFinishing);

        MeSaleActivity list = Robolectric.buildActivity(MeSaleActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        Stub.idleUntil(() -> rows.getChildCount() > 0);
        List<String> top = Stub.texts(rows.getChildAt(0));
        assertTrue(top.toString(), top.contains("申请售后中") && top.contains("504") && top.contains("退款：￥30.0"));
    }

    /** A pending request is withdrawn in MeSaleDetails, then filed again from there with its old answers. */
    @Test
    public void withdrawnRequestCanBeFiledAgain() {
        Stub.loginAs("13800000050");
        MeSaleDetails details = Robolectric.buildActivity(MeSaleDetails.class, OrdersTest.service(2)).setup().get();
        TextView action = details.findViewById(R.id.sale_details_che);
        // The layout's own word is 撤销申请 too: the detail's reply also hides 取消 (sale_detais_qu).
        Stub.idleUntil(() -> "撤销申请".contentEquals(action.getText()) && details.findViewById(R.id.sale_detais_qu).getVisibility() == View.GONE);
        action.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        Stub.idleUntil(() -> "再次申请售后".contentEquals(action.getText()));
        assertEquals(View.VISIBLE, details.findViewById(R.id.sale_detais_qu).getVisibility());

        shadowOf(getMainLooper()).idle();
        action.performClick();
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("消费券退款", ((TextView) sale.findViewById(R.id.sale_mode_name)).getText().toString());
        assertEquals("商品质量问题", ((TextView) sale.findViewById(R.id.sale_reason_name)).getText().toString());
        click(sale, R.id.offline_pay);
        Stub.idleUntil(sale::isFinishing);
        MeSaleDetails again = Robolectric.buildActivity(MeSaleDetails.class, OrdersTest.service(2)).setup().get();
        TextView action2 = again.findViewById(R.id.sale_details_che);
        Stub.idleUntil(() -> "撤销申请".contentEquals(action2.getText()) && again.findViewById(R.id.sale_detais_qu).getVisibility() == View.GONE);
    }

    /** A reship request sent back for a photo (修改申请) is filed again with one; its detail names the area of its address. */
    @Test
    @Config(qualifiers = "h2000dp") // the photo grid gets the height the form leaves
    public void editedReshipRequestKeepsItsAddress() {
        Stub.loginAs("13800000050");
        MeSaleDetails details = Robolectric.buildActivity(MeSaleDetails.class, OrdersTest.service(3)).setup().get();
        Stub.quiet();
        details.findViewById(R.id.sale_details_xiu).performClick();
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        Flow.row(sale.findViewById(R.id.recycler), 0).performClick();
        Flow.tapInDialog("从相册选择");
        Flow.pickInGallery(Flow.picture("damage"));
        click(sale, R.id.offline_pay);
        Stub.idleUntil(sale::isFinishing);
        MeSaleDetails again = Robolectric.buildActivity(MeSaleDetails.class, OrdersTest.service(3)).setup().get();
        TextView address = again.findViewById(R.id.sale_detsils_address);
        Stub.idleUntil(() -> "浙江省杭州市余杭区文一西路 8 号".contentEquals(address.getText()));
    }

    /** Opens the choice dialog behind the view, ticks the row and confirms. */
    private static void pick(SaleActivity sale, int view, int position) {
        click(sale, view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog, position).findViewById(R.id.check_box).performClick();
        shadowOf(getMainLooper()).idle();
        dialog.findViewById(R.id.offline_pay).performClick();
    }

    private static View row(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.me_mRecyclerList);
        shadowOf(getMainLooper()).idle();
        return list.getChildAt(position);
    }

    /** A tap; ButterKnife's listeners take the next tap only after the main looper has run. */
    private static void click(SaleActivity sale, int view) {
        shadowOf(getMainLooper()).idle();
        sale.findViewById(view).performClick();
    }
}
