package com.jalverio.zanwu;

import static com.jalverio.zanwu.GoodsListTest.intent;
import static com.jalverio.zanwu.GoodsListTest.shown;
import static com.jalverio.zanwu.GoodsListTest.signInAt;
import static com.jalverio.zanwu.GoodsListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.jalverio.zanwu.dialog.DetailsInviteDialog;
import com.jalverio.zanwu.dialog.DetailsParmeter;
import com.jalverio.zanwu.dialog.DetalisDialog;
import com.jalverio.zanwu.dialog.DetalisDialog1;
import com.jalverio.zanwu.dialog.DetalispinDialog;
import com.jalverio.zanwu.dialog.PinShareDialog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.fragment.Details.DatsilsvideoFragment;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.skuselect.SkuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The goods, zone, group-buy and join-in detail pages with their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    static {
        Stub.start();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void toast(String expected) {
        Stub.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsTheStockOfTheAddressAreaAndAddsToTheCart() throws Exception {
        signInAt("13901300001");
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 1)).setup().get();
        Stub.idleUntil(() -> "库存80".contentEquals(d.detsils_stockNum.getText()));
        assertEquals("示例商品", d.details_name.getText().toString());
        assertEquals("浙江省杭州市西湖区", d.details_defaultAddress.getText().toString());
        assertEquals("默认", d.details_sku.getText().toString());

        tap(d.findViewById(R.id.details_add_shop));
        DetalisDialog sku = shown(DetalisDialog.class);
        assertEquals("60", text(sku.getWindow().getDecorView(), R.id.dialog_confim_stockNum));
        tap(sku.findViewById(R.id.comfim_btjia));
        tap(sku.findViewById(R.id.dialog_details_add_shop));
        toast("已加入购物~");
        assertEquals("1", d.qBadgeView1.getText().toString());
        JsonObject line = HttpService.getInstance().getMyShopcat("330106").blockingFirst().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(1, line.get("goods_sku_id").getAsInt());
        assertEquals(2, line.get("num").getAsInt());

        Stub.waitOutDoubleTap();
        tap(d.findViewById(R.id.details_add_que));
        tap(shown(DetalisDialog.class).findViewById(R.id.dialog_details_que));
        Intent pick = shadowOf(d).getNextStartedActivity();
        assertEquals(PickActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(8, pick.getIntExtra("Stock_id", 0));
        assertEquals("330106", pick.getStringExtra("addressid"));

        // The order placed takes its piece from the warehouse's stock, which the detail then shows.
        PickActivity order = Robolectric.buildActivity(PickActivity.class, pick).setup().get();
        Stub.quiet();
        Stub.waitOutDoubleTap();
        tap(order.findViewById(R.id.pick_pay));
        tap(shown(RemoveDialog.class).findViewById(R.id.commit));
        Stub.idleUntil(() -> shadowOf(order).getNextStartedActivity() != null);
        DetailActivity after = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 1)).setup().get();
        Stub.idleUntil(() -> "库存79".contentEquals(after.detsils_stockNum.getText()));

        // Cancelled in the order list (待付款), the order gives its piece back.
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class)
                .putExtra("type", "0").putExtra("shu", "待付款")).setup().get();
        Stub.quiet();
        RecyclerView rows = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1")
                .getView().findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.item_myorder_bt1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        toast("取消成功");
        DetailActivity back = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 1)).setup().get();
        Stub.idleUntil(() -> "库存80".contentEquals(back.detsils_stockNum.getText()));

        // Goods of two kinds (颜色, 尺码), at most 2 a member: 3 put in the cart from the SKU dialog are refused with a message.
        DetailActivity shirt = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 5)).setup().get();
        Stub.idleUntil(() -> "库存30".contentEquals(shirt.detsils_stockNum.getText()));
        Stub.waitOutDoubleTap();
        tap(shirt.findViewById(R.id.details_add_shop));
        SkuDialog kinds = shown(SkuDialog.class);
        RecyclerView groups = kinds.findViewById(R.id.details_confim_mRecyclerList);
        for (int i = 0; i < 2; i++) {
            tap(((RecyclerView) groups.getChildAt(i).findViewById(R.id.commodity_content)).getChildAt(0)); // 白色, M
        }
        tap(kinds.findViewById(R.id.comfim_btjia));
        tap(kinds.findViewById(R.id.comfim_btjia));
        tap(kinds.findViewById(R.id.dialog_details_add_shop));
        assertEquals("每位用户最多购买2件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailNeedsAnAddressInAServedArea() throws Exception {
        Stub.loginAs("13901300002");
        DetailActivity none = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 2)).setup().get();
        toast("请先选择地址");
        tap(none.findViewById(R.id.details_add_shop));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());

        RuntimeEnvironment.getApplication().getSharedPreferences("Address_name", 0).edit()
                .putString("receive_area_name", "广东省广州市天河区").putString("receive_areaCode", "440106").commit();
        Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 4)).setup();
        toast("该地区暂不销售此商品");

        Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 99)).setup();
        toast("商品不存在或已下架");
    }

    @Test
    public void detailWithAVideoComesBackWhenTheSystemRecreatesIt() {
        Stub.loginAs("13901300002");
        ActivityController<DetailActivity> d = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 2)).setup();
        Stub.idleUntil(() -> d.get().getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof DatsilsvideoFragment));
        DetailActivity again = d.recreate().get();
        assertTrue(again.getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof DatsilsvideoFragment));
    }

    @Test
    public void memberSeesItsEarningSharesTheLinkAndReadsTheParameters() {
        Stub.loginAs("13800000050");
        RuntimeEnvironment.getApplication().getSharedPreferences("Address_name", 0).edit()
                .putString("receive_area_name", "北京市北京市东城区").putString("receive_areaCode", "110101").commit();
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("goodsId", 1)).setup().get();
        // market 99, member 99, partner 79: a new buyer earns the member 0 to 20
        Stub.idleUntil(() -> "邀请一位新用户，即可得0~20元".contentEquals(d.details_money.getText()));
        assertEquals("库存15", d.detsils_stockNum.getText().toString());

        tap(d.findViewById(R.id.details_invite));
        tap(shown(DetailsInviteDialog.class).findViewById(R.id.details_invite_lian));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.mall.example/#/details?id=1&inviteCode=50", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Stub.waitOutDoubleTap();
        tap(d.findViewById(R.id.details_invite));
        tap(shown(DetailsInviteDialog.class).findViewById(R.id.details_invite_weixin));
        // the served WeChat SDK gets the picture message (and, WeChat not being installed, sends nothing)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));

        Stub.waitOutDoubleTap();
        tap(d.findViewById(R.id.details_parmeter));
        View params = shown(DetailsParmeter.class).findViewById(R.id.parmeter_mRecyclerList);
        Stub.idleUntil(() -> Stub.texts(params).contains("浙江杭州"));
    }

    @Test
    public void zoneDetailAddsToTheNewMemberCart() throws Exception {
        signInAt("13901300003");
        DetailActivity1 d = Robolectric.buildActivity(DetailActivity1.class, intent(DetailActivity1.class).putExtra("goodsId", 1)).setup().get();
        Stub.idleUntil(() -> d.detsils_stockNum.getText().toString().matches("库存\\d+"));
        tap(d.findViewById(R.id.details_add_shop));
        tap(shown(DetalisDialog1.class).findViewById(R.id.dialog_details_add_shop));
        toast("已加入购物~");
        assertEquals("1", d.qBadgeView.getText().toString());
    }

    @Test
    public void groupBuyShowsItsEarningAndStockAndAddsToTheCart() throws Exception {
        signInAt("13901300004");
        DetailTuanActivity d = Robolectric.buildActivity(DetailTuanActivity.class, intent(DetailTuanActivity.class).putExtra("goodsId", 1)).setup().get();
        Stub.idleUntil(() -> "已抢购85件，剩余120件".contentEquals(d.detsilstuan_xian.getText()));
        assertEquals("山茶花护手霜", d.details_name.getText().toString());
        assertEquals("邀请一位新用户，即可得2~6元", d.details_money.getText().toString());
        assertEquals(Arrays.asList("视频", "图片"), Stub.texts(d.findViewById(R.id.tablayout)));

        tap(d.findViewById(R.id.details_add_shop));
        tap(shown(DetalisDialog.class).findViewById(R.id.dialog_details_add_shop));
        toast("已加入购物~");

        Robolectric.buildActivity(DetailTuanActivity.class, intent(DetailTuanActivity.class).putExtra("goodsId", 99)).setup();
        toast("团购不存在");
    }

    @Test
    public void newMemberJoinsAnOpenPinGroupFromThreePiecesOn() throws Exception {
        signInAt("13901300005");
        DetailPinActivity d = Robolectric.buildActivity(DetailPinActivity.class, intent(DetailPinActivity.class)
                .putExtra("pinid", 1).putExtra("goodsId", 1).putExtra("type", 0)).setup().get();
        Stub.idleUntil(() -> "3人团".contentEquals(d.pin_num.getText()));
        assertEquals("参与拼团", d.details_group_fa.getText().toString());

        tap(d.details_group_fa);
        DetalispinDialog join = shown(DetalispinDialog.class);
        assertTrue(Stub.texts(join.getWindow().getDecorView()).contains("仅剩2个名额可用，赶紧来参团吧！"));
        tap(join.findViewById(R.id.dialog_details_que));
        // a level-10 member's first order must reach 296
        assertTrue(Stub.texts(shown(Reminddialog.class).getWindow().getDecorView()).contains("赞团长首次购物需满296"));

        Stub.waitOutDoubleTap();
        tap(d.details_group_fa);
        join = shown(DetalispinDialog.class);
        tap(join.findViewById(R.id.comfim_btjia));
        tap(join.findViewById(R.id.comfim_btjia));
        tap(join.findViewById(R.id.dialog_details_que));
        Intent pick = shadowOf(d).getNextStartedActivity();
        assertEquals(PickActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1L, pick.getLongExtra("pin_order_id", 0));
        assertEquals(8, pick.getIntExtra("Stock_id", 0));
    }

    @Test
    public void groupStarterOpensItsGroupAndSharesIt() {
        Stub.loginAs("13800000070");
        RuntimeEnvironment.getApplication().getSharedPreferences("Address_name", 0).edit()
                .putString("receive_area_name", "浙江省杭州市西湖区").putString("receive_areaCode", "330106").commit();
        DetailPinActivity d = Robolectric.buildActivity(DetailPinActivity.class, intent(DetailPinActivity.class)
                .putExtra("pinid", 1).putExtra("goodsId", 1).putExtra("type", 0)).setup().get();
        Stub.idleUntil(() -> d.details_mypin_lay.getVisibility() == View.VISIBLE);
        tap(d.details_mypin_lay);
        Intent it = shadowOf(d).getNextStartedActivity();
        PinDtetsilsActivity group = Robolectric.buildActivity(PinDtetsilsActivity.class, it).setup().get();
        Stub.idleUntil(() -> "3人团 拼团中".contentEquals(group.pindetails_hasnum.getText()));
        assertEquals("邀请2位好友，团满即可拼团成功", group.pindetails_count.getText().toString());

        tap(group.findViewById(R.id.details_group_fa));
        tap(shown(PinShareDialog.class).findViewById(R.id.details_invite_lian));
        ClipboardManager clip = (ClipboardManager) group.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.mall.example/#/pin?id=1&inviteCode=70", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
