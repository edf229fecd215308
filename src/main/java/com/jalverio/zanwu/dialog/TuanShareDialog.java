/*
 * Bottom share sheet for a Share item. It shows the share image and a line about how much can be
 * earned. A tap then either closes the sheet, passes the link to ClipboardUtils.setText, sends the
 * shown image to WeChat as a chat or timeline message, or saves it to storage and the gallery.
 * onCreate loads the image with Glide and picks the earnings text from min_money and max_money,
 * and onClick routes the bitmap currently in details_invite_img by view id. share and
 * initNetWorkImage form a second path that sends a webpage card with a thumbnail fetched on a
 * background thread, while GetLocalOrNetBitmap and copy download a URL into a Bitmap.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.DetailsTuan.Share;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class TuanShareDialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.details_invite_img)
    ImageView details_invite_img;
    @Bind(R.id.details_invite_img1)
    ImageView details_invite_img1;
    Context context;
    @Bind(R.id.tuan_name)
    TextView tuan_name;
    @Bind(R.id.tuan_supname)
    TextView tuan_supname;
    /**
     * Supplies the image URL, link and text used by onCreate and the share paths.
     */
    Share share;
    /**
     * Together with max_money, decides which earnings text onCreate shows.
     */
    double min_money;
    double max_money;
    public TuanShareDialog(@NonNull Context context, Share share, double min_money, double max_money) {
        super(context,R.style.basedialog_anim_style);
        this.context=context;
        this.share=share;
        this.min_money=min_money;
        this.max_money=max_money;
        this.setCanceledOnTouchOutside(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        setContentView(R.layout.dialog_tuanshare);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT ;
        lp.gravity= Gravity.BOTTOM;
        this.setCancelable(true);
        win.setAttributes(lp);
        // The share URL gets a "!webp" suffix before loading. Glide caches both the source and the
        // transformed image, shows the zhan placeholder until the load finishes, and rounds the
        // corners through GlideRoundTransform1 with 10.
        Glide.with(context)
                .load(share.getShare_url()+"!webp")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.zhan)
                        .dontAnimate()
                        .transform(new GlideRoundTransform1(10))
                )
                .into(details_invite_img);
        System.out.println("ddddddddddhhhhhhhhh"+max_money);
        // If max_money is above zero and both bounds are equal (min 3, max 3), one amount is
        // shown. If MathUtil.sub(max_money, min_money) is positive, a min~max range is shown. Any
        // other result falls back to the generic prompt and hides the subtitle. If max_money is
        // zero or below, the prompt goes into the subtitle and the headline is hidden.
        if (max_money>0){
            if (max_money==min_money){
                tuan_name.setText("分享赚"+ utils.doubleTrans(max_money));
                tuan_supname.setText("只要你的好友通过你的链接购买此商品，你就可以赚到"+ utils.doubleTrans(max_money)+"元的利润哦~");
            }else {
                if (MathUtil.sub(max_money,min_money)>0){
                    tuan_name.setText("分享赚"+ utils.doubleTrans(min_money)+"~"+utils.doubleTrans(max_money));
                    tuan_supname.setText("只要你的好友通过你的链接购买此商品，你就可以赚到"+utils.doubleTrans(min_money)+"~"+utils.doubleTrans(max_money)+"元的利润哦~");
                }else {
                    tuan_name.setText("发现了好物，快分享给好友吧~");
                    tuan_supname.setVisibility(View.GONE);
                }
            }
        }else {
            tuan_supname.setText("发现了好物，快分享给好友吧~");
            tuan_name.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.details_invite_xia,R.id.details_invite_weixin,R.id.details_invite_weixinp,R.id.details_invite_img ,R.id.details_invite_lian})
    @Override
    public void onClick(View v) {
        // When the drawable's bitmap is null nothing happens, not even a dismiss. Every handled
        // branch dismisses the dialog before acting.
        if ((((BitmapDrawable) details_invite_img.getDrawable())).getBitmap()!=null){
            Bitmap b = (((BitmapDrawable) details_invite_img.getDrawable())).getBitmap();
            switch (v.getId()){
                case R.id.details_invite_img:
                    this.dismiss();
                    break;
                case R.id.details_invite_lian:
                    this.dismiss();
                    // For a null or empty link the toast and the clipboard call are skipped,
                    // though the dialog has already closed.
                    if (!TextUtils.isEmpty(share.getLink_url())) {
                        ToastUtil.showresultToast("复制成功", 0);
                        ClipboardUtils.setText(context,share.getLink_url());
                    }
                    break;
                case R.id.details_invite_weixin:
                    this.dismiss();
                    // false sends to a single chat (WXSceneSession) and true to the timeline,
                    // which is the path details_invite_weixinp takes.
                    sharePicture(b,false);
                    break;
                case R.id.details_invite_weixinp:
                    this.dismiss();
                    sharePicture(b,true);
                    break;
                case R.id.details_invite_xia:
                    this.dismiss();
                    // The share URL doubles as the file name and is sanitised inside
                    // saveBmp2Gallery.
                    saveBmp2Gallery(b,share.getShare_url());
                    break;

            }
        }
    }
    private void sharePicture(Bitmap b, boolean isTimelineCb) {
        // Works on an immutable ARGB_8888 copy. The 150x150 thumbnail is scaled from it before the
        // copy is recycled, because a recycled bitmap can no longer be drawn from.
        b = b.copy(Bitmap.Config.ARGB_8888, false);
        WXImageObject imageObject = new WXImageObject(b);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(b, 150, 150, true);
        // The recycled bitmap is a private copy, so the one shown in the image view stays usable.
        b.recycle();
        // The thumbnail bytes come from utils.bmpToByteArray, while the full image travels in the
        // WXImageObject.
        msg.thumbData = utils.bmpToByteArray(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Uses the API object held in MyApplication.mWxApi, which must be initialised before any
        // share.
        MyApplication.mWxApi.sendReq(req);
    }
    /** 保存图片到相册
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        String fileName = null;
        File file = null;
        // The folder is created first, so the write does not fail just because it is missing.
        String galleryPath= Environment.getExternalStorageDirectory()+ "/zanwu/";
        new File(galleryPath).mkdirs();
        FileOutputStream outStream = null;
        try{

            // Every character other than a letter, digit, underscore, dot or hyphen becomes an
            // underscore, so a name like a/b c is saved as a_b_c.jpg.
            file = new File(galleryPath, picName.replaceAll("[^A-Za-z0-9_.-]", "_")+ ".jpg");  // 保存到zanwu相册

            fileName=file.toString();
                outStream = new FileOutputStream(fileName);
                    // The stream is written in JPEG format, matching the .jpg file name.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

        }catch(Exception e){
            // A failed write is only logged, and the method still goes on to the gallery insert
            // and the success toast.
            e.printStackTrace();
        }finally{
            try{
                if (outStream != null)
                    outStream.close();

            }catch(IOException e){
                e.printStackTrace();
            }
        }
        // The bitmap is also inserted through MediaStore with fileName as its title, apart from
        // the file written above, and the scanner broadcast then asks the system to index that
        // file.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
        Intent intent;
        intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);  // 通知系统扫描该文件
        Uri uri;
        uri = Uri.fromFile(file);   // zanwu相册
        intent.setData(uri);
        context.sendBroadcast(intent);
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }
    /**
     * Builds a webpage card from the share's link, title and subtitle. The request itself is sent
     * later from initNetWorkImage, once the thumbnail from getPic_url has been fetched.
     */
    public void share(Bitmap bitmap,boolean isTimelineCb){
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getLink_url();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.description =share.getSub_title() ;
        msg.title=share.getTitle();
        initNetWorkImage(share.getPic_url(),msg,isTimelineCb);
    }
    /**
     * Blocking download that buffers the whole response in memory before decoding. It returns null
     * when the stream fails and also when BitmapFactory cannot decode the bytes. Network I/O like
     * this must run off the Android main thread.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Copies in chunks of up to 1024 bytes until read reports end of stream with -1, and writes
     * only the bytes actually read in each pass.
     */
    private static void copy(InputStream in, OutputStream out)
            throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
    public void initNetWorkImage(String imgUrl, final WXMediaMessage msg, boolean isTimelineCb) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    //调用Glide的代码只能放在子线程
                    Bitmap bitmap = Glide.with(context).asBitmap()
                            .load(imgUrl)
                            .submit(120, 120)
                            .get();
                    return bitmap;
                }catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Runs on the main thread after the fetch. It sends the request the same way
                // sharePicture does, with the scene chosen by isTimelineCb.
                msg.thumbData = utils.bmpToByteArray(bitmap);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                MyApplication.mWxApi.sendReq(req);
            }
        }.execute();
    }
}
