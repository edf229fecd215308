/*
 * Shows one of up to three invite images and lets the user switch between them or save the visible
 * panel to a file. onCreate picks a starting request code from the user's level and an optional
 * "type" extra, and request sends it through mPresenter.Invite. loginSuccess parses the reply,
 * caches the first file name in the slot for the current sign, and loads it into invite_picurl
 * with Glide. Because the reply is routed by sign, sign must still hold the pending request's code
 * when loginSuccess runs.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Invite.Invitebean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 邀请
 */
public class InviteActivity extends BaseActivity<Loginpreseter>implements Logincontract.View, View.OnClickListener{

    // 标题
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * The save button renders this layout into a bitmap, so the saved image is exactly what this
     * panel draws.
     */
    @Bind(R.id.share1_raly)
    LinearLayout share1_raly;
    @Bind(R.id.repert_he)
    LinearLayout repert_he;
    @Bind(R.id.invite_lay)
    LinearLayout invite_lay;
    @Bind(R.id.invite_picurl)
    ImageView invite_picurl;
    /**
     * Code of the most recent Invite request: "20", "30" or "40". It is set before every request
     * because loginSuccess reads it to decide which cached name to fill.
     */
    String sign ;
    /**
     * File name from the latest successful reply, whatever its code. Its last path segment is the
     * base name of the saved file; it stays null until the first reply arrives.
     */
    String erweima;
    /**
     * Cached names by code: picurl for "20", picurl1 for "30", picurl2 for "40". An empty slot
     * makes that tab's click send a request, and a filled one lets the tab load from the cache.
     */
    String picurl;
    String picurl1;
    String picurl2;
    /**
     * Tab labels: the selected one gets the highlight color and the other two are set to black.
     */
    @Bind(R.id.account_index)
    TextView account_index;
    @Bind(R.id.msg_index)
    TextView msg_index;
    @Bind(R.id.msg_index1)
    TextView msg_index1;
    RecyclerView pepertory_rclview;

