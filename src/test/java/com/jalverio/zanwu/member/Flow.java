package com.jalverio.zanwu.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.testing.Stub;
import com.luck.picture.lib.PictureSelectorActivity;
import com.wildma.pictureselector.PictureBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Steps the area tests share: opening screens, rows of lists, dialogs, pictures. */
public final class Flow {
    private Flow() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T shown = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Stub.quiet(); // all its first replies in, before a tap reads them
        return shown;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Lets posted work, timers and layout passes run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Waits until the screen shows text (the stand-in answers on other threads). */
    public static void waitText(Activity a, String text) {
        Stub.idleUntil(() -> texts(a).contains(text));
    }

    public static List<String> texts(Activity a) {
        settle();
        return Stub.texts(a.getWindow().getDecorView());
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        settle();
    }

    /** The shown row of a list at the position (the list is laid out first). */
    public static View row(RecyclerView list, int position) {
        Stub.idleUntil(() -> {
            list.scrollToPosition(position);
            settle();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The address the image view's picture is loaded from (Glide's request on the view). */
    public static String imageOf(android.widget.ImageView view) {
        try {
            Object request = view.getTag(com.jalverio.zanwu.R.id.glide_tag);
            if (request == null) {
                return "";
            }
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with the text. */
    public static void waitToast(String text) {
        Stub.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown dialog holding the view, and returns it. */
    public static Dialog waitDialog(int viewId) {
        Stub.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the screen's field (kept by the screen, e.g. an upload's answer) is set. */
    public static void waitField(Object screen, String name) {
        Stub.idleUntil(() -> {
            try {
                java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(screen);
                return v != null && !"".equals(v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Waits for a shown dialog with the text, and returns it. */
    public static Dialog waitDialog(String text) {
        Stub.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Stub.texts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The next start of the screen (waiting for it while the stand-in answers); other starts are skipped. */
    public static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        Stub.idleUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Drops the screens started so far, so started() sees only what comes next. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** A small picture file, as a gallery would hand one over. */
    public static File picture(String name) {
        Bitmap b = Bitmap.createBitmap(48, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /**
     * Answers the gallery that the app's picker (PictureSelector, started as the next screen)
     * opened with the picture, as a person picking it would; the picker then hands it to the app.
     */
    public static void pickInGallery(File picture) {
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, started(PictureSelectorActivity.class)).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Stub.idleUntil(picker::isFinishing);
    }

    /** Answers the picture picker (wildma) the screen started for a result with the picture. */
    public static void pickPicture(Activity screen, File picture) {
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(com.wildma.pictureselector.PictureSelector.PICTURE_RESULT, new PictureBean(picture.getPath(), Uri.fromFile(picture), false)));
        settle();
    }

    /** Taps the row of the shown menu or dialog that has the text. */
    public static void tapInDialog(String text) {
        settle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Stub.texts(root));
    }
}
