/*
 * Shows an invite screen and lets the user save it as an image. onCreateView binds the views and
 * builds a JSON request body from the status given to the constructor. Tapping the save button
 * renders share1_raly into a bitmap with getScrollViewBitmap and hands it to saveBmp2Gallery. That
 * method writes a JPEG under external storage, adds it to the system image store and broadcasts a
 * media scan. Presenter callbacks show failures as a toast; on success they parse the reply into
 * an Invitebean and prepare rounded-corner Glide options.
 */
package com.jalverio.zanwu.fragment.Invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Invite.Invitebean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public  class  Invitefragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
     /**
      * Status value given to the constructor; it is the only input to the request JSON.
      */
     String status;
     /**
      * Base name for the saved image; saveBmp2Gallery appends ".jpg" to it.
      */
     String erweima;
     @Bind(R.id.invite_picurl)
     ImageView invite_picurl;
     @Bind(R.id.share1_raly)
     LinearLayout share1_raly;

    public Invitefragment() {
    }

    public Invitefragment( String status) {
        this.status=status;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
        }
        View root = inflater.inflate(R.layout.layout_invite, container, false);
        // Binding must come before initview so the annotated views are set before anything reads
        // them.
        ButterKnife.bind(this,root);


        initview();
        return root;
    }
    private  void  initview(){
        request(status);

    }
    private void request(String status) {
        try {
            // APIParam.Invite turns the status into the JSON string; any exception here is caught
            // and printed below, so view creation still continues.
            String json = APIParam.Invite(status);
            RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({  R.id.invite_save})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.invite_save:
                // The bitmap is taken at click time, when share1_raly has already been laid out
                // and has a real size.
                saveBmp2Gallery(getScrollViewBitmap(share1_raly),erweima != null ? erweima : String.valueOf(System.currentTimeMillis()));
                break;
        }

    }


    // 将布局内容绘制到一张带背景色的Bitmap上
    public  Bitmap getScrollViewBitmap(LinearLayout linearLayout) {

        Bitmap bitmap = null;
        // The bitmap matches the layout's current size, so width and height must be non-zero or
        // Bitmap.createBitmap throws. ARGB_4444 uses two bytes per pixel, so a 720 by 1280 layout
        // needs about 1.8 MB.
        bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Filling the canvas first gives transparent parts of the layout a solid background, which
        // matters because the image is later saved as JPEG, a format with no alpha.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        linearLayout.draw(canvas);

        return bitmap;
    }


    @Override
    public void loginFail(String desc, int type) {
        ToastUtil.showresultToast(desc,type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        // Parses the success reply into an Invitebean; the type argument is not checked.
        Invitebean invitebean = new Gson().fromJson(result, Invitebean.class);

        //创建RequestOptions对象
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Rounded corners use a 10 pixel radius, and the same drawable is used both while loading
        // and on error.
        requestOptions.placeholder(R.mipmap.erweima_shipei);
        requestOptions.error(R.mipmap.erweima_shipei);
    }

    /**
     * 保存bitmap到本地并插入系统图库
     * @param bmp
     * @param filename
     */
    public void saveBmp2Gallery(Bitmap bmp, String filename) {

        // Files go into a zanwu folder at the root of external storage, so a filename of "abc"
        // becomes .../zanwu/abc.jpg.
        String galleryPath= Environment.getExternalStorageDirectory()+ "/zanwu/" ;
        new File(galleryPath).mkdirs();

        String fileName = filename +  ".jpg";

        String path=null;
        File file1=null;
        FileOutputStream out = null;
        try {
            file1=new File(galleryPath, fileName) ;
            path= file1.toString();
            out = new FileOutputStream(path);

            // JPEG quality is 90 out of 100; the finally block closes the stream whether or not
            // writing succeeded.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                bmp, path, null);

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanner broadcast carries a file URI for the same path so the gallery indexes the
        // written JPEG; insertImage above stores its own entry from the bitmap, using path as its
        // title.
        Uri uri = Uri.fromFile(file1);
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
        // This confirmation toast is shown even when the file write failed, as insertImage above
        // stores the bitmap itself.
        Toast.makeText(getActivity(),"保存成功",Toast.LENGTH_SHORT).show();
    }
}
