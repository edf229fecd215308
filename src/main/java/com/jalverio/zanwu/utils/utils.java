package com.jalverio.zanwu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalverio.zanwu.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers the screens share: money and date texts, highlighted texts, app version, WeChat
 * check, bitmaps for sharing and bundled JSON files.
 */
public class utils {
    private static final int GREEN = Color.parseColor("#37B77D");
    private static final int RED = Color.parseColor("#FF3B30");

    /** A price without a needless ".0": 12.0 -> "12", 12.5 -> "12.5". */
    public static String doubleTrans(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** Money with two decimals, rounded half up: 3.456 -> "3.46". */
    public static String big2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Drops trailing zeros of an amount: "12.50" -> "12.5", "12.00" -> "12". */
    public static String DeleteRMBZero(String amount) {
        if (amount == null || amount.indexOf('.') < 0) {
            return amount;
        }
        return amount.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /** The day of a server time "yyyy-MM-dd HH:mm:ss" as "yyyy.MM.dd"; other texts unchanged. */
    public static String gettime(String time) {
        if (time == null || time.length() < 10) {
            return time;
        }
        return time.substring(0, 10).replace('-', '.');
    }

    /** Whole days from start to end, both in pattern; 0 when either does not parse. */
    public static long dateDiff(String start, String end, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return (f.parse(end).getTime() - f.parse(start).getTime()) / (24L * 3600 * 1000);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** text with the first occurrence of part in the app's green. */
    public static CharSequence changeText(String text, String part) {
        return colour(text, part, GREEN);
    }

    /** text with the first occurrence of part (a count) in red. */
    public static CharSequence changeText1(String text, String part) {
        return colour(text, part, RED);
    }

    private static CharSequence colour(String text, String part, int color) {
        if (text == null) {
            return "";
        }
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start < 0) {
            return text;
        }
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the WeChat app is installed. */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The whole content of a view (all of a scroll view's child, not only the visible part). */
    public static Bitmap getScrollViewBitmap(View view) {
        int height = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                height += group.getChildAt(i).getHeight();
            }
        }
        height = Math.max(height, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** PNG bytes of a bitmap (WeChat share thumbnails). */
    public static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Text of a file in the app's assets, or "" when it cannot be read. */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Whether an EditText's text is taller than the box, so it can scroll up or down. */
    public static boolean canVerticalScroll(EditText editText) {
        Layout layout = editText.getLayout();
        if (layout == null) {
            return false;
        }
        int range = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        return range > 0;
    }
}
