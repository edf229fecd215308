/*
 * Builds one shared Retrofit client and wraps the backend calls of ApiService with the signing
 * fields they need. Every wrapper except getUpdateIcon makes a fresh random nonce and puts ts,
 * appid and nonce into a map. Token calls and query values also go into that map. The wrapper
 * passes the map to Sign.getSign and hands the same values plus the signature to the matching
 * ApiService method. Several wrappers pick an anonymous or a token-carrying endpoint depending on
 * whether ToastUtil.gettoken1() is empty, and callers get an RxJava Observable.
 */
package com.jalverio.zanwu.network;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalverio.zanwu.MVP.Sign;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Single instance reached through getInstance; the private constructor keeps other code from
 * building a second client.
 */
public class HttpService1 {

    /**
     * Builds the logging OkHttp client and the Retrofit instance once, then creates the ApiService
     * proxy that every wrapper below delegates to.
     */
    private HttpService1() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Logcat truncates long lines, so long messages are logged in chunks
                long maxLogSize = 3072;
                // With a 3072-character limit, a 7000-character message loops twice (7000 to 3928
                // to 856), logging two prefixed 3072-character chunks and then the last 856
                // characters.
                if (message.length() <= maxLogSize) {
                    Log.e("RetrofitLog", message);
                } else {
                    // Each pass logs the head and keeps the tail, so the loop ends once the
                    // remainder fits in one chunk.
                    while (message.length() > maxLogSize) {
                        String subMessage = message.substring(0, (int) maxLogSize);
                        message = message.substring((int) maxLogSize);
                        Log.e("RetrofitLog", "-------------------" + subMessage);
                    }
                    Log.e("RetrofitLog", "-------------------" + message);
                }

            }
        });
        // BASIC level logs only request and response lines, leaving out headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Connect, read and write timeouts are each 30 seconds; a request that runs past one of
        // them reaches subscribers as an error.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // The RxJava2 call adapter lets ApiService methods return Observables, and Retrofit sends
        // the request only when such an Observable is subscribed.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpService.BASE_URL4)
                .client(client)
                .addConverterFactory(MGsonConverterFactory.create(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // This is the only place apiService is assigned, so it is set before getInstance can
        // return the instance.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Holder idiom: the instance is created when Wrapper is first initialised, on the first
     * getInstance call, and the JVM's class initialisation makes that creation happen once even
     * across threads.
     */
    private static class Wrapper {
        static HttpService1 httpService = new HttpService1();
    }

    public static HttpService1 getInstance() {
        return HttpService1.Wrapper.httpService;
    }
    private ApiService apiService;



    /**
     * Passes the multipart parts straight through, with no ts, nonce or signature arguments.
     */
    public Observable<JsonObject> getUpdateIcon( List<MultipartBody.Part> parts) {
        return apiService.getUpdateIcon(parts);
    }

    /**
     * 上传图片
     */
    public Observable<JsonObject> upload(RequestBody requestBody) {
        // The nonce and timestamp are fixed when this method runs, not when the Observable is
        // subscribed, so a late subscription still sends the values captured here.
        String uuid=UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);

        // ts is read back from the map, so the header carries exactly the value that went into the
        // signature, while gettime is called only once.
        return apiService.upload(maps.get("ts"), uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(),requestBody);
    }
    public Observable<JsonObject> uploadVideo(RequestBody requestBody) {
        String uuid=UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);

        return apiService.uploadVideo(maps.get("ts"), uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(),requestBody);
    }
    //识别身份证信息

    public Observable<JsonObject> idCard(RequestBody requestBody) {
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        return apiService.idCard(maps.get("ts"), uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(), requestBody);
    }

    //获取支付签名
    public Observable<JsonObject> AppPay(RequestBody requestBody) {
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        // For token calls the token is part of the signed map under Authorization and is also sent
        // as its own argument.
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.AppPay(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName(), requestBody);
    }

    //获取首页信息
    public Observable<JsonObject> GetHome(){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();


        // With no token from gettoken1 the unsigned-in endpoint is used and the signed map holds
        // only ts, appid and nonce. Otherwise the branch below signs and sends the token.
        if(TextUtils.isEmpty(ToastUtil.gettoken1())){
            maps.put("ts", ToastUtil.gettime());
            maps.put("appid", ToastUtil.getappid());
            maps.put("nonce", uuid);
            System.out.println("");
            return apiService.GetHome(maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName());
        }
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.GetHome1(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName());

    }
    public Observable<JsonObject> getGoodsList( RequestBody requestBody){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();


        // Same anonymous-versus-token choice as GetHome, here for the paged goods request carried
        // in the body.
        if(TextUtils.isEmpty(ToastUtil.gettoken1())){
            maps.put("ts", ToastUtil.gettime());
            maps.put("appid", ToastUtil.getappid());
            maps.put("nonce", uuid);
            System.out.println("");
            return apiService.getGoodsList1(maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(), requestBody);
        }
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.getGoodsList(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName(), requestBody);

    }
    public Observable<JsonObject> GetPreTuanList( RequestBody requestBody){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();

        // Chooses the anonymous endpoint when gettoken1 is empty, else the token endpoint with
        // Authorization signed.
        if(TextUtils.isEmpty(ToastUtil.gettoken1())){
            maps.put("ts", ToastUtil.gettime());
            maps.put("appid", ToastUtil.getappid());
            maps.put("nonce", uuid);
            return apiService.GetPreTuanList1(maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(), requestBody);
        }
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.GetPreTuanList(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName(), requestBody);

    }


