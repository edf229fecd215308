/*
 * Robolectric tests of the member's address list, the form that adds and edits addresses with text
 * and photo recognition, the default and delete actions, picking an address and search. Addresses
 * come either from the form or from add, which sends the form's request body through the app's
 * HttpService and blocks for the new id, so a test can create many rows without driving the UI.
 * The private helpers lay out the RecyclerView before reading or tapping rows, because a row has
 * no view holder until laid out. A list screen is made to load again by pausing and resuming its
 * controller. Each test signs in with a fresh phone, so addresses from other tests never appear.
 */
package com.jalverio.zanwu.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalverio.zanwu.AddressActivity;
import com.jalverio.zanwu.AddressAddActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SearchAddressActivity;
import com.jalverio.zanwu.SearchAddressResultActivity;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;
import com.wildma.pictureselector.PictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The member's addresses, the form that adds and edits them, recognition and search. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    static {
        Stub.start();
    }

    /**
     * The application context, used as the component context of the intents the tests build.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Adds an address through the app's HttpService, as the form does; returns its id. */
    private static long add(String name, String area, String detail) throws Exception {
        // The phone is always 13700001111, which is why rows of addresses made here show that
        // number.
        String body = APIParam.insertOrUpdate(name, "13700001111", area, detail);
        JsonObject reply = HttpService.getInstance()
                .insertOrUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).blockingFirst();
        return reply.get("result").getAsLong();
    }

    private static <T extends Activity> T next(Class<T> type, Activity from) {
        // Unlike SettingsTest.open, this takes a plain startActivity intent, not one started for a
        // result.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        Stub.quiet();
        return shown;
    }

    private static List<List<String>> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.address_mRecyclerList);
        // The list is measured 1080 wide and at most 5000 tall, then laid out at its measured
        // height, so every row within that height gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // In the row texts the tests rely on, index 0 is the name, 1 the phone, 2 the full
            // address and 3 the default tag.
            out.add(Stub.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    private static void tap(Activity a, int row, int id) {
        // Lays the list out first so the tapped row has a view holder.
        rows(a);
        RecyclerView list = a.findViewById(R.id.address_mRecyclerList);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    /**
     * Taps the view. ButterKnife's binders let one tap through until a runnable they post runs (a
     * person's taps are frames apart); an earlier test's looper may have been reset with it queued,
     * so the flag is set as that runnable would.
     */
    private static void click(Activity a, int id) throws ReflectiveOperationException {
        // Unlike Ui.click this does not idle the main looper afterwards, so callers wait with
        // Stub.idleUntil or toast.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean listed(Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.address_mRecyclerList);
        // Requires the list to be visible as well as to hold count rows, so a count read while the
        // list is hidden does not satisfy the wait.
        return list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == count;
    }

    /** Pulls the list up from its bottom edge (every row fits, so it is there) to load the next page. */
    private static void pullUp(Activity a) {
        // The refresh layout is laid out 20000 pixels tall, so every row fits and the list already
        // sits at its bottom edge, where a pull-up loads the next page.
        View layout = a.findViewById(R.id.refreshLayout);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 20000);
        // The finger moves up in 200-pixel steps 50 ms apart: i=0 is DOWN at 900, i=1 MOVE at 700,
        // i=2 MOVE at 500, and i=3, the last, UP at 300.
        int[] ys = {900, 700, 500, 300};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, 540, ys[i], 0));
        }
    }

    private static void toast(String expected) {
        Stub.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addressAddedWithTheCityPickerAndEditedShowsInTheList() throws Exception {
        Stub.loginAs(Stub.newPhone());
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class,
                new Intent(ctx, AddressActivity.class)).setup();
        AddressActivity list = controller.get();
        // A new member has no addresses, so the empty text appears once the first load is done.
        Stub.idleUntil(() -> "一个地址也没有".equals(text(list, R.id.empty_tv)));

        click(list, R.id.address_bt);
        AddressAddActivity form = next(AddressAddActivity.class, list);
        type(form, R.id.add_receiveName, "赵小宇");
        type(form, R.id.add_receiveMobile, "13911112222");
        type(form, R.id.add_receiveDetailAddress, "王府井大街1号");
        click(form, R.id.add_address_lay);
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The city picker is built from the intent the form started and confirmed without changing
        // its selection, so its default choice is what comes back.
        city picker = Robolectric.buildActivity(city.class, pick).setup().get();
        click(picker, R.id.btn_confirm);
        // Delivers the picker's result to the form's onActivityResult, as the system would after
        // the picker finished.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("北京市北京市东城区", text(form, R.id.add_receiveAreaName));
        click(form, R.id.add_address_bt);
        Stub.idleUntil(form::isFinishing);

        // Pausing and resuming makes the list screen load again, so the saved address appears.
        controller.pause().resume();
        Stub.idleUntil(() -> listed(list, 1));
        // Only the first four texts of the row are compared; a member's only address is tagged as
        // the default.
        assertEquals(List.of("赵小宇", "13911112222", "北京市北京市东城区王府井大街1号", "默认地址"), rows(list).get(0).subList(0, 4));

        tap(list, 0, R.id.item_address_redact);
        AddressAddActivity edit = next(AddressAddActivity.class, list);
        assertEquals("王府井大街1号", text(edit, R.id.add_receiveDetailAddress));
        type(edit, R.id.add_receiveDetailAddress, "王府井大街88号");
        click(edit, R.id.add_address_bt);
        Stub.idleUntil(edit::isFinishing);
        controller.pause().resume();
        // Waits on the row's text because the edited address appears only after the reload.
        Stub.idleUntil(() -> rows(list).get(0).get(2).equals("北京市北京市东城区王府井大街88号"));
        // One row remains, so editing replaced the address rather than adding another.
        assertEquals(1, rows(list).size());

        // 16 addresses: the list shows the first page of 15, pulling up adds the 16th below them.
        for (int i = 1; i <= 15; i++) {
            // Fifteen more through add make 16 with the one saved by the form.
            add("赵小宇" + i, "110101", "王府井大街" + i + "号");
        }
        controller.pause().resume();
        Stub.idleUntil(() -> listed(list, 15));
        pullUp(list);
        Stub.idleUntil(() -> listed(list, 16));
    }

    @Test
    public void formNamesItsFirstEmptyFieldAndTheStandInRejectsAWrongPhone() throws Exception {
        Stub.loginAs(Stub.newPhone());
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class,
                new Intent(ctx, AddressAddActivity.class).putExtra("type", "2")).setup().get();
        // The form checks the name before the area: with only a phone typed it asks for the name,
        // and once a name is typed it asks for the area.
        type(form, R.id.add_receiveMobile, "13911112222");
        click(form, R.id.add_address_bt);
        toast("请输入收件人姓名");

        type(form, R.id.add_receiveName, "赵小宇");
        click(form, R.id.add_address_bt);
        toast("请选择所在地区");

        // A text whose phone has only seven digits is not recognised at all, and the form says so.
        type(form, R.id.add_receiveDetailAddress1, "赵小宇 1391111 浙江省杭州市西湖区文三路8号");
        click(form, R.id.bt_discern);
        toast("未能识别出姓名、电话和地址，请检查后重试");

        type(form, R.id.add_receiveDetailAddress1, "浙江省杭州市西湖区文三路8号，收件人：赵小宇，电话：139 1111 2222");
        click(form, R.id.bt_discern);
        // Recognition fills the area field once it succeeds, so the wait is on that field.
        Stub.idleUntil(() -> text(form, R.id.add_receiveAreaName).length() > 0);
        // With a seven-digit phone the save is refused with a phone-number message and the form
        // stays open.
        type(form, R.id.add_receiveMobile, "1391111");
        click(form, R.id.add_address_bt);
        toast("请输入正确的手机号码");
        assertFalse(form.isFinishing());
    }

    @Test
    public void pastedTextAndAPhotoFillTheFormAndTheRecognisedAreaIsSaved() throws Exception {
        Stub.loginAs(Stub.newPhone());
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class,
                new Intent(ctx, AddressAddActivity.class).putExtra("type", "2")).setup().get();
        type(form, R.id.add_receiveDetailAddress1, "收件人：赵小宇，电话：139 1111 2222，浙江省杭州市西湖区文三路8号");
        click(form, R.id.bt_discern);
        Stub.idleUntil(() -> text(form, R.id.add_receiveName).length() > 0);
        // Recognition removes the spaces in "139 1111 2222" to give 13911112222 and splits the
        // address into the province, city and district part and the street part.
        assertEquals(List.of("赵小宇", "13911112222", "浙江省杭州市西湖区", "文三路8号"), List.of(text(form, R.id.add_receiveName),
                text(form, R.id.add_receiveMobile), text(form, R.id.add_receiveAreaName), text(form, R.id.add_receiveDetailAddress)));

        // ocr.png: 收货人：李晓明 / 电话：13987654321 / 地址：广东省深圳市南山区深南大道1001号, in 32px WenQuanYi Micro Hei
        File photo = new File(ctx.getCacheDir(), "label.png");
        // The resource is copied into the cache so it can be handed over by file path, like a
        // picked photo.
        try (InputStream in = getClass().getResourceAsStream("/address/ocr.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        click(form, R.id.address_shibie_img);
        Intent gallery = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(photo.getPath(), Uri.fromFile(photo), false)));
        Stub.idleUntil(() -> text(form, R.id.add_receiveName).equals("李晓明"));
        assertEquals(List.of("13987654321", "广东省深圳市南山区", "深南大道1001号"), List.of(text(form, R.id.add_receiveMobile),
                text(form, R.id.add_receiveAreaName), text(form, R.id.add_receiveDetailAddress)));
        click(form, R.id.add_address_bt);
        Stub.idleUntil(form::isFinishing);
        // After the save, the default address returned by HttpService carries the area code of the
        // recognised area, showing the code was set and not just the shown name.
        JsonObject saved = HttpService.getInstance().getDefaultAddress().blockingFirst().getAsJsonObject("result");
        assertEquals("440305", saved.get("receive_area").getAsString());

        // Overwriting the same file with plain text leaves a file that is not a picture, so
        // recognition on the second form must end in the failure toast.
        Files.write(photo.toPath(), "not a picture".getBytes());
        AddressAddActivity again = Robolectric.buildActivity(AddressAddActivity.class, new Intent(ctx, AddressAddActivity.class)).setup().get();
        click(again, R.id.address_shibie_img);
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(photo.getPath(), Uri.fromFile(photo), false)));
        toast("图片识别失败，请上传清晰的地址图片");
    }

    @Test
    public void settingDefaultDeletingAndPickingChangeWhatTheListAndTheDefaultReturn() throws Exception {
        Stub.loginAs(Stub.newPhone());
        // The first address added becomes the default, as the check below confirms.
        long first = add("钱一", "330102", "河坊街1号");
        long second = add("孙二", "440106", "体育西路2号");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent(ctx, AddressActivity.class).putExtra("type", 1)).setup().get();
        Stub.idleUntil(() -> listed(list, 2));
        assertEquals(List.of("钱一", "默认地址"), List.of(rows(list).get(0).get(0), rows(list).get(0).get(3)));

        tap(list, 1, R.id.tv_usb_moren);
        // Making an address the default also stores its id under "receiveid" in the "Address_name"
        // preferences, read as 0 when absent.
        Stub.idleUntil(() -> second == list.getSharedPreferences("Address_name", 0).getLong("receiveid", 0));
        // The new default moves to the top of the list.
        Stub.idleUntil(() -> rows(list).get(0).get(0).equals("孙二"));
        assertEquals("默认地址", rows(list).get(0).get(3));

        tap(list, 0, R.id.item_address_delete);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.commit)).performClick();
        toast("删除成功");
        // Deleting the default leaves the other address as the default, and its id is stored in
        // its place.
        Stub.idleUntil(() -> first == list.getSharedPreferences("Address_name", 0).getLong("receiveid", 0));
        Stub.idleUntil(() -> listed(list, 1));
        assertEquals(List.of("钱一", "13700001111", "浙江省杭州市上城区河坊街1号", "默认地址"), rows(list).get(0).subList(0, 4));

        tap(list, 0, R.id.item_address_lay);
        assertTrue(list.isFinishing());
        // The picked address comes back with its name, its area code under "addressid" and its
        // full address under "Cityname".
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(List.of("钱一", "330102", "浙江省杭州市上城区河坊街1号"), List.of(picked.getStringExtra("receive_name"),
                picked.getStringExtra("addressid"), picked.getStringExtra("Cityname")));
    }

    @Test
    public void searchShowsOnlyTheAddressesMatchingTheText() throws Exception {
        Stub.loginAs(Stub.newPhone());
        add("周三", "330203", "中山西路3号");
        add("吴四", "440304", "深南中路4号");
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class,
                new Intent(ctx, SearchAddressActivity.class)).setup().get();
        EditText input = search.findViewById(R.id.et_input);
        input.setText("深南");
        // The input gets focus before the keyboard's search action, as when a person types and
        // presses search.
        shadowOf(search).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchAddressResultActivity result = next(SearchAddressResultActivity.class, search);
        // Only one of the two addresses contains the search text, so exactly one row is listed.
        Stub.idleUntil(() -> listed(result, 1));
        assertEquals(List.of("吴四", "13700001111", "广东省深圳市福田区深南中路4号"), rows(result).get(0).subList(0, 3));
    }
}
