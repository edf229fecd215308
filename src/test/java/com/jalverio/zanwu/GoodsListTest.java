package com.jalverio.zanwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.dialog.DetalisDialog1;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The new-member zone (goods grid, cart), past group buys and the footprints. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    static {
        Stub.start();
    }

    /** Signs in and gives the member a default address in Hangzhou, as the address screen would. */
    static void signInAt(String mobile) throws Exception {
        Stub.loginAs(mobile);
        HttpService.getInstance().insertOrUpdate(RequestBody.create(MediaType.parse("application/json"),
                APIParam.insertOrUpdate("王五", "13912345678", "330106", "文三路1号"))).blockingFirst();
    }

    /** The dialog of that class the screen shows, once it shows. */
    static <T extends Dialog> T shown(Class<T> type) {
        // A one-element array, because the lambda can capture only effectively final locals; each
        // poll writes its match here.
        Dialog[] found = new Dialog[1];
        Stub.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Every shown dialog is checked, so if several of the class are showing, the last
                // one in the list wins; dismissed ones fail isShowing and are skipped.
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** A tap, then what it posts (ButterKnife takes further taps only after that). */
    static void tap(View v) {
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails the test here.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void newMemberZonePutsAGoodsInTheCart() throws Exception {
        signInAt("13901200001");
        NewActivity zone = Robolectric.buildActivity(NewActivity.class, intent(NewActivity.class)
                .putExtra("result", "V").putExtra("type", 1)).setup().get();
        RecyclerView grid = zone.findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> Stub.texts(grid).contains("示例商品"));

        tap(grid.getChildAt(0).findViewById(R.id.item_new_img));
        tap(shown(DetalisDialog1.class).findViewById(R.id.dialog_details_add_shop));
        // shopResult is read straight from the activity; a size of exactly 1 means the single add
        // went through.
        Stub.idleUntil(() -> zone.shopResult != null && zone.shopResult.size() == 1);

        Stub.waitOutDoubleTap();
        tap(zone.findViewById(R.id.details_shop));
        // The cart tap fills zone.dialog, and waiting on its listView text checks that the added
        // goods is listed there.
        Stub.idleUntil(() -> zone.dialog != null && Stub.texts(zone.dialog.findViewById(R.id.listView)).contains("示例商品"));
    }

    @Test
    public void zoneRefusesMembersAboveLevel10() throws Exception {
        signInAt("13800000040");
        NewActivity zone = Robolectric.buildActivity(NewActivity.class, intent(NewActivity.class)
                .putExtra("result", "V").putExtra("type", 1)).setup().get();
        RecyclerView grid = zone.findViewById(R.id.repertiry_mRecyclerList);
        // Any row is enough here, because only the first row's dialog is used.
        Stub.idleUntil(() -> grid.getChildCount() > 0);
        tap(grid.getChildAt(0).findViewById(R.id.item_new_img));
        tap(shown(DetalisDialog1.class).findViewById(R.id.dialog_details_add_shop));
        // The toast is read right after the tap, with no wait, so it must already have been posted
        // when tap's looper run ends.
        assertEquals("此专区仅新用户可下单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastGroupBuysOpenTheirDetail() {
        Stub.loginAs("13901200002");
        WangqiActivity past = Robolectric.buildActivity(WangqiActivity.class, intent(WangqiActivity.class)).setup().get();
        RecyclerView grid = past.findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> grid.getChildCount() > 0);
        tap(grid.getChildAt(0).findViewById(R.id.search_lay));
        Intent detail = shadowOf(past).getNextStartedActivity();
        assertEquals(DetailTuanActivity.class.getName(), detail.getComponent().getClassName());
        // The -1 default makes a missing goodsId extra fail the comparison, unless the first row's
        // tuan_id is itself -1.
        assertEquals(past.OrderResultlist.get(0).getTuan_id(), detail.getIntExtra("goodsId", -1));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the placeholder rows are tall
    public void goodsLookedAtLongerThan5sShowInTheFootprintsUntilDeleted() {
        Stub.loginAs("13901200003");
        ActivityController<DetailActivity> seen = Robolectric.buildActivity(DetailActivity.class,
                intent(DetailActivity.class).putExtra("goodsId", 2)).setup();
        Stub.idleUntil(() -> seen.get().detailsBean != null);
        // The waits are ordered: the goods must load first, then the clock must pass 5000 ms after
        // startTime before pause runs onPause.
        Stub.idleUntil(() -> System.currentTimeMillis() - seen.get().startTime > 5000);
        seen.pause();

        FootPrintActivity prints = Robolectric.buildActivity(FootPrintActivity.class, intent(FootPrintActivity.class)).setup().get();
        View list = prints.findViewById(R.id.listView);
        Stub.idleUntil(() -> prints.footprintBean != null);
        Stub.idleUntil(() -> Stub.texts(list).contains("山茶花护手霜"));
        // The message argument prints every text on the list when today's date, formatted as
        // yyyy年MM月dd日, is missing.
        assertTrue(Stub.texts(list).toString(), Stub.texts(list).contains(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));

        tap(prints.findViewById(R.id.footcompile_lay));
        tap(prints.findViewById(R.id.del_goods));
        // Edit mode with nothing checked must refuse the delete with this toast.
        assertEquals("请选择要删除的足迹", ShadowToast.getTextOfLatestToast());

        tap(prints.findViewById(R.id.all_checkBox));
        tap(prints.findViewById(R.id.del_goods));
        // The latest dialog is the one the delete tap opened; commit confirms the deletion.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        Stub.idleUntil(() -> prints.findViewById(R.id.layout_empty_shopcart).getVisibility() == View.VISIBLE);

        FootPrintActivity again = Robolectric.buildActivity(FootPrintActivity.class, intent(FootPrintActivity.class)).setup().get();
        Stub.idleUntil(() -> again.footprintBean != null);
        assertEquals(0, again.footprintBean.getResult().getTotal());
    }
}
