/*
 * Drives the cart through Robolectric, both as ShopActivity and as the cart fragment inside
 * MainActivity. Each test creates its own member with Shop.newMember and fills the cart through
 * Shop.addToCart before building the screen. The rows arrive from a reply rather than at setup, so
 * each test waits with Stub.idleUntil until the adapter holds the expected count. Assertions read
 * rendered text, started intents and toasts, and Shop.settle runs after every test.
 */
package com.jalverio.zanwu.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.PickActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.ShopActivity;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.fragment.ceshi;
import com.jalverio.zanwu.testing.Stub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cart, as a screen (ShopActivity, from the goods pages) and as MainActivity's third tab. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    static {
        // Runs once when the class is loaded, so Stub is started before any test builds an
        // activity.
        Stub.start();
    }

    @After
    public void settle() {
        // JUnit runs this after each test even when an assertion failed, so a test that stops
        // midway still settles.
        Shop.settle();
    }

    /** The screen lists the lines at the stand-in's prices; +, delete and settle go through the stand-in. */
    @Test
    public void cartScreenChangesAndDeletesLinesAndSettlesTheChosenOnes() throws Exception {
        Shop.newMember();
        Shop.addToCart(1, 1, 2);
        Shop.addToCart(2, 3, 1);
        ShopActivity screen = Robolectric.buildActivity(ShopActivity.class, Shop.intent(ShopActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.listView);
        // Setup alone does not fill the list; both rows appear only after the reply is processed,
        // hence the wait on the adapter count.
        Stub.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View bar = screen.findViewById(R.id.order_info);
        // 237.9 is the two-unit line at 99 each (198) plus the single line at 39.9, as the later
        // steps confirm.
        assertEquals("￥237.9", Shop.text(screen.getWindow().getDecorView(), R.id.total_price));
        // The count is of chosen lines, not units: two lines and three units still give 结算(2).
        assertEquals("结算(2)", Shop.text(bar.getRootView(), R.id.go_pay));

        // Row 0 is the two-unit line. Pressing + takes it to three units and adds one unit price
        // with no wait: 237.9 + 99 = 336.9.
        Shop.click(Shop.rows(list).get(0).findViewById(R.id.tv_add));
        assertEquals("￥336.9", Shop.text(bar.getRootView(), R.id.total_price));
        Shop.click(Shop.rows(list).get(1).findViewById(R.id.item_shop_delete));
        // Deletion goes through a request, so the row count is awaited before the remaining row is
        // read.
        Stub.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("3", Shop.text(Shop.rows(list).get(0), R.id.tv_num));
        // What is left is 3 × 99 = 297, with the 39.9 line gone from the total.
        assertEquals("￥297", Shop.text(bar.getRootView(), R.id.total_price));

        Shop.click(screen.findViewById(R.id.go_pay));
        // getNextStartedActivity removes the intent it returns, so it can be read only once.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(PickActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("2", pick.getStringExtra("type"));
        List<Result> lines = (List<Result>) pick.getSerializableExtra("skuList1");
        assertEquals(1, lines.size());
        assertEquals(3, lines.get(0).getNum());

        // Bulk delete: in edit mode untick the first line and delete the other two together; the first stays, once.
        Shop.addToCart(2, 3, 1);
        // The three-unit line from the first part is still in the cart, so together with these two
        // there are three rows.
        Shop.addToCart(4, 6, 2);
        ShopActivity again = Robolectric.buildActivity(ShopActivity.class, Shop.intent(ShopActivity.class)).setup().get();
        RecyclerView three = again.findViewById(R.id.listView);
        Stub.idleUntil(() -> three.getAdapter().getItemCount() == 3);
        Shop.click(again.findViewById(R.id.subtitle));
        // All lines start ticked. Row 0 is the kept three-unit line, as the final ￥297 shows, so
        // unticking it leaves the two new lines to delete.
        Shop.click(Shop.rows(three).get(0).findViewById(R.id.check_box));
        Shop.click(again.findViewById(R.id.del_goods));
        // The bulk delete asks for confirmation in a RemoveDialog; the request is sent only on
        // commit.
        Shop.click(Shop.dialog(RemoveDialog.class).findViewById(R.id.commit));
        // Waits until Stub has nothing pending rather than on a count, then checks the count once.
        Stub.quiet();
        assertEquals(1, three.getAdapter().getItemCount());
        // One line at 297 remains, so the unticked row is kept and listed only once after the
        // reload.
        assertEquals("￥297", Shop.text(again.getWindow().getDecorView(), R.id.total_price));
    }

    /** The cart tab of MainActivity: the member's lines, the default address's area, and the message when nothing is chosen. */
    @Test
    public void cartTabShowsTheLinesAndAsksToChooseBeforeSettling() throws Exception {
        Shop.newMember();
        Shop.addAddress();
        Shop.addToCart(4, 6, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In this layout the cart fragment is reached through the tab_view_mine button.
        Shop.click(main.findViewById(R.id.tab_view_mine));
        // A one-element array lets the lambda below, which cannot assign a local variable, hand
        // the found fragment back to the test.
        Fragment[] tab = new Fragment[1];
        Stub.idleUntil(() -> {
            // The fragment is looked up again on each poll because the tab switch adds it and it
            // may not exist yet.
            tab[0] = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ceshi).findFirst().orElse(null);
            // All three must hold before reading: the fragment exists, its view exists, and the
            // reply has filled the list.
            return tab[0] != null && tab[0].getView() != null
                    && ((RecyclerView) tab[0].getView().findViewById(R.id.listView)).getAdapter().getItemCount() == 1;
        });
        View cart = tab[0].getView();
        View row = Shop.rows(cart.findViewById(R.id.listView)).get(0);
        assertEquals("竹纤维毛巾三条装", Shop.text(row, R.id.tv_intro));
        // ￥98 is the two units of that single line, 2 × 49.
        assertEquals("￥98", Shop.text(cart, R.id.total_price));
        // The area comes from the default address that Shop.addAddress created before the activity
        // was built.
        assertEquals("配送至:浙江省杭州市西湖区", Shop.text(cart, R.id.shop_tv));

        // Every line starts chosen, so one click on all_checkBox clears the choice and the count
        // drops to 0.
        Shop.click(cart.findViewById(R.id.all_checkBox));
        assertEquals("结算(0)", Shop.text(cart, R.id.go_pay));
        Shop.click(cart.findViewById(R.id.go_pay));
        // With nothing chosen, settling goes no further than this toast.
        assertEquals("请选择要支付的商品", ShadowToast.getTextOfLatestToast());
    }
}
