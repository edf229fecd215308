// Small replacement for com.wildma.pictureselector, written from the app's calls: the screen behind PictureSelector.
package com.wildma.pictureselector;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A bottom sheet (拍照 / 从相册选择 / 取消) built in code. It asks Android's camera or gallery,
 * copies the picture into the app's cache, crops it when asked, and finishes with a PictureBean
 * under "picture_result". Needs a manifest entry (a translucent theme suits it).
 */
public class PictureSelectActivity extends Activity {
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_WIDTH = "cropWidth";
    static final String EXTRA_HEIGHT = "cropHeight";
    static final String EXTRA_RATIO_X = "ratioWidth";
    static final String EXTRA_RATIO_Y = "ratioHeight";

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final String KEY_OUTPUT = "output";

    /** MediaStore entry the camera writes into, when one could be made. */
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable(KEY_OUTPUT);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> cancel());
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(item("拍照", v -> openCamera()));
        sheet.addView(item("从相册选择", v -> open(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_ALBUM)));
        sheet.addView(item("取消", v -> cancel()));
        root.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private TextView item(String text, android.view.View.OnClickListener click) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(click);
        return view;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_OUTPUT, outputUri);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void openCamera() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            outputUri = null; // the camera then hands back a small bitmap
        }
        if (outputUri != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        }
        open(capture, REQUEST_CAMERA);
    }

    private void open(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (SecurityException e) {
            // the app declares CAMERA and it is not granted yet: ask, and open the camera once granted
            dropOutput();
            requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册或相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, "没有相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Removes the unused MediaStore entry made for the camera. */
    private void dropOutput() {
        if (outputUri != null) {
            getContentResolver().delete(outputUri, null, null);
            outputUri = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            dropOutput();
            return; // back on the sheet, the user may choose again
        }
        Uri source = data != null && data.getData() != null ? data.getData()
                : requestCode == REQUEST_CAMERA ? outputUri : null;
        Bitmap thumbnail = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!copy(source, file)) {
                if (thumbnail == null) {
                    throw new IOException("no picture");
                }
                save(thumbnail, file); // nothing readable: the camera's small bitmap
            }
            boolean cut = getIntent().getBooleanExtra(EXTRA_CROP, false);
            if (cut) {
                file = crop(file);
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT,
                    new PictureBean(file.getPath(), Uri.fromFile(file), cut)));
            finish();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean copy(Uri source, File file) {
        if (source == null) {
            return false;
        }
        try (InputStream in = getContentResolver().openInputStream(source); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** The centre of the picture at the asked aspect, upright, scaled to fit the asked size. */
    private File crop(File file) throws IOException {
        int width = getIntent().getIntExtra(EXTRA_WIDTH, 200);
        int height = getIntent().getIntExtra(EXTRA_HEIGHT, 200);
        int ratioX = getIntent().getIntExtra(EXTRA_RATIO_X, 0);
        int ratioY = getIntent().getIntExtra(EXTRA_RATIO_Y, 0);
        float aspect = ratioX > 0 && ratioY > 0 ? (float) ratioX / ratioY : (float) width / height;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= Math.max(width, height)) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture");
        }
        int orientation = new ExifInterface(file.getPath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix rotation = new Matrix();
        rotation.postRotate(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);

        int cutWidth = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * aspect));
        int cutHeight = Math.min(bitmap.getHeight(), Math.round(cutWidth / aspect));
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cutWidth) / 2, (bitmap.getHeight() - cutHeight) / 2, cutWidth, cutHeight);
        float scale = Math.min((float) width / cutWidth, (float) height / cutHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(cutWidth * scale)), Math.max(1, Math.round(cutHeight * scale)), true);
        File out = new File(getCacheDir(), "crop_" + file.getName());
        save(scaled, out);
        return out;
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
