/*
 * Lets the user supply a short selfie video, upload it, and move on to SignActivity once the
 * server returns a result for it. A tap on upload_front opens a bottom menu that starts either the
 * gallery picker or the recorder. The chosen file comes back through onActivityResult, is
 * Base64-encoded, and is sent by the presenter under request code 2. The presenter answers through
 * loginSuccess or loginFail, and both close the loading dialog. On success with code 2, the
 * returned result is played in player and kept in Path and jsonRootBean1, and upload_next proceeds
 * only once Path is non-empty.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.GlideEngine;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.List;

import sakura.bottommenulibrary.bottompopfragmentmenu.BottomMenuFragment;
import sakura.bottommenulibrary.bottompopfragmentmenu.MenuItem;

public class UploadSelfieActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.img_front)
    ImageView img_front;
    @Bind(R.id.player)
    StandardGSYVideoPlayer player;
    @Bind(R.id.yuanyin)
    TextView yuanyin;
    /**
     * Parsed response of the last successful video upload; its result is both what the player
     * plays and what upload_next passes on as userFacePic.
     */
    JsonRootBean jsonRootBean1;
    /**
     * Rejection reason passed in by the caller; when non-empty it is shown in yuanyin with a
     * label, otherwise that view is hidden.
     */
    String Approval;
    /**
     * Set only in loginSuccess for code 2 and null until then, which is what keeps upload_next
     * from moving on.
     */
    String Path;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uploadselfie);
        ActivityManagement.getInstance().addActivity1(this);
        // Binding must come after setContentView, because the views are looked up in that layout,
        // and before the setText calls below that use the bound fields.
        ButterKnife.bind(this);
        toolbar_title.setText("上传自拍视频");
        Approval = getIntent().getStringExtra("Approval");
        if (!TextUtils.isEmpty(Approval)){
            yuanyin.setText("审核失败原因:"+Approval);
        }else {
          yuanyin.setVisibility(View.GONE);
        }
    }
    @Override
    @OnClick({R.id.upload_front, R.id.upload_next, R.id.player, R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.upload_front:
                // Item positions follow the order the items are added: 0 is the gallery entry and
                // 1 is the recorder.
                new BottomMenuFragment(this).addMenuItems(new MenuItem("从相册选择"))
                        .addMenuItems(new MenuItem("录制"))
                        .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(TextView textView, int position) {
                               switch (position){
                                   case 0:
                                       // Single video from the gallery, capped by
                                       // videoMaxSecond(9), with the in-picker camera off; request
                                       // code 188 must equal PictureConfig.CHOOSE_REQUEST, or
                                       // onActivityResult ignores the pick.
                                       PictureSelector.create(UploadSelfieActivity.this).openGallery(PictureMimeType.ofVideo())
                                               .selectionMode( PictureConfig.SINGLE)
                                               .imageEngine(GlideEngine.createGlideEngine()).isCompress(true).isCamera(false)
                                               .videoMaxSecond(9)
                                               .forResult(188);
                                       break;
                                   case 1:
                                       // Records a new video of at most 8 seconds under the same
                                       // request code as the gallery path, so both end in the same
                                       // upload handling.
                                       PictureSelector.create(UploadSelfieActivity.this).openCamera( PictureMimeType.ofVideo())
                                               .selectionMode(PictureConfig.SINGLE)
                                               .imageEngine(GlideEngine.createGlideEngine()).isCompress(true)
                                               .recordVideoSecond(8)
                                               .forResult(188);
                                       break;
                               }
                                // Runs right after the picker is launched and echoes the tapped
                                // menu label as a toast.
                                Toast.makeText(UploadSelfieActivity.this, textView.getText().toString().trim(), Toast.LENGTH_SHORT).show();
                            }
                        }).show();
                break;
            case R.id.upload_next:
                // Path is non-empty only after a successful video upload, so this blocks moving on
                // before the server has accepted a video.
                if (!TextUtils.isEmpty(Path)) {
                    Intent intent = new Intent(this, SignActivity.class);
                    // Passes the server result that the player shows, not the local file path.
                    intent.putExtra("userFacePic",jsonRootBean1.getResult());
                    intent.putExtra("sign","2");
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("请上传自拍视频");
                }
                break;
            default:
                break;
        }
    }
    /**
     * Base64-encodes the file and sends it as presenter request code 1; loginSuccess here acts
     * only on code 2, so a success for this call changes nothing on screen. Exceptions are printed
     * and swallowed.
     */
    private void request(File file) {
        try {
            String enter = APIParam.upload(UploadActivity.imageToBase64(file));
            mPresenter.upload(enter,1);
         } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Video counterpart of request: the Base64 payload goes through uploadVideo with code 2, the
     * code that loginSuccess turns into playback.
     */
    private void request1(File file) {
        try {
            String enter = APIParam.uploadVideo(UploadActivity.imageToBase64(file));
            mPresenter.uploadVideo(enter,2);
         } catch (Exception e) {
            e.printStackTrace();
            closeLoadingMessage();
            ToastUtil.showToast("视频上传失败");
        }
    }
    /**
     * Starts a system video picker with request code 2; which intent is built depends on
     * Build.BRAND and, in the generic branch, on the SDK level.
     */
    private void selectVideo() {
        if (Build.BRAND.equals("Huawei")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 2);
        }
        if (Build.BRAND.equals("Xiaomi")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 2);
        } else {
            Intent intent = new Intent();
            // ACTION_OPEN_DOCUMENT exists only from API 19, so older versions use
            // ACTION_GET_CONTENT; CATEGORY_OPENABLE limits results to content that can be opened
            // as a stream.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
            }
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 2);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only RESULT_OK results for the PictureSelector request are handled; a cancelled pick
       // starts no upload.
       if (resultCode == RESULT_OK && requestCode== PictureConfig.CHOOSE_REQUEST) {
           List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
           // In single selection mode the first entry is the chosen video; its getAndroidQToPath
           // value, or getRealPath when that is not set, is the file that gets uploaded.
           String videoPath = selectList.get(0).getAndroidQToPath();
           if (TextUtils.isEmpty(videoPath)) {
               videoPath = selectList.get(0).getRealPath();
           }
           File file = new File(videoPath);
             // The loading dialog opens before sending and is closed again by loginSuccess or
             // loginFail.
             showLoadingMessage();
                   request1(file);
            // Logs each selected item's paths, size and flags for debugging; none of this affects
            // the upload.
            for (LocalMedia media : selectList) {
                Log.i("cehshi", "是否压缩:" + media.isCompressed());
                Log.i("cehshi", "压缩:" + media.getCompressPath());
                Log.i("cehshi", "原图:" + media.getPath());
                Log.i("cehshi", "绝对路径:" + media.getRealPath());
                Log.i("cehshi", "是否裁剪:" + media.isCut());
                Log.i("cehshi", "裁剪:" + media.getCutPath());
                Log.i("cehshi", "是否开启原图:" + media.isOriginal());
                Log.i("cehshi", "原图路径:" + media.getOriginalPath());
                Log.i("cehshi", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("cehshi", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("cehshi", "Size: " + media.getSize());
            }
        }
    }
    /**
     * Queries the MediaStore DATA column for the uri and returns the first row's value, or null
     * when there are no rows; the cursor is closed on both paths.
     */
    public String getRealPathFromURI(Uri uri) {
        String result;
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            result = cursor.getString(column_index);
        } else {
            result = null;
        }
        cursor.close();
        return result;
    }

    @Override
    public void loginFail(String result, int requestCode) {
        closeLoadingMessage();
        ToastUtil.showresultToast(result,requestCode);
    }

    @Override
    public void loginSuccess(String result, int requestCode) {
        closeLoadingMessage();
        switch (requestCode) {
            case 2:
                 // Response to uploadVideo: its result string is treated as a playable source, so
                 // the preview image is swapped for the player.
                 jsonRootBean1 = new Gson().fromJson(result, JsonRootBean.class);
                    String resources = jsonRootBean1.getResult();
                    player.setVisibility(View.VISIBLE);
                    img_front.setVisibility(View.GONE);
                    int layoutId = player.getLayoutId();
                    player.setUp(resources, true, null);
                    player.getBackButton().setVisibility(View.GONE);
                    // The back button is hidden, and the fullscreen button is rewired to open
                    // fullscreen from this activity.
                    player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            player.startWindowFullscreen(UploadSelfieActivity.this, false, true);
                        }
                    });
                    player.startPlayLogic();
                // Path is set after the player is configured; from here upload_next can proceed.
                Path  = jsonRootBean1.getResult();
                break;
            // Any other code, including 1 from request, leaves the screen unchanged.
            default:
                Gson gson = new Gson();
                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public void onPause() {
        // Pausing here and resuming in onResume keep playback tied to whether the screen is
        // visible.
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, not only this screen's player.
        GSYVideoManager.releaseAllVideos();
    }

}
