/*
 * Checks the two order searches and the order-message list under Robolectric, signed in as the
 * seeded member. Each search types into et_input, fires the IME search action by hand, and builds
 * the result screen from the intent the search screen started. The message test instead follows a
 * row into OrderDetailsActivity and expects a refusal toast there.
 */
package com.jalverio.zanwu.orders;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.OrderDetailsActivity;
import com.jalverio.zanwu.OrderMessageActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SearchResultkeorderActivity;
import com.jalverio.zanwu.SearchResultorderActivity;
import com.jalverio.zanwu.SearchkeoderActivity;
import com.jalverio.zanwu.SearchoderActivity;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Order search (own orders and customers' orders) and the order messages. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {
    static {
        Stub.start();
    }

    /** The search box of the order list: a receiver's name finds that order, and is kept as history. */
    @Test
    public void searchFindsOwnOrdersByReceiver() {
        Stub.loginAs("13800000050");
        SearchoderActivity search = Robolectric.buildActivity(SearchoderActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_input);
        // The shadow is told et_input holds focus, as typing would leave it, before the action is
        // fired.
        shadowOf(search).setCurrentFocus(input);
        // Fired with the field empty: only the toast follows, otherwise the start read below would
        // be this one.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        input.setText("李四");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The only start queued comes from the second search, and the typed text travels as the
        // result extra.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("李四", next.getStringExtra("result"));
        // Idling lets the history view update before its texts are read.
        shadowOf(getMainLooper()).idle();
        assertTrue(Stub.texts(search.findViewById(R.id.flowlayout1)).contains("李四"));

        SearchResultorderActivity result = Robolectric.buildActivity(SearchResultorderActivity.class, next).setup().get();
        RecyclerView rows = result.findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> rows.getChildCount() > 0);
        // Exactly one order matches that receiver; its row shows the id, the name and the 确认收货
        // action.
        assertEquals(1, rows.getAdapter().getItemCount());
        List<String> row = Stub.texts(rows.getChildAt(0));
        assertTrue(row.toString(), row.contains("504") && row.contains("李四") && row.contains("确认收货"));
    }

    /** The customer-order search: a customer's nickname finds the orders that customer placed. */
    @Test
    public void customerOrderSearchFindsTheCustomersOrders() {
        Stub.loginAs("13800000050");
        SearchkeoderActivity search = Robolectric.buildActivity(SearchkeoderActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_input);
        shadowOf(search).setCurrentFocus(input);
        input.setText("小赵");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultkeorderActivity result = Robolectric.buildActivity(SearchResultkeorderActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView rows = result.findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> rows.getChildCount() > 0);
        List<String> row = Stub.texts(rows.getChildAt(0));
        assertTrue(row.toString(), row.contains("508") && row.contains("客户小赵") && row.contains("13800000051"));
        // The member's own order 504, found by the first search, must not be among the customer's
        // results.
        assertFalse(Stub.texts(rows).contains("504"));
    }

    /** MessageActivity's order messages: a row opens OrderDetailsActivity with the empty order id its code puts. */
    @Test
    public void orderMessageRowOpensTheOrderDetail() {
        Stub.loginAs("13800000050");
        OrderMessageActivity messages = Robolectric.buildActivity(OrderMessageActivity.class).setup().get();
        RecyclerView rows = messages.findViewById(R.id.ordermage_mRecyclerList);
        shadowOf(getMainLooper()).idle();
        assertTrue(Stub.texts(rows).contains("您购买的慕斯蛋糕 提拉米苏口味1"));
        // The tap target is the row's item_ordermessage_lay, not the row view.
        rows.getChildAt(0).findViewById(R.id.item_ordermessage_lay).performClick();
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the started intent gives the detail whatever order id the row put in it,
        // which it refuses with the 订单不存在 toast.
        Robolectric.buildActivity(OrderDetailsActivity.class, next).setup();
        Stub.idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
