/*
 * Settings screen that shows the signed-in account: avatar, level, id, nickname, WeChat name and
 * barcode, bound phone and app version. Each request goes through the presenter with an integer
 * tag, and the answer returns to loginSuccess or loginFail with that tag: 1 loads settings, 2 sets
 * member info, 3 uploads an image, 4 saves profile info, 5 logs out, 6 checks for updates. A
 * changed avatar takes this path: the picker result (request code 21), compression, upload (tag
 * 3), then saving the returned location (tag 4). mebean1 is filled by tag 1 on each resume, and
 * the handlers that read it do nothing until it is set.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.jiami.getMD5;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Download.Downloadbean;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.dialog.upgradedialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.set_img_photo)
    ImageView set_img_photo;
    @Bind(R.id.set_level)
    TextView set_level;
    @Bind(R.id.set_id)
    TextView set_id;
    @Bind(R.id.set_nickname)
    TextView set_nickname;
    @Bind(R.id.set_wxName)
    TextView set_wxName;
    @Bind(R.id.set_wxBarCode_img)
    ImageView set_wxBarCode_img;
    @Bind(R.id.set_wxBarCode_text)
    TextView set_wxBarCode_text;
    @Bind(R.id.set_upgrade_lay)
    LinearLayout set_upgrade_lay;
    @Bind(R.id.set_ban_tv)
    TextView set_ban_tv;
    @Bind(R.id.set_binding_tv)
    TextView set_binding_tv;
    @Bind(R.id.set_chuang)
    TextView set_chuang;
    @Bind(R.id.set_ti)
    TextView set_ti;
    @Bind(R.id.set_he)
    TextView set_he;

    /**
     * Last image chosen in the picker. It is read again when a tag 2 response redraws the avatar.
     */
    PictureBean pictureBean;
    /**
     * Parsed settings response. It stays null until the first tag 1 success, so every handler that
     * reads it checks for null first.
     */
    Setbean mebean1;
    upgradedialog dialog1;
    /**
     * Level read from UserUtil in initview. It decides which upgrade entries stay visible.
     */
    int level1;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen so the logout path's finishAllActivity closes it together with the
        // other registered screens.
        ActivityManagement.getInstance().addActivity1(this);
        setContentView(R.layout.layout_set1);
        // Must run after setContentView, because binding looks the fields up in the layout that
        // call just set.
        ButterKnife.bind(this);
        try {
            // Any failure while reading the version name is only printed, and the label keeps its
            // layout text.
            set_ban_tv.setText("V"+ utils.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the settings with tag 1. The answer fills mebean1 and the views through loginSuccess.
     */
    private void request() {
        try {
            mPresenter.getSettingInfo(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the current version name with tag 6. The tag 6 branch of loginSuccess decides whether
     * to show an update dialog.
     */
    private void requestuppdate() {
        try {
            mPresenter.checkUpdate("1", utils.getVersionName(),6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Logout request with tag 5. The account is cleared only when it succeeds.
     */
    private void request1() {
        try {
            mPresenter.LoginOut(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.toolbar_back,R.id.set_photo,R.id.set_wechat,R.id.set_nick,R.id.set_logout,R.id.set_pick,R.id.set_code,R.id.set_ban,R.id.set_binding_lay,
            R.id.set_gong,R.id.set_chuang,R.id.set_ti,R.id.set_he,R.id.set_referrer})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.set_chuang:
                // The three upgrade entries open the same screen and differ only in the type
                // extra: 30 for set_chuang, 20 for set_ti, 40 for set_he.
                Intent intent=new Intent(SetActivity.this,UpgradeActivity.class);
                intent.putExtra("type",30);
                startActivity(intent);
                break;
            case R.id.set_ti:
                Intent intent1=new Intent(SetActivity.this,UpgradeActivity.class);
                intent1.putExtra("type",20);
                startActivity(intent1);
                break;
            case R.id.set_he:
                Intent intent2=new Intent(SetActivity.this,UpgradeActivity.class);
                intent2.putExtra("type",40);
                startActivity(intent2);
                break;
            case R.id.set_photo:
                // Request code 21 is the one onActivityResult treats as a picked avatar.
                PictureSelector.create(SetActivity.this, 21).selectPicture(false, 100, 100,0,0);
                break;
            case R.id.set_wechat:
                Intent intent4=new Intent(this,SetWechatActivity.class);
                intent4.putExtra("wxname",set_wxName.getText().toString());
                // Request code 1 brings the edited name back in the wxname extra. onActivityResult
                // writes it into set_wxName.
                startActivityForResult(intent4,1);
                break;
            case R.id.set_nick:
                if(mebean1!=null){
                    Intent intent5=new Intent(this,SetNickActivity.class);
                    intent5.putExtra("nickname",mebean1.getResult().getNickname());
                    // Request code 0 returns the new nickname in the name extra.
                    startActivityForResult(intent5,0);
                }
                break;
            case R.id.set_logout:
                RemoveDialog dialog = new RemoveDialog(SetActivity.this, "确定退出登录吗?");
                dialog.show();
                // The confirm button is looked up only after show(), so the dialog's content view
                // already exists. Confirming closes the dialog, shows the loading indicator and
                // sends the logout request.
                final Button button = (Button) dialog.findViewById(R.id.commit);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        showLoadingMessage();
                        request1();

                    }
                });
                break;
            case R.id.set_code:
                if(mebean1!=null){
                    Intent intent6=new Intent(this,SetCode.class);
                    intent6.putExtra("wxcode",mebean1.getResult().getWx_barcode());
                    // Request code 2 returns a barcode image location in the wxcode extra.
                    startActivityForResult(intent6,2);
                }
                break;
            case R.id.set_pick:
                if(mebean1!=null){
                    Intent intent9=new Intent(this,Setpassword.class);
                    intent9.putExtra("isWithdrawPassword",mebean1.getResult().getHasSetWithDrawPassword());
                    intent9.putExtra("hasSetPassword",mebean1.getResult().getHasSetPassword());
                    intent9.putExtra("mobile",mebean1.getResult().getMobile());
                    startActivity(intent9);
                }
                break;
            case R.id.set_referrer:
                if(mebean1!=null){
                    Intent intent7=new Intent(this,Setreferrer.class);
                    intent7.putExtra("name",mebean1.getResult().getOwner_wx_name());
                    intent7.putExtra("code",mebean1.getResult().getOwner_wx_barcode());
                    startActivity(intent7);
                }
                break;
            case R.id.set_ban:
                //检测版本更新
                requestuppdate();
                break;
            case R.id.set_gong:
                startActivity(GongActivity.class);
                break;
            case R.id.set_binding_lay:
                if(mebean1!=null){
                    // Opens the binding screen only when no mobile number is stored. Otherwise it
                    // just shows a toast.
                    if(TextUtils.isEmpty(mebean1.getResult().getMobile())){
                        startActivity(BindingActivity1.class);
                    }else {
                        com.jalverio.zanwu.network.ToastUtil.showToast("已绑定");
                    }
                }
                break;
        }
    }
    /**
     * Fills the views from mebean1. The level label comes from the response, but visibility uses
     * the level in UserUtil. Each branch hides set_upgrade_lay. Level 10 also hides set_chuang and
     * set_he, leaving set_ti. Level 20 hides set_ti. Level 30 hides set_ti and set_chuang, leaving
     * set_he. Level 40 hides nothing else.
     */
    private void initview(){
        toolbar_title.setText("设置");
        if(mebean1!=null){
            set_level.setText(ToastUtil.showLeve(mebean1.getResult().getLevel()));
            //升级
            level1= UserUtil.getUser().getLevel();
            if(level1==10){
                set_chuang.setVisibility(View.GONE);
                set_he.setVisibility(View.GONE);
                set_upgrade_lay.setVisibility(View.GONE);
            }else if(level1==20){
                set_ti.setVisibility(View.GONE);
                set_upgrade_lay.setVisibility(View.GONE);
            }else if(level1==30){
                set_ti.setVisibility(View.GONE);
                set_chuang.setVisibility(View.GONE);
                set_upgrade_lay.setVisibility(View.GONE);
            }else if(level1==40){
                set_upgrade_lay.setVisibility(View.GONE);
            }else {
                set_upgrade_lay.setVisibility(View.GONE);
            }
            // Concatenating with an empty string passes the id to setText as text.
            set_id.setText(""+mebean1.getResult().getId());
            // A null or empty picture URL falls back to the bundled default avatar. Both cases are
            // drawn as a circle.
            if(mebean1.getResult().getPic_url()!=null&&!"".equals(mebean1.getResult().getPic_url())){
                Glide.with(this).load(mebean1.getResult().getPic_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(set_img_photo);
            }else {
                Glide.with(this).load(R.mipmap.touxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(set_img_photo);
            }
            set_nickname.setText(mebean1.getResult().getNickname());
            //微信
           if(TextUtils.isEmpty(mebean1.getResult().getWx_name())){
               set_wxName.setText("未填写");
               set_wxName.setTextColor(Color.parseColor("#EC3F4C"));
           }else {
               set_wxName.setText(mebean1.getResult().getWx_name());
           }
            //微信二维码
            if(mebean1.getResult().getWx_barcode()!=null&&!"".equals(mebean1.getResult().getWx_barcode())){
                set_wxBarCode_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(mebean1.getResult().getWx_barcode()).into(set_wxBarCode_img);
            }else {
                set_wxBarCode_text.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the request code alone. resultCode is not checked, so any returned Intent is
        // acted on.
        switch (requestCode) {
            case 21:
                if (data != null) {
                    pictureBean = data.getParcelableExtra("picture_result");
                    System.out.println("gggggggggggggggggg" + pictureBean.getPath());
                    System.out.println("gggggggggggggggggg2222222" + pictureBean.getUri());
                    // Shows the picked file at once, before the upload finishes.
                    Glide.with(this).load(pictureBean.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().skipMemoryCache(false).into(set_img_photo);
                    if (UserUtil.getUser() == null) {
                        Toast.makeText(this, "账号异常", Toast.LENGTH_SHORT).show();
                    } else {
                        File temp;
                        try {
                            // Copies the picked URI into a temporary file. It is then compressed
                            // to PNG at quality 80 in the public Pictures directory and uploaded.
                            // An IOException from these steps shows a toast and stops before any
                            // upload.
                            temp = FileUtil.getTempFile(this, pictureBean.getUri());
                            CompressHelper compressHelper = new CompressHelper.Builder(this)
                                    .setQuality(80)
                                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .build();//创建转换工具对象
                            File compressedFile = compressHelper.compressToFile(temp);//转换
                            request2(compressedFile);
                            // The loading indicator is closed by the first callback, because
                            // loginSuccess and loginFail each close it before anything else.
                            showLoadingMessage();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "图片处理失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 0:
                if(data!=null){
                    Bundle bundle = data.getExtras();
                    String name = bundle.getString("name");
                    set_nickname.setText(name);
                }
                break;
            case 1:
                if(data!=null){
                    Bundle bundle = data.getExtras();
                    String wxname = bundle.getString("wxname");
                    set_wxName.setText(wxname);
                }
                break;
            case 2:
                if(data!=null){
                    Bundle bundle = data.getExtras();
                    String wxBarCode = bundle.getString("wxcode");
                    set_wxBarCode_img.setVisibility(View.VISIBLE);
                    set_wxBarCode_text.setVisibility(View.GONE);
                    Glide.with(this).load(wxBarCode).into(set_wxBarCode_img);
                }
                break;
        }
    }
    /**
     * Encodes the file as Base64, wraps it with APIParam.upload and sends it with tag 3. Any
     * exception is only printed, so no response follows.
     */
    private void request2(File file) {
        try {
            String imageToBase64 = UploadActivity.imageToBase64(file);
            String upload = APIParam.upload(imageToBase64);
            mPresenter.upload(upload, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the uploaded image location to the profile with tag 4, which shows the success toast.
     */
    private void request3(String path) {
        try {
            String updateCommonInfo = APIParam.updateCommonInfo(path);
            mPresenter.updateCommonInfo(updateCommonInfo, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the value and its type as a JSON body with the user token, under tag 2.
     */
    private void request(String wxname,int type) {
        try {
            String setMemberInfo = APIParam.setMemberInfo(wxname,type);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), setMemberInfo);
            mPresenter.setMemberInfo(requestBody, ToastUtil.gettoken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg,type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        if(type==2){
            closeLoadingMessage();
            // Draws the cropped file path when the picture was cut, and the original URI
            // otherwise. This relies on pictureBean having been set by the picker.
            Glide.with(this).load(pictureBean.isCut()? pictureBean.getPath(): pictureBean.getUri()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(set_img_photo);
        }else if (type==1){
            closeLoadingMessage();
            Gson mgson = new Gson();
            mebean1 = mgson.fromJson(result, Setbean.class);
            if(TextUtils.isEmpty(mebean1.getResult().getMobile())){
                set_binding_tv.setText("未绑定");
            }else {
                String mobile = mebean1.getResult().getMobile();
                // A number stored with a dash is split at the first dash into a country code and a
                // local part. For example, 44-1234 is shown as +44 1234.
                if(mebean1.getResult().getMobile().contains("-")){
                  String code=  mobile.substring(0, mobile.indexOf("-"));
                  String mobile1= mobile.substring(  mobile.indexOf("-")+1,mobile.length());
                    set_binding_tv.setText("+"+code+" "+mobile1);
                }else {
                    set_binding_tv.setText(mebean1.getResult().getMobile());
                }
                   }
            // Runs only after mebean1 is assigned, because initview reads everything from it.
            initview();
        } else if (type==3){
            Gson mgson = new Gson();
            JsonRootBean jsobean = mgson.fromJson(result, JsonRootBean.class);
            // The upload result is the stored image location. It is drawn at once and then passed
            // to request3 to be saved on the profile.
            Glide.with(this).load(jsobean.getResult()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(set_img_photo);
            request3(jsobean.getResult());
        } else if (type==4){
            closeLoadingMessage();
            com.jalverio.zanwu.network.ToastUtil.showToast("修改成功");
        }else if(type==5){
            // Tag 5 clears the cached user and the Address_name preferences and opens the login
            // screen. It then logs out of the chat client and finishes every registered activity,
            // this one included.
            UserUtil.clearCache();
            SharedPreferences.Editor edit = getSharedPreferences("Address_name", Context.MODE_PRIVATE).edit();
            edit.clear().commit();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            ChatClient.getInstance().logout(false,null);
            ActivityManagement.finishAllActivity();
        }else if(type==6){
            Downloadbean bean = new Gson().fromJson(result, Downloadbean.class);
            if(bean.getResult()!=null){
                try {
                    // Compares version strings for exact equality. Any other server version, even
                    // a lower one, is offered as an update.
                    if(bean.getResult().getNew_version().equals(utils.getVersionName())){
                        com.jalverio.zanwu.network.ToastUtil.showToast("已是最新版本");
                    }else {
                        String link_url = bean.getResult().getLink_url();
                        int must_update = bean.getResult().getMust_update();
                        // The server's must_update value is remapped: 1 becomes 2, and any other
                        // value becomes 1.
                        if(must_update==1){
                             must_update=2;
                        }else {
                            must_update=1;
                        }
                        String new_version = bean.getResult().getNew_version();
                        String content = bean.getResult().getContent();
                        // The update JSON is built twice: first with an empty last argument, then
                        // with the MD5 of that first string in its place.
                        String xupdate = APIParam.xupdate(link_url, must_update, new_version, content, "");
                        String md5 = getMD5.getMD5(xupdate);
                        String xupdate1 = APIParam.xupdate(link_url, must_update, new_version, content, md5);
                        XUpdate.newBuild(this)
                                .build()
                                .update(getUpdateEntityFromAssets(xupdate1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                com.jalverio.zanwu.network.ToastUtil.showToast("已是最新版本");
            }
        }
    }
    /**
     * Parses the JSON text passed in, despite the parameter name, into XUpdate's update entity
     * with its default parser.
     */
    private UpdateEntity getUpdateEntityFromAssets(String url) {
        DefaultUpdateParser jsonParser = new DefaultUpdateParser();
        return jsonParser.parseJson(url);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads settings on every resume, so values changed in sub-screens are refreshed from
        // the server. The indicator shown next is closed by whichever callback answers.
        request();
        showLoadingMessage();
    }
}
