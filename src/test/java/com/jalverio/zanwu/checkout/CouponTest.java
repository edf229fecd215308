/*
 * Checks coupon lists: CouponActivity's three state tabs, whose titles carry counts from separate
 * replies, and YouActivity's tabs. tabTitles reads each tab's custom title view, so a test can
 * wait until all counts are present. Rows are read from the fragment pages, and a coupon's link is
 * checked through the intent it starts. Shop.settle runs after each test.
 */
package com.jalverio.zanwu.checkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalverio.zanwu.CouponActivity;
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.YouActivity;
import com.jalverio.zanwu.fragment.YOu.MeyouFragment;
import com.jalverio.zanwu.testing.Stub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The member's coupons by state and kind (CouponActivity), and the coupon tabs of YouActivity. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    static {
        // Started once at class load, ahead of every test in this class.
        Stub.start();
    }

    @After
    public void settle() {
        // Runs after each test, a failed one included.
        Shop.settle();
    }

    /**
     * The titles sit in each tab's custom view under main_tab_title. A tab without a custom view
     * would make getCustomView return null and this loop throw.
     */
    private static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.main_tab_title)).getText().toString());
        }
        return out;
    }

    /** The tabs count the stand-in's unused, used and expired coupons (one past its end date); a coupon's link opens its goods. */
    @Test
    public void couponsAreCountedByStateAndKindAndOpenWhatTheyAreFor() {
        // A fixed member holding coupons in every state.
        Stub.loginAs("13800000041");
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class, Shop.intent(CouponActivity.class)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Each count comes with its own reply.
        Stub.idleUntil(() -> tabTitles(tabs).equals(List.of("未使用(2)", "已使用(1)", "已失效(1)")));

        // Fragment 0 is the page of unused coupons.
        MeyouFragment unused = (MeyouFragment) screen.getSupportFragmentManager().getFragments().get(0);
        List<View> rows = Shop.rows(unused.getView().findViewById(R.id.repertiry_mRecyclerList));
        // Row 1 is the 5元无门槛券, the voucher that is also offered at order confirmation.
        assertEquals("5元无门槛券", ((TextView) rows.get(1).findViewById(R.id.itme_coupon_title)).getText().toString());
        assertEquals("2024.01.01-2099.12.31", ((TextView) rows.get(1).findViewById(R.id.itme_coupon_data)).getText().toString());
        Shop.click(rows.get(1).findViewById(R.id.item_tuanstate));
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        // Its link opens DetailActivity for goods 1.
        assertEquals(1, goods.getIntExtra("goodsId", 0));

        // coupon_zan switches the kind of coupon shown, and the tabs are counted again for that
        // kind.
        Shop.click(screen.findViewById(R.id.coupon_zan));
        TabLayout zan = screen.findViewById(R.id.tab_layout);
        Stub.idleUntil(() -> tabTitles(zan).equals(List.of("未使用(1)", "已使用(0)", "已失效(0)")));
        // Fragment 2 is the expired page, which is empty for this kind.
        Fragment expired = screen.getSupportFragmentManager().getFragments().get(2);
        // An empty page's first text is 没有相关数据.
        assertEquals("没有相关数据", Stub.texts(expired.getView()).get(0));
    }

    /** YouActivity: its three coupon tabs, each page telling there is nothing yet. */
    @Test
    public void youActivityShowsItsThreeTabs() {
        // No member is signed in here, and every page is empty.
        YouActivity screen = Robolectric.buildActivity(YouActivity.class, Shop.intent(YouActivity.class)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Tab 1's text is set on the tab itself, unlike CouponActivity's custom titles.
        assertEquals("领取时间", tabs.getTabAt(1).getText().toString());
        assertEquals("优惠劵", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The pages are added after setup, so the wait is for at least one fragment.
        Stub.idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() > 0);
        // The page's only text is 没有相关数据~, with the tilde that CouponActivity's empty page lacks.
        assertEquals(List.of("没有相关数据~"), Stub.texts(screen.getSupportFragmentManager().getFragments().get(0).getView()));
    }
}
