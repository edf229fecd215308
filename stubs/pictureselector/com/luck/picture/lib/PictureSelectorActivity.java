// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls: the screen behind PictureSelector.
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Without EXTRA_PLAY or EXTRA_PREVIEW it opens Android's gallery (ACTION_GET_CONTENT) or camera,
 * copies each picked item into the app's cache (compressing pictures when asked) and finishes
 * with the media list. With EXTRA_PLAY it plays a video or audio file, with EXTRA_PREVIEW it shows
 * pictures. Needs a manifest entry; its views are built in code.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_RESULT = "picture.result";
    static final String EXTRA_MIME = "picture.mime";
    static final String EXTRA_CAMERA = "picture.camera";
    static final String EXTRA_MULTIPLE = "picture.multiple";
    static final String EXTRA_MAX = "picture.max";
    static final String EXTRA_COMPRESS = "picture.compress";
    static final String EXTRA_VIDEO_MAX = "picture.videoMax";
    static final String EXTRA_RECORD_MAX = "picture.recordMax";
    static final String EXTRA_SELECTED = "picture.selected";
    static final String EXTRA_ORIENTATION = "picture.orientation";
    static final String EXTRA_PREVIEW = "picture.preview";
    static final String EXTRA_POSITION = "picture.position";
    static final String EXTRA_PLAY = "picture.play";

    private static final int REQUEST_PICK = 1;
    private static final int MAX_SIDE = 1280;
    private static final String KEY_OUTPUT = "output";

    /** MediaStore entry the camera writes a photo into, when one could be made. */
    private Uri outputUri;
    private boolean tooLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        if (in.hasExtra(EXTRA_ORIENTATION)) {
            setRequestedOrientation(in.getIntExtra(EXTRA_ORIENTATION, 0));
        }
        if (in.hasExtra(EXTRA_PLAY)) {
            play(in.getStringExtra(EXTRA_PLAY));
        } else if (in.hasExtra(EXTRA_PREVIEW)) {
            preview(in.<LocalMedia>getParcelableArrayListExtra(EXTRA_PREVIEW), in.getIntExtra(EXTRA_POSITION, 0));
        } else if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable(KEY_OUTPUT); // the picker is already open
        } else {
            openPicker();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_OUTPUT, outputUri);
    }

    private boolean isVideo() {
        return getIntent().getIntExtra(EXTRA_MIME, PictureConfig.TYPE_IMAGE) == PictureConfig.TYPE_VIDEO;
    }

    /**
     * Unlike the library, which shows its own grid of the device's media, this stub hands the pick
     * to Android's camera or to the ACTION_GET_CONTENT picker. The theme, style, WeChat-style and
     * camera-tile options therefore have nothing to act on.
     */
    private void openPicker() {
        Intent pick;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            if (isVideo()) {
                pick = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                int seconds = getIntent().getIntExtra(EXTRA_RECORD_MAX, 0);
                if (seconds > 0) {
                    pick.putExtra(MediaStore.EXTRA_DURATION_LIMIT, seconds);
                }
            } else {
                pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                } catch (RuntimeException e) {
                    outputUri = null; // the camera then hands back a small bitmap
                }
                if (outputUri != null) {
                    pick.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                }
            }
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(isVideo() ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (SecurityException e) {
            // the app declares CAMERA and it is not granted yet: ask, then try again
            dropOutput();
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册或相机", Toast.LENGTH_SHORT).show();
            finishWith(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        } else {
            Toast.makeText(this, "没有相机权限", Toast.LENGTH_SHORT).show();
            finishWith(null);
        }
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
            finishWith(null);
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (outputUri != null) {
            uris.add(outputUri);
        }
        final Bitmap thumbnail = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        // Copying and compressing can take a while, so it runs off the main thread.
        new Thread(() -> {
            ArrayList<LocalMedia> picked = new ArrayList<>();
            for (Uri uri : uris) {
                LocalMedia media = read(uri);
                if (media != null) {
                    picked.add(media);
                }
            }
            if (picked.isEmpty() && thumbnail != null) { // nothing readable: the camera's small bitmap
                picked.add(fromThumbnail(thumbnail));
            }
            runOnUiThread(() -> finishWith(picked));
        }).start();
    }

    /** Copies uri into the cache and describes it; null if it can't be read or is too long. */
    private LocalMedia read(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            type = isVideo() ? "video/mp4" : "image/jpeg";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File copy = new File(getCacheDir(), "picked_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setAndroidQToPath(copy.getPath());
        media.setMimeType(type);
        media.setSize(copy.length());
        if (type.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(copy.getPath());
                media.setWidthAndHeight(number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                        number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int maxSeconds = getIntent().getIntExtra(EXTRA_VIDEO_MAX, 0);
                if (maxSeconds > 0 && number(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION) > maxSeconds * 1000) {
                    tooLong = true;
                    return null;
                }
            } catch (RuntimeException ignored) {
                // not a readable video: keep it without sizes
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(copy.getPath(), bounds);
            media.setWidthAndHeight(bounds.outWidth, bounds.outHeight);
            if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
                media.setCompressPath(compress(copy, bounds));
            }
        }
        return media;
    }

    private static int number(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** A JPEG of the picture, turned upright and at most MAX_SIDE pixels wide and high; null if it can't be decoded. */
    private String compress(File source, BitmapFactory.Options bounds) {
        // In this stub a picture is only sampled down by powers of two, turned upright from its
        // EXIF orientation and scaled to fit 1280 pixels, then saved as a JPEG at quality 80. The
        // library instead compresses with its bundled Luban compressor.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        try {
            int orientation = new ExifInterface(source.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (degrees != 0 || scale < 1f) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException ignored) {
            // no EXIF data: keep the picture as decoded
        }
        return save(bitmap, "compressed_");
    }

    private LocalMedia fromThumbnail(Bitmap bitmap) {
        LocalMedia media = new LocalMedia();
        String path = save(bitmap, "photo_");
        media.setPath(path);
        media.setAndroidQToPath(path);
        media.setMimeType("image/jpeg");
        media.setWidthAndHeight(bitmap.getWidth(), bitmap.getHeight());
        media.setSize(path == null ? 0 : new File(path).length());
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            media.setCompressPath(path); // already small
        }
        return media;
    }

    private String save(Bitmap bitmap, String prefix) {
        File file = new File(getCacheDir(), prefix + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Hands the earlier selection plus the new picks (up to the maximum) to the caller and closes. */
    private void finishWith(ArrayList<LocalMedia> picked) {
        OnResultCallbackListener<LocalMedia> listener = PictureSelector.pendingListener;
        PictureSelector.pendingListener = null;
        if (tooLong) {
            Toast.makeText(this, "视频时长不能超过" + getIntent().getIntExtra(EXTRA_VIDEO_MAX, 0) + "秒", Toast.LENGTH_SHORT).show();
        }
        if (picked == null || picked.isEmpty()) {
            if (listener != null) {
                listener.onCancel();
            }
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean multiple = getIntent().getBooleanExtra(EXTRA_MULTIPLE, false);
        ArrayList<LocalMedia> result = multiple ? getIntent().<LocalMedia>getParcelableArrayListExtra(EXTRA_SELECTED) : null;
        if (result == null) {
            result = new ArrayList<>();
        }
        int max = multiple ? getIntent().getIntExtra(EXTRA_MAX, 9) : 1;
        boolean dropped = false;
        // In this stub, picks beyond the maximum are dropped after the picker returns and a toast
        // is shown. The library's own grid refuses further selections once the maximum is reached.
        for (LocalMedia media : picked) {
            if (result.size() < max) {
                result.add(media);
            } else {
                dropped = true;
            }
        }
        if (dropped) {
            Toast.makeText(this, "你最多可以选择" + max + "个", Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            listener.onResult(result);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, result));
        }
        finish();
    }

    private FrameLayout blackRoot() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        return root;
    }

    private void play(String path) {
        VideoView video = new VideoView(this);
        blackRoot().addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        video.setMediaController(new MediaController(this));
        video.setVideoPath(path);
        video.start();
    }

    private void preview(final List<LocalMedia> list, int position) {
        if (list.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = blackRoot();
        final ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 40, 0, 0);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        final int[] index = {Math.max(0, Math.min(position, list.size() - 1))};
        Runnable show = () -> {
            LocalMedia media = list.get(index[0]);
            String url = media.isCompressed() ? media.getCompressPath()
                    : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
            if (PictureSelector.engine != null) {
                PictureSelector.engine.loadImage(this, url, image);
            } else {
                image.setImageURI(Uri.parse(url));
            }
            counter.setText((index[0] + 1) + "/" + list.size());
        };
        show.run();
        // In this stub a tap steps to the next picture and wraps around after the last one. The
        // library's external preview instead lets the user swipe between pictures in a pager.
        image.setOnClickListener(v -> {
            index[0] = (index[0] + 1) % list.size();
            show.run();
        });
    }
}