    private ViewPager viewPager;
    private TabPageIndicator indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_invite);
        ButterKnife.bind(this);
        toolbar_title.setText("我的邀请");
        sign = "20";
        // Level 30 hides the third tab. Level 40 shows it, and with a non-empty "type" extra it
        // opens on code "40" with msg_index1 highlighted. Any other level hides invite_lay. The
        // request below always runs, with "20" unless the level-40 branch changed sign.
        if (UserUtil.getUser().getLevel()==30) {
            repert_he.setVisibility(View.GONE);
        }else if (UserUtil.getUser().getLevel()==40){
        repert_he.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
                showLoadingMessage();
                sign = "40";
                msg_index1.setTextColor(Color.parseColor("#37B77D"));
                account_index.setTextColor(Color.parseColor("#000000"));
                msg_index.setTextColor(Color.parseColor("#000000"));

            }
        }else {
            invite_lay.setVisibility(View.GONE);
        }
        request(sign);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    /**
     * Shows the loader and asks for code s with type 1; loginSuccess or loginFail closes the
     * loader again. Exceptions thrown while starting the call are caught and printed.
     */
    private void request(String s) {
        try {
            showLoadingMessage();
            mPresenter.Invite(s,1);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each tab follows one pattern. With no cached name it sets sign, requests, and highlights its
     * label, and the image then arrives through loginSuccess. With a cached name it reloads that
     * URL with no request. The "!webp" suffix is appended to every URL given to Glide.
     */
    @OnClick({R.id.toolbar_back, R.id.repert_ti, R.id.repert_he, R.id.repert_chuang,R.id.invite_save,})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.repert_ti:{
                if (TextUtils.isEmpty(picurl)){
                    sign = "20";
                    request(sign);
                    Glide.with(this) .load(picurl+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).into(invite_picurl);
                    account_index.setTextColor(Color.parseColor("#37B77D"));
                    msg_index.setTextColor(Color.parseColor("#000000"));
                    msg_index1.setTextColor(Color.parseColor("#000000"));

                }else {
                    Glide.with(this) .load(picurl+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).into(invite_picurl);
                    account_index.setTextColor(Color.parseColor("#37B77D"));
                    msg_index.setTextColor(Color.parseColor("#000000"));
                    msg_index1.setTextColor(Color.parseColor("#000000"));
                }
                break;
            }


            case R.id.repert_chuang:{
                if (TextUtils.isEmpty(picurl1)){
                    sign = "30";
                    request(sign);
                    Glide.with(this) .load(picurl1+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).into(invite_picurl);
                    account_index.setTextColor(Color.parseColor("#000000"));
                    msg_index.setTextColor(Color.parseColor("#37B77D"));
                    msg_index1.setTextColor(Color.parseColor("#000000"));
                }else {
                    Glide.with(this) .load(picurl1+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).into(invite_picurl);
                    account_index.setTextColor(Color.parseColor("#000000"));
                    msg_index.setTextColor(Color.parseColor("#37B77D"));
                    msg_index1.setTextColor(Color.parseColor("#000000"));
                }
                break;
            }
            case R.id.repert_he:
            {
                if (TextUtils.isEmpty(picurl2)){
                    sign = "40";
                    request(sign);
                    Glide.with(this) .load(picurl2+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).into(invite_picurl);
                    msg_index1.setTextColor(Color.parseColor("#37B77D"));
                    account_index.setTextColor(Color.parseColor("#000000"));
                    msg_index.setTextColor(Color.parseColor("#000000"));


                }else {
                    Glide.with(this) .load(picurl2+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).into(invite_picurl);
                    msg_index1.setTextColor(Color.parseColor("#37B77D"));
                    account_index.setTextColor(Color.parseColor("#000000"));
                    msg_index.setTextColor(Color.parseColor("#000000"));
                }
                break;
            }
            case R.id.invite_save:
                // Saves the current panel under the last path segment of erweima, or a timestamp
                // before any reply.
                saveBmp2Gallery(getScrollViewBitmap(share1_raly),erweima == null ? String.valueOf(System.currentTimeMillis()) : erweima.substring(erweima.lastIndexOf('/') + 1));

                break;



        }
    }


    @Override
    public void loginFail(String message, int type) {
        // 销毁loading
        closeLoadingMessage();
        // sign and the cached names keep their values, so tapping the same tab again repeats the
        // request.
        ToastUtil.showresultToast(message, type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        // 销毁loading
        closeLoadingMessage();
        Gson gson = new Gson();
        // Only element 0 of the result list is read, so the reply must hold at least one entry;
        // its file name is used directly as the image URL.
        Invitebean invitebean = gson.fromJson(result, Invitebean.class);
        // The 10-pixel rounded corners and the placeholder/error image apply only to this load,
        // not to the tab clicks that reuse a cached URL.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // 设置初始图片
        options.placeholder(R.mipmap.erweima_shipei);
        // 设置错误图片
        options.error(R.mipmap.erweima_shipei);
        erweima = invitebean.getResult().get(0).getFile_name();
        // Example: tapping repert_chuang with picurl1 empty sets sign to "30", so this reply fills
        // picurl1 and the next tap on that tab loads from the cache.
        if (sign.equals("20")){
            picurl = invitebean.getResult().get(0).getFile_name();
        }else if (sign.equals("30")){
            picurl1 = invitebean.getResult().get(0).getFile_name();
        }else if (sign.equals("40")){
            picurl2 = invitebean.getResult().get(0).getFile_name();
        }
        Glide.with(this) .load(invitebean.getResult().get(0).getFile_name()+"!webp").diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(invite_picurl);
    }

    /**
     * Fills the bitmap with a light background before drawing, so transparent areas come out in
     * that color in the JPEG. ARGB_4444 uses half the memory of ARGB_8888. The layout must already
     * be measured, since Bitmap.createBitmap throws when width or height is zero.
     */
    public Bitmap getScrollViewBitmap(LinearLayout scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        h = scrollView.getHeight();
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_4444);
        final Canvas c = new Canvas(bitmap);
        c.drawColor(Color.parseColor("#f2f7fa"));
        scrollView.draw(c);
        return bitmap;
    }

    /**
     * Writes bmp as a quality-90 JPEG named filename plus ".jpg" in a zanwu folder of external
     * storage. It then also inserts the bitmap into MediaStore and broadcasts a scan request so
     * gallery apps pick up the file.
     */
    public void saveBmp2Gallery(Bitmap bmp,String filename) {
        String fileName = null;
        // 图片保存目录
        String gallery = Environment.getExternalStorageDirectory()
                + "/zanwu/";
        new File(gallery).mkdirs();

        File file = new File(gallery, filename+".jpg");
        FileOutputStream fos = null;
        try {
            fileName = file.toString();
            fos = new FileOutputStream(fileName);
            //保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                // fos is null when opening the stream failed, so only a stream that was opened
                // gets closed.
                if(fos!=null){
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //通知相册更新
        MediaStore.Images.Media.insertImage(getContentResolver(),
                bmp, fileName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        Toast.makeText(InviteActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
    }

}
