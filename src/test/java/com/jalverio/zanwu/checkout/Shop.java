package com.jalverio.zanwu.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.PickActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.ShopActivity;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.CommonUtils;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Set-up through the app's own HttpService (as the goods and address screens send it), and row access. */
final class Shop {
    private Shop() {
    }

    /** Signs in a new member (level 10, no balance, nothing in the cart). */
    static String newMember() {
        String mobile = Stub.newPhone();
        Stub.loginAs(mobile);
        return mobile;
    }

    /** Puts goods in the cart as the goods page does; returns the stand-in's reply. */
    static JsonObject addToCart(long goodsId, long skuId, int num) throws Exception {
        String body = APIParam.addShopcat(goodsId, skuId, num, 0, 0, "");
        return HttpService.getInstance().addShopcat(json(body)).blockingFirst();
    }

    /** Adds the member's (first, so default) address as the address form does. */
    static void addAddress() throws Exception {
        String body = APIParam.insertOrUpdate("李购物", "13700002222", "330106", "文三路 8 号");
        HttpService.getInstance().insertOrUpdate(json(body)).blockingFirst();
    }

    /** The member's orders of one status (0 unpaid, 1 paid), read as the order list reads them. */
    static JsonArray orders(String status) throws Exception {
        String body = APIParam.GetMyOrders1(status, "", 1, 50);
        return HttpService.getInstance().GetMyOrders(json(body)).blockingFirst().getAsJsonArray("result");
    }

    /**
     * Goes from the cart screen to the order confirmation the way a person does (settle all
     * lines), and waits for its first answer: the priced order, or the missing address.
     */
    static PickActivity confirmCart() {
        ShopActivity cart = Robolectric.buildActivity(ShopActivity.class, intent(ShopActivity.class)).setup().get();
        RecyclerView list = cart.findViewById(R.id.listView);
        Stub.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Stub.quiet(); // the default address too
        click(cart.findViewById(R.id.go_pay));
        PickActivity pick = next(PickActivity.class, cart);
        TextView total = pick.findViewById(R.id.total_price);
        Stub.idleUntil(() -> total.getText().length() > 0 || dialog(RemoveDialog.class) != null);
        Stub.quiet(); // the member's settings, which the pay button reads, come in another reply
        return pick;
    }

    /** The newest dialog shown of that class. */
    static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = type.isInstance(d) && d.isShowing() ? type.cast(d) : found;
        }
        return found;
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    /** The list's rows as laid out, after the main looper ran. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /**
     * Taps the view and runs the main looper, which also re-enables ButterKnife's click
     * debouncer (a static that drops every click until its posted reset has run).
     */
    static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends a test (or a part of one): runs what the main looper holds, forgets the dialogs shown,
     * and resets CommonUtils' double-tap guard, so the next screen's first tap counts.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.reset();
        try {
            java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member's balance, as the order confirmation reads it from the stand-in. */
    static double balance() throws Exception {
        String body = APIParam.CalculateOrder("", "", "", "", new org.json.JSONArray("[{\"goods_id\":1,\"goods_sku_id\":1,\"num\":1}]"), 0);
        return HttpService.getInstance().CalculateOrder(json(body)).blockingFirst().getAsJsonObject("result").get("money").getAsDouble();
    }

    /** The 今日销售 total of the 我的 tab, as MainActivity shows it to the signed-in member. */
    static double todaySale() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class).putExtra("vip", "1")).setup().get();
        click(main.findViewById(R.id.tab_view_min1));
        Stub.quiet();
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner1)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (Stub.texts(pages.getChildAt(i)).contains("今日销售")) {
                return Double.parseDouble(text(pages.getChildAt(i), R.id.total));
            }
        }
        throw new AssertionError("no 今日销售");
    }

    /** Taps the row of the shown menu or dialog that has the text. */
    static void tapInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Answers the gallery that the app's picker (PictureSelector, started last) opened with a
     * small picture, as a person picking one would; the picker then hands it to the app.
     */
    static void pickPictureInGallery() throws Exception {
        Bitmap b = Bitmap.createBitmap(48, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, ask).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Stub.idleUntil(picker::isFinishing);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the gallery's own start, answered above
        }
    }

    /** Builds the screen the activity started last, from the intent it started it with. */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        Stub.quiet();
        return shown;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }
}
