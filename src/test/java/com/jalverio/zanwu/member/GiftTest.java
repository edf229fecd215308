/*
 * Drives the gift coupon, gift detail, invite poster and address screens through Robolectric, each
 * test logging in by phone number with Stub and then checking what the screens show. Screens a tap
 * starts are only recorded, so each test takes the recorded intent and opens the screen from it
 * with Flow.open. For screens started for a result, the finished screen's result is handed back
 * with receiveResult. Pages of the gift pager come from MemberTest.page, which gives null until
 * the pager has made that page's fragment.
 */
package com.jalverio.zanwu.member;

import static com.jalverio.zanwu.member.Flow.click;
import static com.jalverio.zanwu.member.Flow.row;
import static com.jalverio.zanwu.member.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jalverio.zanwu.AddressActivity;
import com.jalverio.zanwu.GiftActivity;
import com.jalverio.zanwu.GiftdetailsActivity;
import com.jalverio.zanwu.InviteActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;


/** Gift coupons with their redemptions, and invite posters. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    static {
        // Runs once when the class loads, before any test here, so every test finds Stub started.
        Stub.start();
    }

    @Test
    public void giftsSplitByStateAndShowTheirRedemptions() {
        Stub.loginAs("13800000070");
        GiftActivity gifts = Flow.open(GiftActivity.class);
        Flow.waitText(gifts, "护手霜兑换券");
        // Page 0 is read without moving the pager; its two lists are checked by their first rows,
        // which row() scrolls to and settles until bound.
        View all = MemberTest.page(gifts, 0);
        assertEquals("燕麦片兑换券", text(row(all.findViewById(R.id.repertiry_mRecyclerList1), 0), R.id.item_gift_name));
        assertEquals("毛巾领取券", text(row(all.findViewById(R.id.repertiry_mRecyclerList2), 0), R.id.item_gift_name));
        // No settle runs between this tap and the toast read, so the toast is read just as the
        // click leaves it.
        row(all.findViewById(R.id.repertiry_mRecyclerList1), 0).findViewById(R.id.item_gift_lay).performClick();
        assertEquals("已失效", Flow.toast());

        ((ViewPager) gifts.findViewById(R.id.viewPager)).setCurrentItem(2); // 已失效
        // Page 2 may not exist until the pager builds it, so the wait checks page() for null
        // before reading its texts.
        Stub.idleUntil(() -> MemberTest.page(gifts, 2) != null && Stub.texts(MemberTest.page(gifts, 2)).contains("燕麦片兑换券"));
        // The count comes from the adapter, not from the rows on screen, so rows outside the
        // visible area are counted too.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) MemberTest.page(gifts, 2)
                .findViewById(R.id.repertiry_mRecyclerList)).getAdapter().getItemCount());

        // Flow.started skips any other recorded starts and returns the first GiftdetailsActivity
        // intent, whose id extra must be 1.
        row(all.findViewById(R.id.repertiry_mRecyclerList), 0).findViewById(R.id.item_gift_lay).performClick();
        Intent details = Flow.started(GiftdetailsActivity.class);
        assertEquals(1, details.getIntExtra("id", 0));
        // The details screen is opened from that same intent, so it sees exactly the extras the
        // list row put in.
        GiftdetailsActivity used = Flow.open(GiftdetailsActivity.class, details);
        Flow.waitText(used, "赞团长小孙");
        assertTrue(Flow.texts(used).contains("剩余兑换次数: 3/5"));
        assertTrue(Flow.texts(used).contains("有效期:2024.04.01-2024.12.31"));
    }

    @Test
    public void anExpiredGiftIsNotShared() {
        Stub.loginAs("13800000070");
        // Extras are given by hand here: id 2, status "2" and a picture address under the key
        // Shart_url.
        GiftdetailsActivity expired = Flow.open(GiftdetailsActivity.class, new Intent()
                .putExtra("id", 2).putExtra("status", "2").putExtra("Shart_url", "https://img.mall.example/gift/2.png"));
        Flow.waitText(expired, "燕麦片兑换券");
        click(expired, R.id.item_gift_tv);
        assertEquals("礼劵已失效", Flow.toast());
    }

    @Test
    public void invitePostersFollowTheLevel() {
        Stub.loginAs("13800000071"); // a partner (level 40)
        // As MeFragment opens it from the partner row.
        InviteActivity invite = Flow.open(InviteActivity.class, new Intent().putExtra("type", "1"));
        // imageOf reads, by reflection, the model of the Glide request tagged on the view, and
        // gives an empty string while no request is tagged; the wait passes once the level-40
        // poster is requested.
        ImageView poster = invite.findViewById(R.id.invite_picurl);
        Stub.idleUntil(() -> Flow.imageOf(poster).contains("/poster/40/ZW000071.png"));
        // Tapping repert_ti switches the same view to the level-20 poster with the same member
        // code.
        click(invite, R.id.repert_ti);
        Stub.idleUntil(() -> Flow.imageOf(poster).contains("/poster/20/ZW000071.png"));
    }

    @Test
    public void postersAboveTheMembersLevelAreHidden() {
        Stub.loginAs(Stub.newPhone());
        InviteActivity invite = Flow.open(InviteActivity.class);
        // For a fresh member the invite_lay row is GONE as soon as the screen opens, and the
        // poster loaded is a level-20 one.
        assertEquals(View.GONE, invite.findViewById(R.id.invite_lay).getVisibility());
        Stub.idleUntil(() -> Flow.imageOf(invite.findViewById(R.id.invite_picurl)).contains("/poster/20/"));
    }

    /** A goods gift (Giftfragement's 领取) is sent to the address picked for it, and then shows among the taken ones. */
    @Test
    public void aGoodsGiftIsClaimedToThePickedAddress() throws Exception {
        Stub.loginAs("13800000071");
        // The address is added through the app's own HttpService, and blockingFirst waits for the
        // reply, so the address list has a row to tap.
        HttpService.getInstance().insertOrUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                APIParam.insertOrUpdate("郑收货", "13700007171", "330106", "文三路 9 号"))).blockingFirst();
        GiftActivity gifts = Flow.open(GiftActivity.class);
        View gift = row(MemberTest.page(gifts, 0).findViewById(R.id.repertiry_mRecyclerList), 0);
        assertEquals("领取", text(gift, R.id.item_gift_lay2));
        gift.findViewById(R.id.item_gift_lay2).performClick();
        // The claim tap starts AddressActivity for a result with the gift id 4; Robolectric only
        // records it, so the test opens the screen from that intent itself.
        ShadowActivity.IntentForResult asked = shadowOf(gifts).getNextStartedActivityForResult();
        assertEquals(4, asked.intent.getIntExtra("id", 0));
        AddressActivity addresses = Flow.open(AddressActivity.class, asked.intent);
        row(addresses.findViewById(R.id.address_mRecyclerList), 0).findViewById(R.id.item_address_lay).performClick();
        // Tapping the address opens a confirm dialog naming the receiver; its commit makes the
        // address screen finish.
        Flow.waitDialog("郑收货").findViewById(R.id.commit).performClick();
        Stub.idleUntil(addresses::isFinishing);
        // The code and intent the address screen set are replayed into the gift screen's
        // onActivityResult, which leads to the 领取成功 toast.
        shadowOf(gifts).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Flow.waitToast("领取成功");
        // The page and row are looked up again on each poll, until the first row of
        // repertiry_mRecyclerList2 reads 已领取.
        Stub.idleUntil(() -> "已领取".equals(text(row(MemberTest.page(gifts, 0).findViewById(R.id.repertiry_mRecyclerList2), 0), R.id.item_gift_lay2)));
    }
}
