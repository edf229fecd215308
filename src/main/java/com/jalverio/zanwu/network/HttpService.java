/*
 * Wraps the backend's HTTP endpoints for the app. One lazily built HttpService holds a Retrofit
 * proxy of ApiService over a shared OkHttp client, and each endpoint method turns its arguments
 * into one call on that proxy, returning an Observable<JsonObject>. A typical method draws a
 * random UUID nonce and collects ts, appid, usually the token under "Authorization", and its own
 * query values into a fresh map. It passes that map to Sign.getSign and sends the same values
 * along with utils.getVersionName(). Methods that take a RequestBody and a token instead forward
 * just those two, unsigned, and no state is shared between calls except the proxy.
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
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class HttpService {
    /**
     * Retrofit-generated implementation of ApiService. It is assigned once in the constructor and
     * only read afterwards. Every endpoint method delegates to it, so all requests go through the
     * single OkHttp client configured there, with the same interceptor and timeouts.
     */
    private ApiService apiService;
    /**
     * Root for all Retrofit paths. BASE_URL1 builds on it, so changing it also moves the h5
     * address. The system property zanwu.base_url overrides it (the start command and the tests
     * point it at the backend stand-in).
     */
    public static final String BASE_URL = System.getProperty("zanwu.base_url", "https://api.mall.example");
    public static final String BASE_URL1 = BASE_URL + "/h5";
    /**
     * Both addresses end in "title=", and callers append the title value. Because it follows "#",
     * that query sits inside the URL fragment, which is not part of the HTTP request line. Unlike
     * the hosts above, these two are fixed constants with no system-property override.
     */
    public static final String BASE_URL2 = "https://m.mall.example/#/activity6?title=";
    public static final String BASE_URL3 = "https://m.mall.example/#/activity7?title=";

    /** Upload host of HttpService1; the system property zanwu.upload_url overrides it. */
    public static final String BASE_URL4 = System.getProperty("zanwu.upload_url", "https://upload.mall.example");

    /** WeChat's OAuth server (the login screens' sns calls); the system property zanwu.weixin_url overrides it. */
    public static final String WX_URL = System.getProperty("zanwu.weixin_url", "https://api.weixin.qq.com");

    private HttpService() {

        // Receives each line the interceptor produces and writes it to Logcat at error level under
        // the tag RetrofitLog. Anything longer than 3 * 1024 = 3072 characters is split across
        // several entries instead of one oversized call.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {

                //打印retrofit日志
                if (s.length() <= 3 * 1024) {
                    Log.e("RetrofitLog", s);
                } else {
                    String temp;
                    // Each pass logs the first 3072 characters with a dashed prefix, then deletes
                    // that chunk from s. Because replace removes every occurrence of the chunk
                    // text, including the one at the start, s shrinks by at least 3072 characters
                    // per pass and the loop is guaranteed to end. For a 7000-character line with
                    // no repeated chunk, pieces of 3072 and 3072 go out here and the remaining 856
                    // after the loop.
                    while (s.length() > 3 * 1024) {
                        temp = s.substring(0, 3 * 1024);
                        s = s.replace(temp, "");
                        Log.e( "RetrofitLog", "-------------------" + temp);
                    }
                    // The remainder is at most 3072 characters after the loop. It keeps the dashed
                    // prefix, which marks every piece of a split line, including the first one.
                    Log.e("RetrofitLog", "-------------------" + s);
                }
            }
        });
        // 网络加载日志打印等级为BASIC
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Level BASIC makes the interceptor report request and response lines, not headers or
        // bodies, so the logger above mostly sees short text. The three 30-second limits apply
        // separately to connecting, to each read and to each write. Exceeding one fails the
        // subscriber with an IOException such as SocketTimeoutException rather than hanging.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // RxJava2CallAdapterFactory.create() produces synchronous Observables. Nothing is sent
        // until subscription, and the request runs on the subscribing thread, so callers choose
        // the thread with subscribeOn. Every subscription sends the request again with the
        // arguments fixed when the endpoint method ran, so a retry reuses the same ts, nonce and
        // sign; call the endpoint method again to get fresh ones.
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(MGsonConverterFactory.create(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }


    /**
     * Lazily creates the single instance. Wrapper is not initialised until this method first reads
     * Wrapper.httpService, and JVM class initialisation runs the constructor once even when
     * several threads arrive together.
     */
    public static HttpService getInstance() {
        return Wrapper.httpService;
    }

    /**
     * Holder class whose static field defers construction of the singleton to the first
     * getInstance call, relying on class initialisation for both laziness and thread-safety.
     */
    private static class Wrapper {
        static HttpService httpService = new HttpService();
    }

    /**
     * Login call made before any session exists, so no token is sent or signed. The credentials
     * travel in the body, and Sign.getSign never sees the body; the signed map holds only ts,
     * appid and nonce.
     */
    public Observable<JsonObject> getloginpwd(RequestBody body) {

        // A new random UUID string for every call. The same variable goes into the signed map and
        // into the request, so the nonce sent always matches the one signed.
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        // ts is read back from the map so the value sent is exactly the one that was signed,
        // rather than the result of a second ToastUtil.gettime() call.
        return apiService.getloginpwd(map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), body);
    }
    //验证手机号是否注册
    public Observable<JsonObject> getisValid(String phone) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("mobile", phone);
        return apiService.getisValid(map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), phone);
    }

    //判断是否登录
    public Observable<JsonObject> GetH5LoginCode() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", ToastUtil.gettoken());
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        return apiService.GetH5LoginCode(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }

    //APP自动运行
    public Observable<JsonObject> GetAppPrestrain() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", ToastUtil.gettoken());
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        return apiService.GetAppPrestrain(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    //删除所有中奖状态
    public Observable<JsonObject> ClearMyPrizeRemin() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", ToastUtil.gettoken());
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        return apiService.ClearMyPrizeRemin(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }

    //根据订单Id获取物流信息
    public Observable<JsonObject> GetOrderExpressInfo(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("id", id + "");
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetOrderExpressInfo(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), id);
    }

    //修改或者绑定手机号发送短信
    public Observable<JsonObject> getWidthDrawMobileCode(String mobile) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("mobile", mobile);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getWidthDrawMobileCode(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), mobile);
    }

    //获取会员签约的协议URL/
    public Observable<JsonObject> GetContractUrl() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetContractUrl(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }

    //查询会员积分和分利情况/
    public Observable<JsonObject> GetMemberFenInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMemberFenInfo(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }

    /**
     * 查询会员的提货信息
     * @param id
     * @return
     */
    public Observable<JsonObject> GetMemberGeTi(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid", ToastUtil.getappid());
        map.put("id", id + "");
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMemberGeTi(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), id);
    }


    /**
     * Same unsigned shape as getloginpwd: no token, body left out of the signature, and only ts,
     * appid and nonce signed. It is routed to ApiService.getlogin.
     */
    public Observable<JsonObject> getlogin(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        return apiService.getlogin(map.get("ts"),nou,ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }

    /**
     * Needs no session. type is the only endpoint value, signed under "type" and passed last.
     */
    public Observable<JsonObject> get(String type,String referrerKey) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("type",type);
        return apiService.get(map.get("ts"),nou,ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type);
    }
    /**
     * Carries neither a session nor a parameter. The signature covers ts, appid and nonce alone.
     */
    public Observable<JsonObject> getGoodsType() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);

        return apiService.getGoodsType(map.get("ts"),nou,ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * 获取
     * @param id
     * @return
     */
    public Observable<JsonObject> getDetail(int id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("id", id + "");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getDetail(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName(),id);
    }

    /**
     * 获取附近的实体店
     * @param goodsId
     * @return
     */
    public Observable<JsonObject> SelectNearbyStock(int goodsId,String map1,String areaCode) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("goodsId", goodsId + "");
        map.put("map", map1);
        map.put("areaCode",areaCode);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.SelectNearbyStock(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName(),goodsId,map1,areaCode);
    }
    /**
     * isUseFen is signed as "true" or "false" by string concatenation, and type as its decimal
     * text; the body is sent but not signed. For example, isUseFen=false with type=2 puts "false"
     * and "2" into the map. The raw boolean and int follow the body in the ApiService call.
     */
    public Observable<JsonObject> Add(RequestBody body, boolean isUseFen, int type ) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("isUseFen",isUseFen+"");
        map.put("type",type+"");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.Add(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName(),body,isUseFen,type);
    }
    /**
     * Body plus token. Whatever the body holds, the signature is computed from the four common
     * keys only.
     */
    public Observable<JsonObject> AddVip(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());

        return apiService.AddVip(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName(),body);
    }
    /**
     * 获取入仓申请信息
     * @param body
     * @return
     */
    public Observable<JsonObject> ApplicationInGoods(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.ApplicationInGoods(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName(),body);
    }

    /**
     * 获取是否可以普升/
     * @return
     */
    public Observable<JsonObject> GetUpdatePartnerInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetUpdatePartnerInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName());
    }
    /**
     * Two ints are signed under "goodsId" and "stockId" and passed in that same order. Because
     * both are ints, swapping them at the call site would compile and silently query the wrong
     * pair.
     */
    public Observable<JsonObject> GetGoodsStock(int goodsId, int stockId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("goodsId",goodsId+"");
        map.put("stockId",stockId+"");
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetGoodsStock(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),  utils.getVersionName(),goodsId,stockId);
    }

    /**
     * 获取我的购物车
     * @return
     */
    public Observable<JsonObject> getMyShopcat(String mCode) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("areaCode",mCode);
        return apiService.getMyShopcat(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),mCode);
    }
    /**
     * 获取我的购物车
     * @return
     */
    public Observable<JsonObject> getMyShopcats() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getMyShopcats(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * 修改***/
    public Observable<JsonObject> setShopcatGoodsNum(int id ,int num) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",id+"");
        map.put("num",num+"");
        return apiService.setShopcatGoodsNum(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),id,num);
    }
    // 更新购物车数量(现金与配送自选)
    public Observable<JsonObject> UpdateShopcat(int id ,int num) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",id+"");
        map.put("num",num+"");
        return apiService.UpdateShopcat(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),id,num);
    }
    /**
     * 删除购物车
     * @param id
     * @return
     */
    public Observable<JsonObject> deleteShopcat(int id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",id+"");
        return apiService.deleteShopcat(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**
     * 删除购物车
     * @param id
     * @return
     */
    public Observable<JsonObject> deleteShopcat1(int id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",id+"");
        return apiService.deleteShopcat1(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**
     * 添加商品到购物车
     * @param body
     * @return
     */
    public Observable<JsonObject> addShopcat(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.addShopcat(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * 添加配送自选
     * @param body
     * @return
     */
    public Observable<JsonObject> AddShopcats(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.AddShopcats(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * Chooses the endpoint by ToastUtil.gettoken1(). TextUtils.isEmpty is true for both null and
     * "", and in that case the anonymous getSingle1 is called with no Authorization key in the
     * signed map. Otherwise getSingle is called with the value of ToastUtil.gettoken(), which is
     * both signed and sent. type is signed under "type" in both branches.
     */
    public Observable<JsonObject> getSingle(String type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(ToastUtil.gettoken1())){
            map.put("ts", ToastUtil.gettime());
            map.put("appid",ToastUtil.getappid());
            map.put("nonce", nou);
            map.put("Authorization", ToastUtil.gettoken());
            map.put("type", type);
            return apiService.getSingle(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type);

        }else{
            // Anonymous branch: the signed keys are ts, appid, nonce and type, and no token is
            // passed to ApiService.
            map.put("ts", ToastUtil.gettime());
            map.put("appid",ToastUtil.getappid());
            map.put("nonce", nou);
            map.put("type", type);
            return apiService.getSingle1(map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type);
        }
    }
    /**
     * 添加或修改支付宝
     * @param body
     * @return
     */
    public Observable<JsonObject> InsertOrUpdateBankAlipay(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.InsertOrUpdateBankAlipay(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * 添加或修改银行卡
     * @param body
     * @return
     */
    public Observable<JsonObject> InsertOrUpdateBankCard(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.InsertOrUpdateBankCard(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * Token-only request; the map holds ts, appid, nonce and Authorization.
     */
    public Observable<JsonObject> GetMemberInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMemberInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * 获取系统设置(关于我们)
     * @return
     */
    public Observable<JsonObject> getSettingInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getSettingInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * Bypasses signing: only the caller's token and the body are passed, with no ts, nonce, appid,
     * sign or version. The token is the argument given, not ToastUtil.gettoken(), so the caller
     * decides which session is used.
     */
    public Observable<JsonObject> setMemberInfo(RequestBody body,String token) {

        return apiService.setMemberInfo(token,body);
    }

    /**
     * 修改提现密码
     * @param body
     * @return
     */
    public Observable<JsonObject> updateWithDrawPassword(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.updateWithDrawPassword(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 绑定手机号
     * @return
     */
    public Observable<JsonObject> BindMobile(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.BindMobile(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 修改登陆密码
     * @return
     */
    public Observable<JsonObject> updateLoginPassword(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.updateLoginPassword(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 获取收货地址列表
     * @param keyword
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<JsonObject> getList(String keyword, int pageIndex,  int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("keyword",keyword);
        map.put("pageSize", pageSize + "");
        map.put("pageIndex", pageIndex + "");
        return apiService.getList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),keyword,pageIndex,pageSize);
    }
    /**
     * 获取月订单详情
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<JsonObject> memberMonthInfoGetList(int pageIndex, int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pageSize", pageSize + "");
        map.put("pageIndex", pageIndex + "");
        return apiService.memberMonthInfoGetList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),pageIndex,pageSize);
    }
    /**
     * 收货地址添加修改
     * @return
     */
    public Observable<JsonObject> insertOrUpdate(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.insertOrUpdate(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 删除地址
     * @param id
     * @return
     */
    public Observable<JsonObject> deleteAddress(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id", id+"");
        return apiService.deleteAddress(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),id);
    }
    /**
     * 设默认地址
     * @param id
     * @return
     */
    public Observable<JsonObject> setDefault(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id", id+"");
        return apiService.setDefault(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),id);
    }
    /**
     * 获取订单列表
     * @return
     */
    public Observable<JsonObject> GetMyOrders(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMyOrders(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * Unsigned pass-through like setMemberInfo: the caller's token and the body only.
     */
    public Observable<JsonObject> purchase(RequestBody body,String token) {

        return apiService.purchase(token,body);
    }
    /**
     * 获取默认地址
     * @return
     */
    public Observable<JsonObject> getDefaultAddress() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getDefaultAddress(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * 通过订单id,获取订单详情
     * @param id
     * @return
     */
    public Observable<JsonObject> GetMyOrdersDetail(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id", id+"");
        return apiService.GetMyOrdersDetail(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**
     * Overloaded with the four-String GetExpressTrace further down. Java picks the overload from
     * the argument types, and only that later version signs its request.
     */
    public Observable<JsonObject> GetExpressTrace(RequestBody body,String token) {
        return apiService.GetExpressTrace(token,body);
    }
    /**
     * 确认订单
     * @param id
     * @return
     */
    public Observable<JsonObject> confirm(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id", id+"");
        return apiService.confirm(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**
     *下单
     * @param id
     * @return
     */
    public Observable<JsonObject> order(long id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id", id+"");
        return apiService.order(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**
     * Unsigned pass-through: caller's token and body only.
     */
    public Observable<JsonObject> checkGoodsAreaScope(RequestBody body,String token) {
        return apiService.checkGoodsAreaScope(token,body);
    }
    /**
     * Unsigned pass-through like checkGoodsAreaScope.
     */
    public Observable<JsonObject> shopcat(RequestBody body,String token) {
        return apiService.shopcat(token,body);
    }
    /**
     * 库存
     * @return
     */
    public Observable<JsonObject> GetMyStockList() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetMyStockList(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName());
    }
    /**
     * 获取历史出入仓
     * @return
     */
    public Observable<JsonObject> GetMyStockHistory(String mode, int pageIndex, int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("mode",mode);
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        return apiService.GetMyStockHistory(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),mode,pageIndex,pageSize);
    }
    /**
     * 我的钱包
     * @return
     */

    public Observable<JsonObject> GetMyMoneyHistory(String type, int pageIndex, int pageSize,int f,String s,String e) {
        // f 为 100 时不按该条件筛选
        String s1 = "";
        // f becomes the text signed under "f" and passed to ApiService. f = 100 yields "", and any
        // other value its decimal text, so 3 gives "3" and -1 gives "-1". Exactly one branch runs,
        // so the initial "" is always replaced.
        if (f == 100) {
            s1 = "";
        } else {
            s1 = f + "";
        }
        // s and e are signed under "start" and "end" and passed unchanged after s1. Their date
        // format is whatever the caller produced.
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("type",type);
        map.put("pageIndex",pageIndex+"");
        map.put("f",s1);
        map.put("pageSize",pageSize+"");
        map.put("start",s);
        map.put("end",e);
        // Argument order is type, pageIndex, pageSize, s1, s, e. s1, s and e are all Strings, so a
        // swap among them would still compile.
        return apiService.GetMyMoneyHistory(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type,pageIndex,pageSize,s1,s,e);
    }

    /**
     * Unsigned pass-through of the caller's token and body.
     */
    public Observable<JsonObject> purchaseorders(RequestBody body,String token) {
        return apiService.purchaseorders(token,body);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> purchaselist() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.purchaselist(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName());
    }
    /**
     * First of several unsigned pass-throughs that take the caller's token and body. None of them
     * touches ts, nonce, appid, sign or the version name.
     */
    public Observable<JsonObject> messagelist(RequestBody body,String token) {

        return apiService.messagelist(token,body);
    }

    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> sendmessage(RequestBody body,String token) {

        return apiService.sendmessage(token,body);
    }
    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> outstock(RequestBody body,String token) {

        return apiService.outstock(token,body);
    }
    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> getordermessagelist(RequestBody body,String token) {

        return apiService.getordermessagelist(token,body);
    }
    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> setreadmessage(RequestBody body,String token) {

        return apiService.setreadmessage(token,body);
    }
    /**
     * type is signed as given, and the paging ints as decimal text. They go to ApiService as type,
     * pageIndex, pageSize.
     */
    public Observable<JsonObject> getnoticemessagelist(String type,int pageIndex,int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("type",type);
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        return apiService.getnoticemessagelist(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type,pageIndex,pageSize);
    }
    /**
     * Unsigned pass-through of token and body.
     */
    public Observable<JsonObject> SubmitWxInfo(RequestBody body,String token) {

        return apiService.SubmitWxInfo(token,body);
    }

    /**
     * Posts the body with the token; the signature covers the four common keys only.
     */
    public Observable<JsonObject> AddContract(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.AddContract(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * 获取我的推荐
     * @return
     */
    public Observable<JsonObject> GetMyRecommended(String mode, int pageIndex, int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("mode",mode);

        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        return apiService.GetMyRecommended(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),mode,pageIndex,pageSize);
    }

    /**
     * The int type is signed as decimal text under "type" and passed as an int.
     */
    public Observable<JsonObject> GetMoneyConfig(int type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("type",type + "");
        return apiService.GetMoneyConfig(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type);
    }
    /**
     * level is a String here and is signed exactly as given. This differs from GetMemUpdateInfo
     * further down, which takes an int.
     */
    public Observable<JsonObject> Invite(String level) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("level", level);
        return apiService.Invite(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), level);
    }

    /**
     * Unsigned pass-through. The signing getMemberMoneyData below is a different method because
     * the names differ in case.
     */
    public Observable<JsonObject> GetMemberMoneyData(RequestBody body,String token) {
        return apiService.GetMemberMoneyData(token,body);
    }
    /**
     * Unsigned pass-through of token and body.
     */
    public Observable<JsonObject> getnoticemessageinfo(RequestBody body,String token) {
        return apiService.getnoticemessageinfo(token,body);
    }
    /**
     * The search criteria travel in the body and are not signed.
     */
    public Observable<JsonObject> getGoodsSeachList(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getGoodsSeachList(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }

    /**
     * 获取月推荐排行榜
     * @return
     */
    public Observable<JsonObject> Search() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        // The count is fixed in two places: the map signs the text "10" and the int 10 is passed.
        // Changing one without the other makes the signed and sent values diverge.
        map.put("count","10");
        return apiService.Search(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),10);
    }

    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> getunreadmsgcnt() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getunreadmsgcnt(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName());
    }
    /**
     * Posts the order body with the token; the body is not signed.
     */
    public Observable<JsonObject> AddGoodsOrder(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.AddGoodsOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * 获取我的微信钱包/
     * @return
     */
    public Observable<JsonObject> getMemberMoneyData() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getMemberMoneyData(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * No mobile argument, unlike getRegisterMobileCode below. The request relies only on the
     * token.
     */
    public Observable<JsonObject> getLoginedMobileCode() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getLoginedMobileCode(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * Signs both the token and the mobile, which is passed last and unchanged.
     */
    public Observable<JsonObject> getRegisterMobileCode(String mobile) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("mobile", mobile);
        return apiService.getRegisterMobileCode(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), mobile);
    }

    /**计算订单
     * */
    public Observable<JsonObject> CalculateOrder(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());

        return apiService.CalculateOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);

    }
    /**下单***/
    public Observable<JsonObject> SaveOrder(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());

        return apiService.SaveOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);

    }
    /**
     * type is a String here and is signed as given.
     */
    public Observable<JsonObject> getMyBankCard(String type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("type",type);
        return apiService.getMyBankCard(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type);
    }
    /**
     * type is an int here, signed as its decimal text; for example, 1 signs "1".
     */
    public Observable<JsonObject> getWithdrawHas(int type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("type",type+"");
        return apiService.getWithdrawHas(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),type);
    }

    /**
     * Posts the body with the token; the body stays out of the signature.
     */
    public Observable<JsonObject> widthdrawApplication(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.widthdrawApplication(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName(),body);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> GetPayAccount() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetPayAccount(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map),utils.getVersionName());
    }
    /**
     * Unsigned pass-throughs from here through RechargeMargin: the caller's token and body only.
     */
    public Observable<JsonObject> GetMemberFinalInfo(RequestBody body,String token) {
        return apiService.GetMemberFinalInfo(token,body);
    }

    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> setMemberWxInfo(RequestBody body,String token) {
        return apiService.setMemberWxInfo(token,body);
    }
    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> setordermessage(RequestBody body,String token) {
        return apiService.setordermessage(token,body);
    }
    /**
     * Unsigned pass-through.
     */
    public Observable<JsonObject> RechargeMargin(RequestBody body,String token) {
        return apiService.RechargeMargin(token,body);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> getBankCardCode() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.getBankCardCode(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }

    /**
     *添加代理商
     */
    public Observable<JsonObject> AddAgent(RequestBody body,boolean isUseFen) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("isUseFen",isUseFen+"");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.AddAgent(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body,isUseFen);
    }
    /**
     * 普升
     */
    public Observable<JsonObject> UpdateAgentOrder(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.UpdateAgentOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 获取顶部公告滚动里的消息
     */
    public Observable<JsonObject> GetTopMessage() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetTopMessage(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> GetMyInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMyInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * The argument token is signed under "from" and passed last, while the current
     * ToastUtil.gettoken() goes under "Authorization" and first. Both tokens therefore end up in
     * the signature.
     */
    public Observable<JsonObject> updateToken(String token) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("from", token);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.updateToken(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), token);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> ClearAgentRegister() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.ClearAgentRegister(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***
     * 升级合伙人
     * @return
     */
    public Observable<JsonObject> UpdatePartnerOrder(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.UpdatePartnerOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * Same body-plus-token shape, routed to ApiService.updateCommonInfo.
     */
    public Observable<JsonObject> updateCommonInfo(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.updateCommonInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * type is a String, signed under "type" exactly as given.
     */
    public Observable<JsonObject> setTopMessageReaded(String type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("type",type);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.setTopMessageReaded(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), type);
    }
    /**
     * 查询代理商的详细
     */
    public Observable<JsonObject> GetDetail(int id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("id", id + "");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetDetail(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**
     * type is signed under "keyword", not "type", and passed ahead of the paging values.
     */
    public Observable<JsonObject> GetMyOutOrders(String type ,int pageIndex,int pageSize){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("keyword", type);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetMyOutOrders(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type,pageIndex,pageSize);
    }
    /**
     * Body plus token; the body is not signed.
     */
    public Observable<JsonObject> GetMemberFenHistoryList(RequestBody body){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMemberFenHistoryList(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> GetAuthorizeUrl(){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetAuthorizeUrl(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**鑫富多*/
    public Observable<JsonObject> SaveXinFuDuoMemberGeTi(RequestBody body){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.SaveXinFuDuoMemberGeTi(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 提取会员等级奖励
     * @return
     */
    public Observable<JsonObject> ApplicationMemberGeTi(RequestBody body){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.ApplicationMemberGeTi(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * Body plus token; the body is not signed.
     */
    public Observable<JsonObject> UpdateOrderAddress(RequestBody body){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.UpdateOrderAddress(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * Token-only request. Like every other method here, it returns an Observable and sends nothing
     * until subscribed.
     */
    public Observable<JsonObject> LoginOut(){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.LoginOut(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * All four values are Strings signed as given, including id, which the other id methods take
     * as a number. ApiService receives shipperCode, logisticCode, customerName, id in that order,
     * and since all are Strings a swapped argument would still compile.
     */
    public Observable<JsonObject> GetExpressTrace(String shipperCode,String logisticCode,String customerName,String id){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("shipperCode",shipperCode);
        map.put("logisticCode",logisticCode);
        map.put("customerName",customerName);
        map.put("id",id);
        return apiService.GetExpressTrace(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),shipperCode,logisticCode,customerName,id);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> getNeedInMargin(){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getNeedInMargin(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * The map keys differ from the parameter names: type is signed as "orderForm" and the two
     * amounts as "money" and "payMoney". The password mengYaMap goes in the body, which is not
     * signed.
     */
    public Observable<JsonObject> SaveMarginOrder(String type,double mengYaMoney,double mengYaCostMoney,String mengYaMap){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("orderForm",type);
        // A double concatenates in Double.toString form, so 100 becomes "100.0" and 0.1 + 0.2
        // becomes "0.30000000000000004". The signed text reflects the exact double, not a rounded
        // amount.
        map.put("money",mengYaMoney+"");
        map.put("payMoney",mengYaCostMoney+"");
        return apiService.SaveMarginOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type,mengYaMoney,mengYaCostMoney,mengYaMap);
    }
    /**
     * Like SaveMarginOrder, type is signed as "orderForm" and money as "money", using the same
     * Double.toString text, but with no second amount and no extra unsigned value.
     */
    public Observable<JsonObject> SaveGoodsInOrder(String type,double money){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("orderForm",type);
        map.put("money",money+"");
        return apiService.SaveGoodsInOrder(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type,money);
    }
    /**
     * Body plus token; the body is not signed.
     */
    public Observable<JsonObject> MyWithdrawHistory(RequestBody body){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.MyWithdrawHistory(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 领取红包(卡券转钱包)
     * @param body
     * @return
     */
    public Observable<JsonObject> couponToMoney(RequestBody body){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.couponToMoney(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * 检查更新
     */
    public Observable<JsonObject> checkUpdate(String type ,String nowVersion){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("appType",type);
        map.put("nowVersion",nowVersion);
        return apiService.checkUpdate(map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type,nowVersion);
    }
    /**
     * 获取配置的键值
     */
    public Observable<JsonObject> GetSysOptions(String type){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("keys",type);
        return apiService.GetSysOptions(map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type);
    }

    /**获取购物车数量***/
    public Observable<JsonObject> GetShopcatCount(){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetShopcatCount(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**获取购物车数量***/
    public Observable<JsonObject> GetShopcatCounts(){
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetShopcatCounts(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***获取系统公告**/
    public Observable<JsonObject> getSystemNoticeList(int pageindex, int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("pageIndex",pageindex+"");
        map.put("pageSize",pageSize+"");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getSystemNoticeList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),pageindex,pageSize);

    }
    /**通过公告Id获取文章公告内容** **/
    public Observable<JsonObject> getContentById(int pageindex) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("id",pageindex+"");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getContentById(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),pageindex);

    }
    /***计算小转盘奖品可中金额** **/
    public Observable<JsonObject> CalculateCanWin(int goodsId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("skuId",goodsId+"");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.CalculateCanWin(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),goodsId);
    }

    /***获取小转盘奖品** **/
    public Observable<JsonObject> GetMyPrize() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetMyPrize(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***通过转盘入口Id获取奖品信息** **/
    public Observable<JsonObject> GetPrize(int id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("id",id+"");
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetPrize(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }

    /***获取我的卡券列表** **/
    public Observable<JsonObject> GetMyCouponList(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetMyCouponList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /***获取大转盘奖品** **/
    public Observable<JsonObject> GetCouponIdByInfo(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetCouponIdByInfo(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * Token-only request with no parameters.
     */
    public Observable<JsonObject> GetNevgateMemberStock() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetNevgateMemberStock(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***合伙人查询+单位入仓*/
    public Observable<JsonObject> getMInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.getMInfo(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***获取会员实名制信息**/
    public Observable<JsonObject> GetMemberIdCardInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetMemberIdCardInfo(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***获取微信推广分享连接**/
    public Observable<JsonObject> GetMemberZoneShareUrl() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetMemberZoneShareUrl(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /***获取提现手续费（剩余次数等 **/
    public Observable<JsonObject> widthDrawTax(String money,int type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("money",money);
        map.put("type",type+"");
        return apiService.widthDrawTax(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),money,type);
    }
    /***自提参数**/
    public Observable<JsonObject> GetSysOption(String type) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("key",type);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetSysOption(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type);
    }
    /**获取最新红包******/
    public Observable<JsonObject> GetNewHongbao() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.GetNewHongbao(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**打开红包**/
    public Observable<JsonObject> GetHongBao(int id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        map.put("id",id+"");
        return apiService.GetHongBao(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),id);
    }
    /**地址拆分**/
    public Observable<JsonObject> MapToAreaCode(String map) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map1 = new HashMap<>();
        map1.put("ts",ToastUtil.gettime());
        map1.put("appid",ToastUtil.getappid());
        map1.put("nonce",nou);
        map1.put("Authorization",ToastUtil.gettoken());
        map1.put("map",map);
        return apiService.MapToAreaCode(ToastUtil.gettoken(), map1.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map1), utils.getVersionName(),map);
    }
    /**拆开大转盘**/
    public Observable<JsonObject> SaveCouponDrawPrize(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.SaveCouponDrawPrize(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**获取手机信息**/
    public Observable<JsonObject> GetMobileArea() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        return apiService.GetMobileArea(map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * Body plus token; the body is not signed.
     */
    public Observable<JsonObject> SaveMemberFootPrint(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization",ToastUtil.gettoken());
        return apiService.SaveMemberFootPrint(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }

    /**展示拼团中所有可以购买的商品**/
    public Observable<JsonObject> GetPinPrice(int pinId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_id", pinId + "");

        return apiService.GetPinPrice(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), pinId);
    }
    /**
     * Only pinId is signed under "pin_id" and passed on.
     */
    public Observable<JsonObject> getPinDetail(int pinId,int pinOrderId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_id", pinId + "");

        return apiService.getPinDetail(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), pinId);
    }
    /**
     * pinId is signed under "pin_id" and shareId under "share". Both are ints passed in that
     * order, so swapping them would still compile.
     */
    public Observable<JsonObject> GetMyInfoPin(int pinId,int shareId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_id", pinId + "");
        map.put("share", shareId + "");
        return apiService.GetMyInfoPin(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(), pinId,shareId);
    }
    /**
     * In this group of methods ApiService takes the id between the sign and the version.
     * pinOrderId is a long, so placing it where the String version belongs fails to compile.
     */
    public Observable<JsonObject> GetPinSuccessUser(long pinOrderId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_order_id", pinOrderId + "");
        return apiService.GetPinSuccessUser(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), pinOrderId, utils.getVersionName());
    }
    /**通过拼团商品获取所有正在拼团中的商品**/
    public Observable<JsonObject> GetPinInfoList(long pinOrderId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_id", pinOrderId + "");

        return apiService.GetPinInfoList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), pinOrderId, utils.getVersionName());
    }
    /**查询我所参加过的同一拼团下的历史拼团列表**/
    public Observable<JsonObject> GetPinUserList(long pinOrderId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_order_id", pinOrderId + "");
        return apiService.GetPinUserList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), pinOrderId, utils.getVersionName());
    }
    /**检查是否参加拼团成功**/
    public Observable<JsonObject> CheckBook(long pinOrderId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pin_order_id", pinOrderId + "");
        return apiService.CheckBook(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), pinOrderId, utils.getVersionName());
    }

    /**
     * tuan_id is a long, signed under "tuan_id" and passed before the version name.
     */
    public Observable<JsonObject> GetDetailtuan(long tuan_id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("tuan_id",tuan_id+"");
        return apiService.GetDetailtuan(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), tuan_id, utils.getVersionName());
    }



    /**获取我的足迹**/
    public Observable<JsonObject> GetFootPrintList(int pageIndex, int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        return apiService.GetFootPrintList(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), pageIndex, pageSize,utils.getVersionName());
    }
    /**删除足迹**/
    public Observable<JsonObject> DeleteFootPrint(String ids) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("ids", ids + "");
        return apiService.DeleteFootPrint(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), ids,utils.getVersionName());
    }
    /**添加足迹**/
    public Observable<JsonObject> AddFootPrint(long tuanId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("tuan_id", tuanId + "");
        return apiService.AddFootPrint(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), tuanId,utils.getVersionName());
    }
    /**检查足迹是否已经存在**/
    public Observable<JsonObject> GetRemainStatus(String ids) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("ids", ids + "");
        return apiService.GetRemainStatus(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), ids,utils.getVersionName());
    }
    /**设置或者删除拼团关注**/
    public Observable<JsonObject> RemainAddOrDelete(int tuanId,int mode) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts", ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce", nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("tuan_id", tuanId + "");
        map.put("mode", mode + "");
        return apiService.RemainAddOrDelete(ToastUtil.gettoken(), map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), tuanId, mode,utils.getVersionName());
    }
    /**检查更该会员信息是否完善**/
    public Observable<JsonObject> GetStockChangeInfo() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetStockChangeInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**
     * Body plus token; the body is not signed.
     */
    public Observable<JsonObject> ChangeStock(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.ChangeStock(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**
     * time is signed under "month" exactly as given.
     */
    public Observable<JsonObject> getMonthMoneyIn(String time) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("month",time);
        return apiService.getMonthMoneyIn(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),time);
    }
    /**
     * start and end are Strings signed exactly as given and passed in that order.
     */
    public Observable<JsonObject> getMoneyHistoryTuanTypeSum(String start,String end) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("start",start);
        map.put("end",end);
        return apiService.getMoneyHistoryTuanTypeSum(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),start,end);
    }
    /**查询会籍升级会员信息**/
    public Observable<JsonObject> GetMemUpdateInfo(int level) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("level",level+"");
        return apiService.GetMemUpdateInfo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),level);
    }
    /**获取单位全拼**/
    public Observable<JsonObject> GetQunName() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetQunName(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**人工升级操作**/
    public Observable<JsonObject> ConfirmMemUpdate(int level) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("level",level+"");
        return apiService.ConfirmMemUpdate(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),level);
    }
    /**联系客服**/
    public Observable<JsonObject> GetServiceHelpHome() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetServiceHelpHome(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**查询是否已签署过合同**/
    public Observable<JsonObject> CheckHasContract() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.CheckHasContract(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**查询性价比最高的商品**/
    public Observable<JsonObject> GetSuggestGoodsList(long orderId) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("order_id",orderId+"");
        return apiService.GetSuggestGoodsList(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),orderId);
    }
    /**换货和退货原因**/
    public Observable<JsonObject> GetReason(int type,int isGet) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("type",type+"");
        map.put("isGet",isGet+"");
        return apiService.GetReason(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),type,isGet);
    }
    /**换或者退**/
    public Observable<JsonObject> Save(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.Save(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**售后列表**/
    public Observable<JsonObject> GetUServiceList(int pageIndex,int pageSize) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        return apiService.GetUServiceList(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),pageIndex,pageSize);
    }
    /**售后详情**/
    public Observable<JsonObject> GetOrderServiceDetail(int order_id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",order_id+"");
        return apiService.GetOrderServiceDetail(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),order_id);
    }
    /**取消售后****/
    public Observable<JsonObject> CancelApplication(int order_id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",order_id+"");
        return apiService.CancelApplication(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),order_id);
    }
    /**填写单号****/
    public Observable<JsonObject> AddExpressNo(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.AddExpressNo(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
    /**售后详情列表****/
    public Observable<JsonObject> GetOrderServiceDetailList(int order_detal_id) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("order_detal_id", order_detal_id+"");
        return apiService.GetOrderServiceDetailList(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),order_detal_id);
    }
    /**获取可以升级的VIP等级**/
    public Observable<JsonObject> GetCanUpdateVipCount() {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetCanUpdateVipCount(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName());
    }
    /**人工升级VIP**/
    public Observable<JsonObject> HumanUpdateVip(int vipCount) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        map.put("id",vipCount+"");
        return apiService.HumanUpdateVip(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),vipCount);
    }
    /**获取我的优惠券*****/
    public Observable<JsonObject> GetMyVoucher(RequestBody body) {
        String nou = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap<>();
        map.put("ts",ToastUtil.gettime());
        map.put("appid",ToastUtil.getappid());
        map.put("nonce",nou);
        map.put("Authorization", ToastUtil.gettoken());
        return apiService.GetMyVoucher(ToastUtil.gettoken(),map.get("ts"), nou, ToastUtil.getappid(), Sign.getSign(map), utils.getVersionName(),body);
    }
}