//  获取所有求助类型
    public Observable<JsonObject>  GetHelpType(){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);

        return apiService.GetHelpType(maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName());
    }
//分页获取内容
    public Observable<JsonObject> GetPageConent(String type,int pageIndex, int pageSize) {
        String uuid = UUID.randomUUID().toString();
        System.out.println("dddddddddddd"+type+pageIndex+pageSize);
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        // Paging values are signed as strings and sent as ints; pageIndex 2 and pageSize 10 enter
        // the map as "2" and "10".
        maps.put("pageSize", pageSize+"");
        maps.put("pageIndex", pageIndex+"");
        maps.put("type",type);

        return apiService.GetPageConent(maps.get("ts"), uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(),pageIndex,pageSize,type);

    }
    //    砺团列表
    public Observable<JsonObject> GetTuanList(){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();

        // Same token check as GetHome; note that here GetTuanList is the anonymous call and
        // GetTuanList1 the token call.
        if(TextUtils.isEmpty(ToastUtil.gettoken1())){
            maps.put("ts", ToastUtil.gettime());
            maps.put("appid", ToastUtil.getappid());
            maps.put("nonce", uuid);
            return apiService.GetTuanList(maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName());
        }
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.GetTuanList1(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName());


    }


    //地址识别
    public Observable<JsonObject> GetAddressIdentificationResult(RequestBody requestBody){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        // Always signs and sends the token, with no anonymous fallback.
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.GetAddressIdentificationResult(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName(), requestBody);

    }

    //获取OCR识别结果

public Observable<JsonObject> GetUploadOcrResult(RequestBody requestBody) {
    String uuid = UUID.randomUUID().toString();
    Map<String, String> maps = new HashMap<>();
    maps.put("ts", ToastUtil.gettime());
    maps.put("appid", ToastUtil.getappid());
    maps.put("nonce", uuid);
    maps.put("Authorization", ToastUtil.gettoken());
    return apiService.GetUploadOcrResult(ToastUtil.gettoken(), maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName(),requestBody);
}
    //    获取应答信息
    public Observable<JsonObject>  GetContentTypeStart(String tyep){
    String uuid = UUID.randomUUID().toString();
    Map<String, String> maps = new HashMap<>();

    maps.put("ts", ToastUtil.gettime());
    maps.put("appid", ToastUtil.getappid());
    maps.put("nonce", uuid);
    maps.put("Authorization", ToastUtil.gettoken());
    // The argument is signed under the key "t" and also passed to the request.
    maps.put("t", tyep);
    return apiService.GetContentTypeStart(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName(), tyep);

}

    //砺团首页
    public Observable<JsonObject>  GetTuanHome(){
        String uuid = UUID.randomUUID().toString();
        Map<String, String> maps = new HashMap<>();

        // Anonymous GetTuanHome1 when gettoken1 is empty, otherwise the token-carrying
        // GetTuanHome.
        if(TextUtils.isEmpty(ToastUtil.gettoken1())){
            maps.put("ts", ToastUtil.gettime());
            maps.put("appid", ToastUtil.getappid());
            maps.put("nonce", uuid);
            return apiService.GetTuanHome1(maps.get("ts"),uuid,ToastUtil.getappid(),Sign.getSign(maps),utils.getVersionName());
        }
        maps.put("ts", ToastUtil.gettime());
        maps.put("appid", ToastUtil.getappid());
        maps.put("nonce", uuid);
        maps.put("Authorization", ToastUtil.gettoken());
        return apiService.GetTuanHome(ToastUtil.gettoken(),maps.get("ts"),uuid, ToastUtil.getappid(), Sign.getSign(maps),utils.getVersionName());


    }
}
