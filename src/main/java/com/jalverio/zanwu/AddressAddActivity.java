/*
 * Drives a form for adding or editing a receiving address and saving it to the server. initview
 * reads the Intent extras, which decide the mode and may prefill the fields. The area code sent to
 * the server is kept in areaCode, and three paths can fill it: the city picker, an OCR upload of a
 * chosen photo, or text recognition of pasted text. The save button validates the form and then
 * sends an add, edit or order-address request. Success with request type 1 stores the saved values
 * in the "Address_name" preferences and closes the screen.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Adress.Discernbean;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.IOException;

public class AddressAddActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.add_receiveName)
    EditText add_receiveName;
    @Bind(R.id.add_receiveMobile)
    EditText add_receiveMobile;
    @Bind(R.id.add_receiveDetailAddress)
    EditText add_receiveDetailAddress;
    @Bind(R.id.add_receiveAreaName)
    TextView add_receiveAreaName;
    @Bind(R.id.add_receiveDetailAddress1)
    EditText add_receiveDetailAddress1;
    @Bind(R.id.add_address_lay1)
    LinearLayout add_address_lay1;
    @Bind(R.id.add_xingming)
    EditText add_xingming;
    @Bind(R.id.add_shencode)
    EditText add_shencode;

    /**
     * Area code passed in by the caller; it is used as a fallback when no area has been picked,
     * recognised or set in areaCode.
     */
    String receiveArea;
    /**
     * Receiver name passed in by the caller; when it is empty and id is 0, saving takes the
     * add-new path.
     */
    String receiveName;
    /**
     * Area code actually sent on save. It is set by the city picker, by both recognition results,
     * or copied from receiveArea.
     */
    String areaCode;
    /**
     * Existing address id from "receiveid"; the default 0 together with an empty receiveName means
     * a new address.
     */
    long id;
    /**
     * Raw "type" extra; the value "1" routes saving through the order-address update in request4.
     */
    String singn;


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_address);
        ButterKnife.bind(this);
        initview();
    }


    /**
     * 初始化头部数据
     */
    private void initview() {
        id = getIntent().getLongExtra("receiveid", 0);
        receiveName = getIntent().getStringExtra("receiveName");
        receiveArea = getIntent().getStringExtra("receiveArea");

        String receiveMobile = getIntent().getStringExtra("receiveMobile");
        String receiveAreaNames = getIntent().getStringExtra("receiveAreaName");
        String receiveDetailAddress = getIntent().getStringExtra("receiveDetailAddress");
        String real_names = getIntent().getStringExtra("real_name");
        String id_codes = getIntent().getStringExtra("id_code");

        singn = getIntent().getStringExtra("type");


        // A non-empty area name means an existing address was passed, so every field is prefilled.
        // When type is "1" the title switches to the edit text and add_address_lay1 is hidden.
        if (! TextUtils.isEmpty(receiveAreaNames)){
            add_receiveName.setText(receiveName);
            add_receiveMobile.setText(receiveMobile);
            add_receiveAreaName.setText(receiveAreaNames);
            add_receiveDetailAddress.setText(receiveDetailAddress);
            add_xingming.setText(real_names);
            add_shencode.setText(id_codes);

            if (singn.equals("1")){
                toolbar_title.setText("编辑收货地址");
                add_address_lay1.setVisibility(View.GONE);
            }else {
                toolbar_title.setText("添加收货地址");
                add_address_lay1.setVisibility(View.VISIBLE);
            }

        }else {
            System.out.println("dddddddddddddddyyyyyy1111111");
            // Without a passed area name the fields stay empty and the add title is used.
            toolbar_title.setText("添加收货地址");
        }



    }


    /**
     *
     * 添加收货地址
     */

    private void request(String receiveName, String receiveMobile, String receiveArea, String receiveDetailAddress) {
        try {
            String param = APIParam.insertOrUpdate(receiveName, receiveMobile, receiveArea,receiveDetailAddress);
            // Request type 1 sends the success response to the final branch of loginSuccess, which
            // stores the result and finishes.
            mPresenter.insertOrUpdate(param, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 编辑收货地址
     */

    private void request1(long id,String receiveName, String receiveMobile, String receiveArea, String receiveDetailAddress,String real_names,String id_codes) {
        try {
            String param = APIParam.insertOrUpdate1(id,receiveName, receiveMobile, receiveArea,receiveDetailAddress,real_names,id_codes);
            // Uses the same request type 1 as adding, so an edit also ends in the save-and-finish
            // branch.
            mPresenter.insertOrUpdate(param, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *上传图片
     */

    private void request2(String receiveName) {
        try {
            String param = APIParam.GetUploadOcrResult(receiveName);
            // Request type 2 tells loginSuccess to parse the response as a Discernbean and fill
            // the form.
            mPresenter.GetUploadOcrResult(param, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *文字识别
     */

    private void request3(String receiveName) {
        try {
            String param = APIParam.GetAddressIdentificationResult(receiveName);
            // Request type 3 fills the form the same way as the OCR result.
            mPresenter.GetAddressIdentificationResult(param, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *通过订单修改地址
     */

    private void request4(long id,String receiveName, String receiveMobile, String receiveArea, String receiveDetailAddress,String real_names,String id_codes) {
        try {
            // 未选择地区时沿用传入的地区编码
            String area = !TextUtils.isEmpty(this.receiveArea) && TextUtils.isEmpty(receiveArea) ? this.receiveArea : receiveArea;

            // For example, an intent area code "110101" with an empty argument sends "110101",
            // while a picked code "120101" is sent as it is.
            String param = APIParam.UpdateOrderAddress(id,receiveName, receiveMobile, area,receiveDetailAddress,real_names,id_codes);
            mPresenter.UpdateOrderAddress(param, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The generated ViewBinder attaches these ids to onClick through debouncing listeners.
     */
    @OnClick({R.id.toolbar_back, R.id.add_address_bt, R.id.add_address_lay,R.id.address_shibie_img,R.id.bt_discern})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.add_address_bt:


                String receiveName = add_receiveName.getText().toString().trim();
                String receiveMobile = add_receiveMobile.getText().toString().trim();
                String receiveAreaName = add_receiveAreaName.getText().toString().trim();
                String receiveDetailAddress = add_receiveDetailAddress.getText().toString().trim();
                String real_name = add_xingming.getText().toString().trim();
                String id_code = add_shencode.getText().toString().trim();

                // verifyInfo shows a toast for the first empty field and blocks the request; the
                // real-name and id-code fields are not checked.
                if (verifyInfo(receiveName, receiveMobile, receiveAreaName, receiveDetailAddress)) {
                    // Add mode is taken only when no name was passed and id is still 0; everything
                    // else counts as an edit.
                    if (TextUtils.isEmpty(this.receiveName) && id ==0) {

                        showLoadingMessage();
                        // Keeps an area code that was already picked or recognised, and otherwise
                        // falls back to the passed-in code.
                        if (! TextUtils.isEmpty(receiveArea)){
                            if (TextUtils.isEmpty(areaCode)){
                                areaCode = receiveArea;
                            }
                        }

                        request(receiveName, receiveMobile, areaCode, receiveDetailAddress);
                    }else {

                        // areaCode may still be empty here; request4 substitutes the passed-in area
                        // code itself.
                        if (singn.equals("1")){
                            System.out.println("fffffffffaaaaa"+areaCode);

                            showLoadingMessage();
                            request4(id,receiveName, receiveMobile, areaCode, receiveDetailAddress,real_name,id_code);
                        }else {
                            // The plain edit path sends only when the caller supplied an area
                            // code; otherwise it asks the user to choose an area.
                            if (! TextUtils.isEmpty(receiveArea)){

                                if (TextUtils.isEmpty(areaCode)){
                                    areaCode = receiveArea;
                                }
                                showLoadingMessage();
                                System.out.println("fffffffffbbbbbb"+areaCode);

                                request1(id,receiveName, receiveMobile, areaCode, receiveDetailAddress,real_name,id_code);
                            }else {
                                ToastUtil.showToast("请选择所在地区 ");
                            }
                        }


                    }



                }

                break;
            case R.id.add_address_lay:
                // Request code 0 is matched in onActivityResult to read the chosen region.
                Intent intent = new Intent(this, city.class);
                startActivityForResult(intent,0);
                break;

            case R.id.address_shibie_img:
                // Request code 20 is matched in onActivityResult to compress and upload the chosen
                // picture.
                PictureSelector
                        .create(this, 20)
                        .selectPicture(false);
                break;
            case R.id.bt_discern:

               // Free text from the second address box is sent for recognition; an empty box is
               // still sent.
               String receiveName1 = add_receiveDetailAddress1.getText().toString().trim();
               showLoadingMessage();
                request3(receiveName1);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A picker closed without a result returns a null Intent, and the form is left unchanged.
        if (intent == null) {
            return;
        }

        switch (requestCode) {

            case 0:
                Bundle bundle = intent.getExtras();
                String city = bundle.getString("City");
                String Cityname = bundle.getString("Cityname");
                String Citydiqu = bundle.getString("Citydiqu");
                 // The region code becomes the area code for the next save, while the label shows
                 // province, city and district joined with no separator.
                 areaCode = bundle.getString("code");
                add_receiveAreaName.setText(city + Cityname + Citydiqu);

                // An empty district still updates the label and areaCode and only shows a reminder
                // toast.
                if (Citydiqu.length() == 0){
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                }
                break;



            case 20:
                PictureBean pictureBean = intent.getParcelableExtra("picture_result");
                try {

                    // The picked Uri is copied to a temporary file and re-encoded as a quality-80
                    // PNG in the public Pictures directory. The result is then Base64-encoded and
                    // sent for OCR.
                    File oldFile = FileUtil.getTempFile(this, pictureBean.getUri());
                    File file = new CompressHelper.Builder(this)
                            .setQuality(80)    // 压缩质量80
                            .setCompressFormat(Bitmap.CompressFormat.PNG) // 压缩为png格式
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .build()
                            .compressToFile(oldFile);

                    // The loading dialog opens before encoding, and loginSuccess or loginFail
                    // closes it.
                    showLoadingMessage();
                    String shopimg = UploadActivity.imageToBase64(file);
                    request2(shopimg);


                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void loginFail(String msg, int types) {
        closeLoadingMessage();
        // Passes the request type along so the shared toast helper can word the message for it.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, types);

    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        // OCR and text recognition responses fill the same fields. Taking areaCode from the county
        // code lets a later save send the recognised area without using the picker.
        if (type==2){
            Discernbean discernbean = new Gson().fromJson(result, Discernbean.class);
            add_receiveName.setText(discernbean.getResult().getPerson());
            add_receiveMobile.setText(discernbean.getResult().getPhonenum());
            add_receiveAreaName.setText(discernbean.getResult().getProvince()+discernbean.getResult().getCity()+discernbean.getResult().getCounty());
            areaCode = discernbean.getResult().getCounty_code();
            add_receiveDetailAddress.setText(discernbean.getResult().getDetail());

        }else if (type==3){
            Discernbean discernbean = new Gson().fromJson(result, Discernbean.class);
            add_receiveName.setText(discernbean.getResult().getPerson());
            add_receiveMobile.setText(discernbean.getResult().getPhonenum());
            add_receiveAreaName.setText(discernbean.getResult().getProvince()+discernbean.getResult().getCity()+discernbean.getResult().getCounty());
            add_receiveDetailAddress.setText(discernbean.getResult().getDetail());
            areaCode = discernbean.getResult().getCounty_code();


        }else {

            // Only the save requests (type 1) reach this branch. The new id comes from the
            // response, and the other values are read back from the views as they stand now.
            Rootbean6 rootbean6 = new Gson().fromJson(result, Rootbean6.class);

            String receiveName = add_receiveName.getText().toString().trim();
            String receiveMobile = add_receiveMobile.getText().toString().trim();
            String receiveAreaName = add_receiveAreaName.getText().toString().trim();
            String receiveDetailAddress = add_receiveDetailAddress.getText().toString().trim();
            String real_name = add_xingming.getText().toString().trim();
            String id_code = add_shencode.getText().toString().trim();

            // Mode 0 is MODE_PRIVATE; other screens can read the saved address under these keys.
            SharedPreferences sp = getSharedPreferences("Address_name", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong("receiveid",rootbean6.getResult());
            edit.putString("receiveName1",receiveName);
            edit.putString("receive_area_name",receiveAreaName);
            edit.putString("receive_areaCode",!TextUtils.isEmpty(receiveArea) && TextUtils.isEmpty(areaCode) ? receiveArea : areaCode);
            edit.putString("receiveMobile",receiveMobile);
            edit.putString("receiveDetailAddress",receiveDetailAddress);
            edit.putString("real_name",real_name);
            edit.putString("id_code",id_code);


            // commit writes synchronously, so the values are stored before finish returns control
            // to the previous screen.
            edit.commit();

            finish();

        }


    }





    /**
     * 输入收货地址合法性验证
     */
    private boolean verifyInfo(String receiveName, String receiveMobile, String receiveAreaName, String receiveDetailAddress) {
        if (TextUtils.isEmpty(receiveName)) {
            ToastUtil.showToast("请输入收件人姓名");
            return false;
        }

        if (TextUtils.isEmpty(receiveMobile)) {
            ToastUtil.showToast("请输入收件人联系电话");
            return false;
        }

        if (TextUtils.isEmpty(receiveAreaName)) {
            ToastUtil.showToast("请选择所在地区");
            return false;
        }

        if (TextUtils.isEmpty(receiveDetailAddress)) {
            ToastUtil.showToast("请输入详细地址");
            return false;
        }

        return true;
    }
}
