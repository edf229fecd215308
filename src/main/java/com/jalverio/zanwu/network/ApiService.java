/*
 * Declares the Retrofit endpoints the app calls over HTTP, each one a POST whose response body is
 * parsed into a Gson JsonObject and handed back through an RxJava 2 Observable. The Retrofit
 * instance that builds this interface therefore needs an Observable call adapter and a converter
 * that yields JsonObject. Most methods take the same five header values, ts, nonce, appid, sign
 * and ver, and logged-in calls add an Authorization token. These methods only copy their arguments
 * into headers and never compute them, so callers must produce matching values for every request.
 * Another group posts under /appservice or /accountservice with only the token and a body whose
 * Content-Type is forced to text/x-plain-aes-json. Nothing is sent until an Observable is
 * subscribed, each subscription issues a fresh request, and a non-2xx status arrives as an
 * HttpException in onError rather than as a JsonObject.
 */
package com.jalverio.zanwu.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    @POST("/api/content/GetHome2021")
    Observable<JsonObject> GetHome(@Header("ts") String ts,
                                   @Header("nonce") String nonce,
                                   @Header("appid") String appid,
                                   @Header("sign") String sign,
                                   @Header("ver") String ver);
    /**
     * Hits the same path as GetHome but adds an Authorization header ahead of the five signing
     * headers. GetMemberInfo, declared on the same line as the closing parenthesis, posts to
     * /api/member/getMemberHomeDataV2 with exactly this parameter list. Since their types match, a
     * call to one compiles with the other's arguments and only the path differs.
     */
    @POST("/api/content/GetHome2021")
    Observable<JsonObject> GetHome1(@Header("Authorization") String authorization,

                                    @Header("ts") String ts,
                                    @Header("nonce") String nonce,
                                    @Header("appid") String appid,
                                    @Header("sign") String sign,
                                    @Header("ver") String ver);@POST("/api/member/getMemberHomeDataV2")
    Observable<JsonObject> GetMemberInfo(@Header("Authorization") String authorization,

                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver);
    @POST("/api/member/upload")
    Observable<JsonObject> upload(@Header("ts") String ts,
                                  @Header("nonce") String nonce,
                                  @Header("appid") String appid,
                                  @Header("sign") String sign,
                                  @Header("ver") String ver,
                                  @Body RequestBody requestBody);
    /**
     * Same parameter list and body handling as upload, but posted to /api/member/uploadVideo.
     * Because the signatures are identical, choosing the wrong method compiles and only changes
     * the target path.
     */
    @POST("/api/member/uploadVideo")
    Observable<JsonObject> uploadVideo(@Header("ts") String ts,
                                  @Header("nonce") String nonce,
                                  @Header("appid") String appid,
                                  @Header("sign") String sign,
                                  @Header("ver") String ver,
                                  @Body RequestBody requestBody);
    /**
     * Unauthenticated variant of GetTuanHome: same path, but the Authorization parameter is
     * absent, so no token header is ever sent from this method.
     */
    @POST("/api/content/GetTuanHome")
    Observable<JsonObject> GetTuanHome1(@Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver);

    /**
     * The int id becomes a query string on the POST URL; for example, id 7 produces
     * /api/HongBao/GetHongBao?id=7. As a primitive it can never be omitted, so 0 is sent as id=0
     * rather than dropped.
     */
    @POST("/api/HongBao/GetHongBao")
    Observable<JsonObject> GetHongBao(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver,
            @Query("id") int id
    );

    /**
     * Token plus signing headers and nothing else. The response arrives as a raw JsonObject, so
     * callers read any result fields from the JSON themselves.
     */
    @POST("/api/member/CheckHasContract")
    Observable<JsonObject> CheckHasContract(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver
    );

    /**
     * The only input besides headers is the caller-built body. Retrofit sends that RequestBody
     * unchanged, so its serialization and media type are decided entirely by the caller.
     */
    @POST("/api/content/AddContract")
    Observable<JsonObject> AddContract(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver,
            @Body RequestBody body
    );

    /**
     * Shares its exact parameter list with CheckHasContract, GetContractUrl and GetPayAccount.
     * Calling the wrong one of these compiles cleanly and simply posts to a different path.
     */
    @POST("/api/content/GetAuthorizeUrl")
    Observable<JsonObject> GetAuthorizeUrl(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver
    );

    /**
     * Token plus signing headers only; like the other bodiless POSTs here it sends an empty
     * request body.
     */
    @POST("/api/content/GetContractUrl")
    Observable<JsonObject> GetContractUrl(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver
    );

    /**
     * Token plus signing headers only. Its response comes back unconverted as a JsonObject for the
     * caller to inspect.
     */
    @POST("/api/content/GetPayAccount")
    Observable<JsonObject> GetPayAccount(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver
    );

    /**
     * Same shape as GetHongBao minus the id query, so no query string is appended to the URL.
     */
    @POST("/api/HongBao/GetNewHongbao")
    Observable<JsonObject> GetNewHongbao(@Header("Authorization") String token,

                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver);

    /**
     * The path is requested exactly as written, including the GetAppPrestrain2021 segment that
     * appears twice.
     */
    @POST("/api/Prestrain/GetAppPrestrain2021/GetAppPrestrain2021")
    Observable<JsonObject> GetAppPrestrain(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver);

    /**
     * Authenticated call with no query or body; the token argument supplies the Authorization
     * header verbatim, with no prefix added by this interface.
     */
    @POST("/api/member/GetH5LoginCode")
    Observable<JsonObject> GetH5LoginCode(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver);

    /**
     * Sends no Authorization header at all, so the result cannot depend on which user is logged
     * in.
     */
    @POST("/api/content/GetHelpType")
    Observable<JsonObject> GetHelpType(
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver);

    /**
     * t is percent-encoded into the query. A null t leaves the parameter out entirely, while an
     * empty string still sends t= with no value, and the two cases reach the server differently.
     */
    @POST("/api/content/GetContentTypeStart")
    Observable<JsonObject> GetContentTypeStart(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver,
                                               @Query("t") String t);

    @POST("/api/memberAddress/GetAddressIdentificationResult")
    Observable<JsonObject> GetAddressIdentificationResult(@Header("Authorization") String token,
                                                          @Header("ts") String ts,
                                                          @Header("nonce") String nonce,
                                                          @Header("appid") String appid,
                                                          @Header("sign") String sign,
                                                          @Header("ver") String ver,
                                                          @Body RequestBody requestBody);

    /**
     * Same parameter list as GetAddressIdentificationResult; only the path under
     * /api/memberAddress differs, so the two can be swapped by mistake without a compile error.
     */
    @POST("/api/memberAddress/GetUploadOcrResult")
    Observable<JsonObject> GetUploadOcrResult(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver,
                                              @Body RequestBody requestBody);

    /**
     * Unlike GetMemberIdCardInfo this takes no token, so the upload is sent with only the signing
     * headers and the caller's body.
     */
    @POST("/api/member/UploadIDCard")
    Observable<JsonObject> idCard(@Header("ts") String ts,
                                  @Header("nonce") String nonce,
                                  @Header("appid") String appid,
                                  @Header("sign") String sign,
                                  @Header("ver") String ver,
                                  @Body RequestBody requestBody);

    /**
     * Token plus signing headers; no body or query is sent.
     */
    @POST("/api/member/GetMemberIdCardInfo")
    Observable<JsonObject> GetMemberIdCardInfo(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver);

    /**
     * Posted under /api/goods rather than /api/member, despite taking the same member-scoped
     * header set as its neighbours.
     */
    @POST("/api/goods/GetMemberZoneShareUrl")
    Observable<JsonObject> GetMemberZoneShareUrl(@Header("Authorization") String token,
                                                 @Header("ts") String ts,
                                                 @Header("nonce") String nonce,
                                                 @Header("appid") String appid,
                                                 @Header("sign") String sign,
                                                 @Header("ver") String ver);

    /**
     * Token plus signing headers only; an empty body is attached because the method is a POST.
     */
    @POST("/api/member/GetMemberFenInfo")
    Observable<JsonObject> GetMemberFenInfo(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver);

    /**
     * Lists nothing but headers; compare GetPrize, which posts to a sibling path and adds an id
     * query.
     */
    @POST("/api/member/GetMyPrize")
    Observable<JsonObject> GetMyPrize(@Header("Authorization") String token,
                                      @Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Header("ver") String ver);

    /**
     * id travels as a query parameter; for example, id 15 yields /api/member/GetPrize?id=15.
     */
    @POST("/api/member/GetPrize")
    Observable<JsonObject> GetPrize(@Header("Authorization") String token,
                                    @Header("ts") String ts,
                                    @Header("nonce") String nonce,
                                    @Header("appid") String appid,
                                    @Header("sign") String sign,
                                    @Header("ver") String ver,
                                    @Query("id") int id);


    /**
     * The Java name ends in Register while the path segment is ClearAgentRegiste; the path string
     * is what reaches the server.
     */
    @POST("/api/member/ClearAgentRegiste")
    Observable<JsonObject> ClearAgentRegister(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver);

    /**
     * Token plus signing headers only, with an empty POST body.
     */
    @POST("/api/member/ClearMyPrizeRemin")
    Observable<JsonObject> ClearMyPrizeRemin(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver);

    @POST("/api/Account/GetSysOption")
    Observable<JsonObject> GetSysOption(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Query("key") String key);


    /**
     * count is sent as its decimal text; for example, 10 becomes ?count=10. No bounds are checked
     * here.
     */
    @POST("/api/goods/TopSearch")
    Observable<JsonObject> Search(@Header("Authorization") String token,
                                  @Header("ts") String ts,
                                  @Header("nonce") String nonce,
                                  @Header("appid") String appid,
                                  @Header("sign") String sign,
                                  @Header("ver") String ver,
                                  @Query("count") int count);

    /**
     * Query parameters are appended in declaration order, for example
     * ?goodsId=3&map=...&areaCode=..., and a null map or areaCode is simply left out while goodsId
     * is always present.
     */
    @POST("/api/goods/SelectNearbyStock")
    Observable<JsonObject> SelectNearbyStock(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                             @Query("goodsId") int goodsId,
                                             @Query("map") String map,
                                             @Query("areaCode") String areaCode);

    /**
     * Authenticated form of the goods-list request; the filter criteria live entirely in the
     * caller's body.
     */
    @POST("/api/goods/getGoodsList")
    Observable<JsonObject> getGoodsList(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Body RequestBody body);
    /**
     * Same path and body as getGoodsList but without the Authorization parameter, so the request
     * carries no token.
     */
    @POST("/api/goods/getGoodsList")
    Observable<JsonObject> getGoodsList1(@Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Body RequestBody body);
    /**
     * keys is a single query value; any joining of several keys into one string has to be done by
     * the caller before the call.
     */
    @POST("/api/Account/GetSysOptions")
    Observable<JsonObject> GetSysOptions(@Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("keys") String keys);


    /**
     * Identical signature and path to getGoodsList, so both methods produce the same HTTP request
     * for the same arguments.
     */
    @POST("/api/goods/getGoodsList")
    Observable<JsonObject> getGoodsSeachList(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                             @Body RequestBody body);

    /**
     * Posts to /api/goods/getDetail; the int id becomes the id query parameter.
     */
    @POST("/api/goods/getDetail")
    Observable<JsonObject> getDetail(@Header("Authorization") String token,
                                     @Header("ts") String ts,
                                     @Header("nonce") String nonce,
                                     @Header("appid") String appid,
                                     @Header("sign") String sign,
                                     @Header("ver") String ver,
                                     @Query("id") int id);

    /**
     * skuId is sent as a query parameter named skuId, which always appears because it is a
     * primitive.
     */
    @POST("/api/goods/CalculateCanWin")
    Observable<JsonObject> CalculateCanWin(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver,
                                           @Query("skuId") int skuId);

    /**
     * Token plus signing headers only; any phone number involved is not a parameter here.
     */
    @POST("/api/member/getLoginedMobileCode")
    Observable<JsonObject> getLoginedMobileCode(@Header("Authorization") String token,
                                                @Header("ts") String ts,
                                                @Header("nonce") String nonce,
                                                @Header("appid") String appid,
                                                @Header("sign") String sign,
                                                @Header("ver") String ver);


    /**
     * Token plus signing headers; an empty body is attached.
     */
    @POST("/api/member/getMInfo")
    Observable<JsonObject> getMInfo(@Header("Authorization") String token,
                                    @Header("ts") String ts,
                                    @Header("nonce") String nonce,
                                    @Header("appid") String appid,
                                    @Header("sign") String sign,
                                    @Header("ver") String ver);

    /**
     * Differs from getDetail only in the case of its first letter and targets
     * /api/message/GetDetail instead. Both take an int id, so confusing them compiles without
     * error.
     */
    @POST("/api/message/GetDetail")
    Observable<JsonObject> GetDetail(@Header("Authorization") String token,
                                     @Header("ts") String ts,
                                     @Header("nonce") String nonce,
                                     @Header("appid") String appid,
                                     @Header("sign") String sign,
                                     @Header("ver") String ver,
                                     @Query("id") int id);

    /**
     * month is passed through as text; its format is whatever the caller supplies.
     */
    @POST("/api/member/getMonthMoneyIn")
    Observable<JsonObject> getMonthMoneyIn(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver,
                                           @Query("month") String month);

    /**
     * Lower-case counterpart of GetMemberMoneyData. This one uses the signing headers under /api,
     * while the other posts an aes-json body under /appservice.
     */
    @POST("/api/member/getMemberMoneyData")
    Observable<JsonObject> getMemberMoneyData(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver);

    /**
     * type is an int query parameter; for example, 2 gives ?type=2.
     */
    @POST("/api/withdraw/getWithdrawHas")
    Observable<JsonObject> getWithdrawHas(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Query("type") int type);

    /**
     * money is a String, so it is sent exactly as given; for example, 12.50 stays 12.50, unlike
     * the double parameters elsewhere that go through String.valueOf. Both money and type land in
     * the query, money first.
     */
    @POST("/api/withdraw/widthDrawTax")
    Observable<JsonObject> widthDrawTax(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Query("money") String money,
                                        @Query("type") int type);

    /**
     * Paging or filter fields, if any, come from the caller's body rather than from query
     * parameters.
     */
    @POST("/api/member/GetMemberFenHistoryList")
    Observable<JsonObject> GetMemberFenHistoryList(@Header("Authorization") String token,
                                                   @Header("ts") String ts,
                                                   @Header("nonce") String nonce,
                                                   @Header("appid") String appid,
                                                   @Header("sign") String sign,
                                                   @Header("ver") String ver,
                                                   @Body RequestBody body);


    /**
     * Appends type, pageIndex and pageSize in that order; for example, type a, pageIndex 1,
     * pageSize 20 yields ?type=a&pageIndex=1&pageSize=20. A null type is dropped, but the two ints
     * always appear.
     */
    @POST("/api/message/GetList")
    Observable<JsonObject> getnoticemessagelist(@Header("Authorization") String token,
                                                @Header("ts") String ts,
                                                @Header("nonce") String nonce,
                                                @Header("appid") String appid,
                                                @Header("sign") String sign,
                                                @Header("ver") String ver,
                                                @Query("type") String type,
                                                @Query("pageIndex") int pageIndex,
                                                @Query("pageSize") int pageSize
    );

    /**
     * Paged by pageIndex and pageSize query parameters only; no type filter is sent.
     */
    @POST("/api/memberMonthInfo/GetList")
    Observable<JsonObject> memberMonthInfoGetList(@Header("Authorization") String token,
                                                  @Header("ts") String ts,
                                                  @Header("nonce") String nonce,
                                                  @Header("appid") String appid,
                                                  @Header("sign") String sign,
                                                  @Header("ver") String ver,
                                                  @Query("pageIndex") int pageIndex,
                                                  @Query("pageSize") int pageSize
    );

    /**
     * Same paging pair as memberMonthInfoGetList, posted under /api/content.
     */
    @POST("/api/content/getSystemNoticeList")
    Observable<JsonObject> getSystemNoticeList(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver,
                                               @Query("pageIndex") int pageIndex,
                                               @Query("pageSize") int pageSize
    );

    /**
     * Authenticated variant of GetTuanHome1 on the same path.
     */
    @POST("/api/content/GetTuanHome")
    Observable<JsonObject> GetTuanHome(@Header("Authorization") String token,
                                       @Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver);


    /**
     * type is a String here, so a null omits it from the query.
     */
    @POST("/api/message/setTopMessageReaded")
    Observable<JsonObject> setTopMessageReaded(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver,
                                               @Query("type") String type);

    @POST("/api/orders/GetMoneyConfig")
    Observable<JsonObject> GetMoneyConfig(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Query("type") int shopType);

    /**
     * areaCode is optional on the wire: null drops it from the query. Compare getMyShopcats, which
     * never sends one.
     */
    @POST("/api/Shopcat/GetMyShopcat")
    Observable<JsonObject> getMyShopcat(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Query("areaCode") String areaCode);

    /**
     * Posts under /api/Shopcat; GetShopcatCounts has the same parameters but posts under
     * /api/ShopcatMem.
     */
    @POST("/api/Shopcat/GetShopcatCount")
    Observable<JsonObject> GetShopcatCount(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver);


    /**
     * Both goodsId and stockId are primitives and always appear, for example ?goodsId=5&stockId=9.
     */
    @POST("/api/goods/GetGoodsStock")
    Observable<JsonObject> GetGoodsStock(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("goodsId") int goodsId,
                                         @Query("stockId") int stockId);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * whereas paths starting with a slash replace that path from the host root. The two forms
     * produce the same URL only when the base URL's path is just the root slash.
     */
    @POST("api/orders/ChangeStock")
    Observable<JsonObject> ChangeStock(@Header("Authorization") String token,
                                       @Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Body RequestBody body);

    /**
     * ShopcatMem counterpart of GetShopcatCount, with the same header-only parameter list.
     */
    @POST("/api/ShopcatMem/GetShopcatCount")
    Observable<JsonObject> GetShopcatCounts(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver);
    /**
     * Unlike getMyShopcat there is no areaCode parameter, and the path is under /api/ShopcatMem.
     */
    @POST("/api/ShopcatMem/GetMyShopcat")
    Observable<JsonObject> getMyShopcats(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver);

    /**
     * The money and payMoney doubles become text through String.valueOf. For example, 12.5 is sent
     * as "12.5", 100 as "100.0", and 10000000 as "1.0E7". The password travels in the form body,
     * out of the URL.
     */
    @FormUrlEncoded
    @POST("/api/orders/SaveMarginOrder")
    Observable<JsonObject> SaveMarginOrder(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver,
                                           @Query("orderForm") String orderForm,
                                           @Query("money") double money,
                                           @Query("payMoney") double payMoney,
                                           @Field("password") String password
    );

    /**
     * The Java name drops the 2 that the path GetMyOrders2 carries; the filter criteria go in the
     * caller's body.
     */
    @POST("/api/orders/GetMyOrders2")
    Observable<JsonObject> GetMyOrders(@Header("Authorization") String token,
                                       @Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Body RequestBody body);

    /**
     * id is a long, so values past the int range, such as 3000000000, are sent intact as
     * ?id=3000000000.
     */
    @POST("/api/orders/GetOrderDetail")
    Observable<JsonObject> GetMyOrdersDetail(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                             @Query("id") long id);

    /**
     * keyword, pageIndex and pageSize appear in that order; a null keyword is dropped while the
     * paging ints are always sent.
     */
    @POST("/api/orders/GetMyOutOrders")
    Observable<JsonObject> GetMyOutOrders(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Query("keyword") String keyword,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize);

    /**
     * The relative path resolves against the base URL's path, as with ChangeStock. All four query
     * values are Strings, so swapping two of them compiles and silently sends the wrong values. It
     * overloads the two-argument GetExpressTrace further down, which posts an aes-json body
     * instead.
     */
    @POST("api/orders/GetExpressTrace")
    Observable<JsonObject> GetExpressTrace(@Header("Authorization") String token,
                                       @Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Query("shipperCode") String shipperCode,
                                       @Query("logisticCode") String logisticCode,
                                       @Query("customerName") String customerName,
                                       @Query("id") String id
    );

    /**
     * id here is a long, while the related GetExpressTrace passes its id as a String.
     */
    @POST("/api/orders/GetOrderExpressInfo")
    Observable<JsonObject> GetOrderExpressInfo(@Header("Authorization") String token,
                                       @Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Query("id") long id
    );

    /**
     * Paged address query; keyword may be null to leave it out.
     */
    @POST("/api/memberAddress/GetList")
    Observable<JsonObject> getList(@Header("Authorization") String token,
                                   @Header("ts") String ts,
                                   @Header("nonce") String nonce,
                                   @Header("appid") String appid,
                                   @Header("sign") String sign,
                                   @Header("ver") String ver,
                                   @Query("keyword") String keyword,
                                   @Query("pageIndex") int pageIndex,
                                   @Query("pageSize") int pageSize
    );
    /**
     * Token plus signing headers only; the empty POST body carries no selection.
     */
    @POST("/api/memberAddress/getDefaultAddress")
    Observable<JsonObject> getDefaultAddress(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver
    );

    /**
     * Whether a record is inserted or updated is decided by whatever the caller puts in the body;
     * this method only forwards it.
     */
    @POST("/api/memberAddress/insertOrUpdate")
    Observable<JsonObject> insertOrUpdate(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Body RequestBody requestBody
    );

    /**
     * map is a single String query value, percent-encoded by Retrofit, so characters such as
     * commas reach the server intact.
     */
    @POST("/api/memberAddress/MapToAreaCode")
    Observable<JsonObject> MapToAreaCode(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("map") String map
    );

    /**
     * long id as the query; posted under /api/memberAddress/Delete.
     */
    @POST("/api/memberAddress/Delete")
    Observable<JsonObject> deleteAddress(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("id") long id
    );

    /**
     * Same signature as deleteAddress; only the final path segment differs, so mixing them up
     * compiles.
     */
    @POST("/api/memberAddress/setDefault")
    Observable<JsonObject> setDefault(@Header("Authorization") String token,
                                      @Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Header("ver") String ver,
                                      @Query("id") long id
    );


    /**
     * Uses an int id under /api/Shopcat, while address deletion uses a long.
     */
    @POST("/api/Shopcat/DeleteShopcat")
    Observable<JsonObject> deleteShopcat(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("id") int id
    );

    /**
     * ShopcatMem counterpart of deleteShopcat with a relative path, so it resolves against the
     * base URL's path as described at ChangeStock.
     */
    @POST("api/ShopcatMem/DeleteShopcat")
    Observable<JsonObject> deleteShopcat1(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("id") int id
    );

    /**
     * Posts the caller's body to /api/Shopcat/AddShopcat.
     */
    @POST("/api/Shopcat/AddShopcat")
    Observable<JsonObject> addShopcat(@Header("Authorization") String token,
                                      @Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Header("ver") String ver,
                                      @Body RequestBody body
    );
    /**
     * Same parameter list as addShopcat but posts to /api/ShopcatMem/AddShopcat.
     */
    @POST("/api/ShopcatMem/AddShopcat")
    Observable<JsonObject> AddShopcats(@Header("Authorization") String token,
                                      @Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Header("ver") String ver,
                                      @Body RequestBody body
    );

    /**
     * Relative path under ShopcatMem; id and num are both always sent, for example ?id=4&num=2,
     * and a num of 0 is sent as num=0.
     */
    @POST("api/ShopcatMem/UpdateShopcat")
    Observable<JsonObject> UpdateShopcat(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Query("id") int id,
                                          @Query("num") int num
    );

    /**
     * Same parameters and query names as UpdateShopcat but under api/Shopcat, also relative to the
     * base URL's path.
     */
    @POST("api/Shopcat/UpdateShopcat")
    Observable<JsonObject> setShopcatGoodsNum(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver,
                                              @Query("id") int id,
                                              @Query("num") int num
    );

    @POST("/api/orders/SaveGoodsInOrder")
    Observable<JsonObject> SaveGoodsInOrder(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver,
                                            @Query("orderForm") String orderForm,
                                            @Query("money") double money
    );

    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Orders/GetExpressTrace")
    Observable<JsonObject> GetExpressTrace(@Header("Authorization") String token,
                                       @Body RequestBody body
    );

    /**
     * Same aes-json pattern: token header plus a body relabelled text/x-plain-aes-json; producing
     * the body's bytes is left to the caller.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Shopcat/checkGoodsAreaScope")
    Observable<JsonObject> checkGoodsAreaScope(@Header("Authorization") String token,
                                                @Body RequestBody body
    );

    /**
     * Token and aes-json body only, posted under /appservice/Member.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Member/GetMemberFinalInfo")
    Observable<JsonObject> GetMemberFinalInfo(@Header("Authorization") String token,
                                                @Body RequestBody body
    );
    /**
     * Token and aes-json body only; amounts, if any, are inside the caller's body rather than in
     * query parameters.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Member/RechargeMargin")
    Observable<JsonObject> RechargeMargin(@Header("Authorization") String token,
                                          @Body RequestBody body
    );

    /**
     * Aes-json counterpart of getMemberMoneyData, distinguished only by the capital G and its
     * parameter list.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Member/GetMemberMoneyData")
    Observable<JsonObject> GetMemberMoneyData(@Header("Authorization") String token,
                                          @Body RequestBody body
    );

    /**
     * Token plus signing headers; no inputs beyond the headers reach the server.
     */
    @POST("/api/orders/getNeedInMargin")
    Observable<JsonObject> getNeedInMargin(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver
    );

    /**
     * The order details to evaluate come entirely from the caller's body.
     */
    @POST("/api/orders/CalculateOrder")
    Observable<JsonObject> CalculateOrder(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Body RequestBody body
    );
    /**
     * Relative path, resolved against the base URL's path as with ChangeStock; it takes headers
     * only.
     */
    @POST("api/orders/GetStockChangeInfo")
    Observable<JsonObject> GetStockChangeInfo(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver
    );

    /**
     * Body-only input besides headers; the address fields are built by the caller.
     */
    @POST("/api/orders/UpdateOrderAddress")
    Observable<JsonObject> UpdateOrderAddress(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver,
                                              @Body RequestBody body
    );
    /**
     * Same shape as UpdateOrderAddress, posted to /api/orders/AddGoodsOrder.
     */
    @POST("/api/orders/AddGoodsOrder")
    Observable<JsonObject> AddGoodsOrder(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver,
                                              @Body RequestBody body
    );

    /**
     * Same shape again, to /api/orders/SaveOrder. These order methods share signatures, so the
     * method chosen is the only thing that decides the path.
     */
    @POST("/api/orders/SaveOrder")
    Observable<JsonObject> SaveOrder(@Header("Authorization") String token,
                                     @Header("ts") String ts,
                                     @Header("nonce") String nonce,
                                     @Header("appid") String appid,
                                     @Header("sign") String sign,
                                     @Header("ver") String ver,
                                     @Body RequestBody body
    );

    /**
     * type and isGet are ints and both always appear, for example ?type=1&isGet=0.
     */
    @POST("/api/OrdersUService/GetReason")
    Observable<JsonObject> GetReason(@Header("Authorization") String token,
                                     @Header("ts") String ts,
                                     @Header("nonce") String nonce,
                                     @Header("appid") String appid,
                                     @Header("sign") String sign,
                                     @Header("ver") String ver,
                                     @Query("type") int type,
                                     @Query("isGet") int isGet
    );

    /**
     * Posts the caller's body to /api/OrdersUService/Save; the method name alone does not say what
     * is saved.
     */
    @POST("/api/OrdersUService/Save")
    Observable<JsonObject> Save(@Header("Authorization") String token,
                                @Header("ts") String ts,
                                @Header("nonce") String nonce,
                                @Header("appid") String appid,
                                @Header("sign") String sign,
                                @Header("ver") String ver,
                                @Body RequestBody body
    );
    /**
     * Paged list under /api/OrdersUService, driven only by pageIndex and pageSize.
     */
    @POST("/api/OrdersUService/GetUServiceList")
    Observable<JsonObject> GetUServiceList(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize);


    /**
     * Lookup parameters travel in the body rather than the query.
     */
    @POST("/api/Coupon/GetCouponIdByInfo")
    Observable<JsonObject> GetCouponIdByInfo(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                             @Body RequestBody body);

    /**
     * Posts under /api/Voucher; the paging or filter data is in the body.
     */
    @POST("/api/Voucher/GetMyVoucher")
    Observable<JsonObject> GetMyVoucher(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Body RequestBody body);
    /**
     * Same parameter list as GetMyVoucher but under /api/Coupon.
     */
    @POST("/api/Coupon/GetMyCouponList")
    Observable<JsonObject> GetMyCouponList(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Body RequestBody body);

    /**
     * Body-driven POST to /api/Coupon/SaveCouponDrawPrize.
     */
    @POST("/api/Coupon/SaveCouponDrawPrize")
    Observable<JsonObject> SaveCouponDrawPrize(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver,
                                               @Body RequestBody body);

    /**
     * Posts the caller's body to /api/memberApplication/ApplicationMemberGeTi.
     */
    @POST("/api/memberApplication/ApplicationMemberGeTi")
    Observable<JsonObject> ApplicationMemberGeTi(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver,
                                               @Body RequestBody body);
    /**
     * long id query; retrieves from the sibling path GetMemberGeTi.
     */
    @POST("/api/memberApplication/GetMemberGeTi")
    Observable<JsonObject> GetMemberGeTi(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("id") long id
    );

    /**
     * Token plus signing headers only.
     */
    @POST("/api/memberApplication/GetQunName")
    Observable<JsonObject> GetQunName(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver
    );

    /**
     * Body-driven POST under /api/memberApplication with the standard header order.
     */
    @POST("/api/memberApplication/SaveXinFuDuoMemberGeTi")
    Observable<JsonObject> SaveXinFuDuoMemberGeTi(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver,
                                            @Body RequestBody body);

    /**
     * level is an int query parameter, for example ?level=2; ConfirmMemUpdate takes the same
     * argument on a sibling path.
     */
    @POST("/api/memberApplication/GetMemUpdateInfo")
    Observable<JsonObject> GetMemUpdateInfo(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver,
                                            @Query("level") int level);

    /**
     * Same parameters as GetMemUpdateInfo; passing the same level to both targets the matching
     * level on each endpoint.
     */
    @POST("/api/memberApplication/ConfirmMemUpdate")
    Observable<JsonObject> ConfirmMemUpdate(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver,
                                            @Query("level") int level);

    /**
     * Token plus signing headers, posted under /api/member.
     */
    @POST("/api/member/GetCanUpdateVipCount")
    Observable<JsonObject> GetCanUpdateVipCount(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver);

    /**
     * int id query under /api/OrdersUService.
     */
    @POST("/api/OrdersUService/GetOrderServiceDetail")
    Observable<JsonObject> GetOrderServiceDetail(@Header("Authorization") String token,
                                                 @Header("ts") String ts,
                                                 @Header("nonce") String nonce,
                                                 @Header("appid") String appid,
                                                 @Header("sign") String sign,
                                                 @Header("ver") String ver,
                                                 @Query("id") int id);

    /**
     * Same signature as GetOrderServiceDetail, so swapping the two compiles and changes only the
     * path.
     */
    @POST("/api/OrdersUService/CancelApplication")
    Observable<JsonObject> CancelApplication(@Header("Authorization") String token,
                                                 @Header("ts") String ts,
                                                 @Header("nonce") String nonce,
                                                 @Header("appid") String appid,
                                                 @Header("sign") String sign,
                                                 @Header("ver") String ver,
                                                 @Query("id") int id);

    /**
     * Express details go in the body, not in query parameters.
     */
    @POST("/api/OrdersUService/AddExpressNo")
    Observable<JsonObject> AddExpressNo(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                        @Body RequestBody body);
    /**
     * The query name is order_detal_id exactly as written; for example, 12 becomes
     * ?order_detal_id=12.
     */
    @POST("/api/OrdersUService/GetOrderServiceDetailList")
    Observable<JsonObject> GetOrderServiceDetailList(@Header("Authorization") String token,
                                                     @Header("ts") String ts,
                                                     @Header("nonce") String nonce,
                                                     @Header("appid") String appid,
                                                     @Header("sign") String sign,
                                                     @Header("ver") String ver,
                                                     @Query("order_detal_id") int order_detal_id);

    /**
     * The mobile number and any code travel in the caller's body.
     */
    @POST("/api/member/BindMobile")
    Observable<JsonObject> BindMobile(@Header("Authorization") String token,
                                                     @Header("ts") String ts,
                                                     @Header("nonce") String nonce,
                                                     @Header("appid") String appid,
                                                     @Header("sign") String sign,
                                                     @Header("ver") String ver,
                                      @Body RequestBody body);

    /**
     * Body-driven POST to /api/orders/AppPay; the JsonObject reply is returned without
     * interpretation.
     */
    @POST("/api/orders/AppPay")
    Observable<JsonObject> AppPay(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                    @Body RequestBody body);
    /**
     * Body-driven POST to /api/orders/UpdateAgentOrder.
     */
    @POST("/api/orders/UpdateAgentOrder")
    Observable<JsonObject> UpdateAgentOrder(@Header("Authorization") String token,
                                  @Header("ts") String ts,
                                  @Header("nonce") String nonce,
                                  @Header("appid") String appid,
                                  @Header("sign") String sign,
                                  @Header("ver") String ver,
                                  @Body RequestBody body);

    /**
     * Same parameter list as UpdateAgentOrder, to UpdatePartnerOrder.
     */
    @POST("/api/orders/UpdatePartnerOrder")
    Observable<JsonObject> UpdatePartnerOrder(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                              @Body RequestBody body);

    /**
     * Token plus signing headers only.
     */
    @POST("/api/orders/GetUpdatePartnerInfo")
    Observable<JsonObject> GetUpdatePartnerInfo(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver);

    /**
     * Body-driven POST under /api/memberApplication.
     */
    @POST("/api/memberApplication/ApplicationInGoods")
    Observable<JsonObject> ApplicationInGoods(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver,
                                              @Body RequestBody body);

    /**
     * Despite the Java name, this posts to /api/member/GetMyPosters. level is a String, so null
     * drops it from the query.
     */
    @POST("/api/member/GetMyPosters")
    Observable<JsonObject> Invite(@Header("Authorization") String token,
                                              @Header("ts") String ts,
                                              @Header("nonce") String nonce,
                                              @Header("appid") String appid,
                                              @Header("sign") String sign,
                                              @Header("ver") String ver,
                                              @Query("level") String level);

    /**
     * ver comes last here, after the two query ints, unlike the usual order. A caller who passes
     * ver right after sign will not compile, because an int is expected there.
     */
    @POST("/api/Tuan/RemainAddOrDelete")
    Observable<JsonObject> RemainAddOrDelete(@Header("Authorization") String token,
                                  @Header("ts") String ts,
                                  @Header("nonce") String nonce,
                                  @Header("appid") String appid,
                                  @Header("sign") String sign,
                                  @Query("tuan_id") int tuan_id,
                                             @Query("mode")int mode,
                                  @Header("ver") String ver);

    /**
     * order_id is a long query parameter under /api/Tuan.
     */
    @POST("/api/Tuan/GetSuggestGoodsList")
    Observable<JsonObject> GetSuggestGoodsList(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                             @Query("order_id") long order_id);

    /**
     * pageIndex and pageSize sit between sign and ver. Both paging values are ints, so a wrong
     * argument order fails to compile instead of misrouting.
     */
    @POST("/api/Tuan/GetFootPrintList")
    Observable<JsonObject> GetFootPrintList(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Query("pageIndex") int pageIndex,
                                               @Query("pageSize") int pageSize,
                                               @Header("ver") String ver);

    /**
     * ids and ver are both Strings and ids comes first, so passing ver before ids compiles and
     * silently sends the version as ids and the ids as the ver header.
     */
    @POST("/api/Tuan/DeleteFootPrint")
    Observable<JsonObject> DeleteFootPrint(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Query("ids") String ids,
                                            @Header("ver") String ver);

    /**
     * Same argument layout as DeleteFootPrint, with the same risk: ids and ver are interchangeable
     * to the compiler.
     */
    @POST("/api/Tuan/GetRemainStatus")
    Observable<JsonObject> GetRemainStatus(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Query("ids") String ids,
                                           @Header("ver") String ver);

    /**
     * tuan_id is a long placed before ver; the Java name's tuan suffix distinguishes it from the
     * goods and message GetDetail methods.
     */
    @POST("/api/Tuan/GetDetail")
    Observable<JsonObject> GetDetailtuan(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Query("tuan_id") long tuan_id,
                                            @Header("ver") String ver);

    /**
     * Same argument layout as GetDetailtuan, posted to /api/Tuan/AddFootPrint.
     */
    @POST("/api/Tuan/AddFootPrint")
    Observable<JsonObject> AddFootPrint(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Query("tuan_id") long tuan_id,
                                        @Header("ver") String ver);

    /**
     * Uses the standard header order with ver before the body, unlike the /api/Tuan footprint
     * methods above.
     */
    @POST("/api/FootPrint/SaveMemberFootPrint")
    Observable<JsonObject> SaveMemberFootPrint(@Header("Authorization") String token,
                                               @Header("ts") String ts,
                                               @Header("nonce") String nonce,
                                               @Header("appid") String appid,
                                               @Header("sign") String sign,
                                               @Header("ver") String ver,
                                               @Body RequestBody body);

    /**
     * Relative path, resolved against the base URL's path; pin_id is an int here.
     */
    @POST("api/pin/GetPinPrice")
    Observable<JsonObject> GetPinPrice(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Query("pin_id") int pin_id);

    /**
     * pin_order_id is a long placed before ver.
     */
    @POST("/api/Pin/GetPinUserList")
    Observable<JsonObject> GetPinUserList(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Query("pin_order_id") long pin_order_id,
                                        @Header("ver") String ver);

    /**
     * Relative path with Pin capitalised; same argument layout as GetPinUserList.
     */
    @POST("api/Pin/CheckBook")
    Observable<JsonObject> CheckBook(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Query("pin_order_id") long pin_order_id,
                                        @Header("ver") String ver);

    /**
     * Same argument layout as GetPinUserList, to GetPinSuccessUser.
     */
    @POST("/api/Pin/GetPinSuccessUser")
    Observable<JsonObject> GetPinSuccessUser(@Header("Authorization") String token,
                                      @Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Query("pin_order_id") long pin_order_id,
                                      @Header("ver") String ver);

    /**
     * pin_id is a long here while GetPinPrice and GetMyInfoPin take it as an int; the query text
     * is the same for values within int range.
     */
    @POST("/api/Pin/GetPinInfoList")
    Observable<JsonObject> GetPinInfoList(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Query("pin_id") long pin_id,
                                             @Header("ver") String ver);

    /**
     * mode, pageIndex and pageSize follow the headers in that order; a null mode is omitted.
     */
    @POST("/api/member/MyStockHistory")
    Observable<JsonObject> GetMyStockHistory(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                             @Query("mode") String mode,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);

    /**
     * Token plus signing headers only.
     */
    @POST("/api/member/GetMyStockList")
    Observable<JsonObject> GetMyStockList(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver);

    /**
     * Relative path with lower-case pin; GetMyInfoPin targets a path that differs only by the
     * capital P and adds two queries. URL paths are sent case-sensitively as written.
     */
    @POST("api/pin/GetMyInfo")
    Observable<JsonObject> GetMyInfo(@Header("Authorization") String token,
                                                         @Header("ts") String ts,
                                                         @Header("nonce") String nonce,
                                                         @Header("appid") String appid,
                                                         @Header("sign") String sign,
                                                         @Header("ver") String ver
                                        );
    /**
     * pin_id and share are both ints and always sent, for example ?pin_id=3&share=1.
     */
    @POST("api/Pin/GetMyInfo")
    Observable<JsonObject> GetMyInfoPin(@Header("Authorization") String token,
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver,
                                        @Query("pin_id") int pin_id,
                                        @Query("share") int share);

    /**
     * Same query trio as GetMyStockHistory, posted to /api/member/myRecommended.
     */
    @POST("/api/member/myRecommended")
    Observable<JsonObject> GetMyRecommended(@Header("Authorization") String token,
                                                @Header("ts") String ts,
                                                @Header("nonce") String nonce,
                                                @Header("appid") String appid,
                                                @Header("sign") String sign,
                                                @Header("ver") String ver,
                                            @Query("mode") String mode,
                                            @Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize);

    /**
     * Token plus signing headers, with the path segment spelled as shown.
     */
    @POST("/api/member/GetNevgateMemberStock")
    Observable<JsonObject> GetNevgateMemberStock(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver);

    /**
     * Token plus signing headers only, posted under /api/message.
     */
    @POST("/api/message/GetTopMessage")
    Observable<JsonObject> GetTopMessage(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver);

    /**
     * Sends no token. The query is built in declaration order, for example
     * ?pageIndex=1&pageSize=10&type=x, and a null type is dropped.
     */
    @POST("/api/content/GetPageConent")
    Observable<JsonObject> GetPageConent(
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("type") String type
            );

    /**
     * Anonymous variant; GetTuanList1 hits the same path with an Authorization header.
     */
    @POST("/api/Tuan/GetTuanList2")
    Observable<JsonObject> GetTuanList(
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver);

    /**
     * Relative path with lower-case tuan; anonymous counterpart of GetPreTuanList.
     */
    @POST("api/tuan/GetPreTuanList")
    Observable<JsonObject> GetPreTuanList1(
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver,
            @Body RequestBody body);

    /**
     * Authenticated variant of GetTuanList on the same path.
     */
    @POST("/api/Tuan/GetTuanList2")
    Observable<JsonObject> GetTuanList1(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver);

    /**
     * Token-bearing version of GetPreTuanList1, sharing its relative path and body.
     */
    @POST("api/tuan/GetPreTuanList")
    Observable<JsonObject> GetPreTuanList(
            @Header("Authorization") String token,
            @Header("ts") String ts,
            @Header("nonce") String nonce,
            @Header("appid") String appid,
            @Header("sign") String sign,
            @Header("ver") String ver,
            @Body RequestBody body);

    /**
     * Token plus signing headers; the reply comes back as a plain JsonObject.
     */
    @POST("/api/member/getSettingInfo")
    Observable<JsonObject> getSettingInfo(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver);

    /**
     * Six query values follow the headers in order type, pageIndex, pageSize, f, start, end. Any
     * null String among them is dropped, so a call with null start and end sends no date bounds at
     * all.
     */
    @POST("/api/member/getMoneyHistory")
    Observable<JsonObject> GetMyMoneyHistory(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Query("type") String type,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize,
                                          @Query("f") String f,
                                          @Query("start") String start,
                                          @Query("end") String end);

    /**
     * start and end are the only query values; null leaves either one off.
     */
    @POST("/api/member/getMoneyHistoryTuanTypeSum")
    Observable<JsonObject> getMoneyHistoryTuanTypeSum(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                                      @Query("start") String start,
                                                      @Query("end") String end);
    /**
     * Body-driven update posted with the standard header order.
     */
    @POST("/api/member/updateCommonInfo")
    Observable<JsonObject> updateCommonInfo(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                            @Body RequestBody requestBody);
    /**
     * Header-signed overload of updateLoginPassword. The other overload, which takes only a token
     * and body, posts an aes-json body to /appservice instead, and Java picks between them by
     * argument count.
     */
    @POST("/api/member/updateLoginPassword")
    Observable<JsonObject> updateLoginPassword(@Header("Authorization") String token,
                                            @Header("ts") String ts,
                                            @Header("nonce") String nonce,
                                            @Header("appid") String appid,
                                            @Header("sign") String sign,
                                            @Header("ver") String ver,
                                               @Body RequestBody requestBody);

    /**
     * Relative path, resolved against the base URL's path; the body is whatever the caller builds.
     */
    @POST("api/member/updateWithDrawPassword")
    Observable<JsonObject> updateWithDrawPassword(@Header("Authorization") String token,
                                                  @Header("ts") String ts,
                                                  @Header("nonce") String nonce,
                                                  @Header("appid") String appid,
                                                  @Header("sign") String sign,
                                                  @Header("ver") String ver,
                                                  @Body RequestBody requestBody);

    /**
     * from is a String query parameter, omitted when null.
     */
    @POST("/api/member/updateToken")
    Observable<JsonObject> updateToken(@Header("Authorization") String token,
                                       @Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Query("from") String from);

    /**
     * Carries no token or signing headers. Retrofit builds a multipart/form-data body from the
     * list's parts in list order. An empty list, or a null one whose parts are therefore skipped,
     * leaves the multipart body with no parts, which makes OkHttp throw IllegalStateException
     * instead of sending.
     */
    @Multipart
    @POST("/componentservice/Upload/file")
    Observable<JsonObject> getUpdateIcon(@Part List<MultipartBody.Part> partList);

    /**
     * Relative path; the withdrawal details travel in the caller's body.
     */
    @POST("api/withdraw/widthdrawApplication")
    Observable<JsonObject> widthdrawApplication(@Header("Authorization") String token,
                                             @Header("ts") String ts,
                                             @Header("nonce") String nonce,
                                             @Header("appid") String appid,
                                             @Header("sign") String sign,
                                             @Header("ver") String ver,
                                             @Body RequestBody body);

    /**
     * type is a String query parameter, so a null omits it.
     */
    @POST("/api/withdraw/getMyBankCard")
    Observable<JsonObject> getMyBankCard(@Header("Authorization") String token,
                                                @Header("ts") String ts,
                                                @Header("nonce") String nonce,
                                                @Header("appid") String appid,
                                                @Header("sign") String sign,
                                                @Header("ver") String ver,
                                         @Query("type") String type);

    /**
     * Token plus signing headers only; nothing identifies the card in the request.
     */
    @POST("/api/withdraw/getBankCardCode")
    Observable<JsonObject> getBankCardCode(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver
    );

    /**
     * Body-driven upsert under /api/withdraw.
     */
    @POST("/api/withdraw/InsertOrUpdateBankAlipay")
    Observable<JsonObject> InsertOrUpdateBankAlipay(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver,
                                                    @Body RequestBody body);

    /**
     * Same parameter list as InsertOrUpdateBankAlipay, to InsertOrUpdateBankCard.
     */
    @POST("/api/withdraw/InsertOrUpdateBankCard")
    Observable<JsonObject> InsertOrUpdateBankCard(@Header("Authorization") String token,
                                                    @Header("ts") String ts,
                                                    @Header("nonce") String nonce,
                                                    @Header("appid") String appid,
                                                    @Header("sign") String sign,
                                                    @Header("ver") String ver,
                                                  @Body RequestBody body);

    /**
     * mobile is percent-encoded into the query, so a leading plus sign is sent as %2B rather than
     * read as a space.
     */
    @POST("/api/withdraw/getWidthDrawMobileCode")
    Observable<JsonObject> getWidthDrawMobileCode(@Header("Authorization") String token,
                                                  @Header("ts") String ts,
                                                  @Header("nonce") String nonce,
                                                  @Header("appid") String appid,
                                                  @Header("sign") String sign,
                                                  @Header("ver") String ver,
                                                  @Query("mobile") String mobile
    );

    /**
     * History filters come from the body.
     */
    @POST("/api/withdraw/MyWithdrawHistory")
    Observable<JsonObject> MyWithdrawHistory(@Header("Authorization") String token,
                                                  @Header("ts") String ts,
                                                  @Header("nonce") String nonce,
                                                  @Header("appid") String appid,
                                                  @Header("sign") String sign,
                                                  @Header("ver") String ver,
                                             @Body RequestBody body);

    /**
     * Body-driven POST under /api/member.
     */
    @POST("/api/member/couponToMoney")
    Observable<JsonObject> couponToMoney(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Body RequestBody body);

    /**
     * The forced application/json Content-Type replaces whatever type the caller's body reports.
     * This method is identical in path and signature to getlogin, so the two send the same request
     * for the same arguments.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Account/login")
    Observable<JsonObject> getloginpwd(@Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Body RequestBody body);


    /**
     * Same request as getloginpwd; no token is taken.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Account/login")
    Observable<JsonObject> getlogin(@Header("ts") String ts,
                                    @Header("nonce") String nonce,
                                    @Header("appid") String appid,
                                    @Header("sign") String sign,
                                    @Header("ver") String ver,
                                    @Body RequestBody body);

    /**
     * Token plus signing headers; an empty body is posted.
     */
    @POST("/api/Account/LoginOut")
    Observable<JsonObject> LoginOut(@Header("Authorization") String token,
                                    @Header("ts") String ts,
                                    @Header("nonce") String nonce,
                                    @Header("appid") String appid,
                                    @Header("sign") String sign,
                                    @Header("ver") String ver
    );

    /**
     * Aes-json overload: the token and a body relabelled text/x-plain-aes-json, with no signing
     * headers.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Member/updateLoginPassword")
    Observable<JsonObject> updateLoginPassword(@Header("Authorization") String token,
                                               @Body RequestBody body);

    /**
     * The trailing slash in the path is kept, so the URL ends in getLoginMobileCode/?mobile=...
     * and no token is sent.
     */
    @POST("/api/Account/getLoginMobileCode/")
    Observable<JsonObject> getisValid(@Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Header("ver") String ver,
                                      @Query("mobile") String mobile
    );

    /**
     * A null token leaves the Authorization header out, so the same method can be called before a
     * token exists.
     */
    @POST("/api/Account/getRegisterMobileCode")
    Observable<JsonObject> getRegisterMobileCode(@Header("Authorization") String token,
                                      @Header("ts") String ts,
                                      @Header("nonce") String nonce,
                                      @Header("appid") String appid,
                                      @Header("sign") String sign,
                                      @Header("ver") String ver,
                                      @Query("mobile") String mobile
    );

    /**
     * The forced JSON Content-Type is applied to the zero-length body that Retrofit attaches to
     * this bodiless POST, so an empty body is labelled application/json.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/content/get")
    Observable<JsonObject> get(@Header("ts") String ts,
                               @Header("nonce") String nonce,
                               @Header("appid") String appid,
                               @Header("sign") String sign,
                               @Header("ver") String ver,
                               @Query("type") String type
    );

    /**
     * appType and nowVersion are the only inputs and appear in that order; either one is dropped
     * when null.
     */
    @POST("/api/content/checkUpdate")
    Observable<JsonObject> checkUpdate(@Header("ts") String ts,
                                       @Header("nonce") String nonce,
                                       @Header("appid") String appid,
                                       @Header("sign") String sign,
                                       @Header("ver") String ver,
                                       @Query("appType") String appType,
                                       @Query("nowVersion") String nowVersion
    );

    /**
     * As with get, the declared JSON Content-Type ends up on an empty POST body.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/message/GetMesageCount")
    Observable<JsonObject> getunreadmsgcnt(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver);

    /**
     * Token plus signing headers only.
     */
    @POST("/api/content/GetServiceHelpHome")
    Observable<JsonObject> GetServiceHelpHome(@Header("Authorization") String token,
                                                @Header("ts") String ts,
                                                @Header("nonce") String nonce,
                                                @Header("appid") String appid,
                                                @Header("sign") String sign,
                                              @Header("ver") String ver);

    /**
     * The only endpoint under /accountservice, following the aes-json pattern of token and
     * relabelled body.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/accountservice/Account/SubmitWxInfo")
    Observable<JsonObject> SubmitWxInfo(@Header("Authorization") String token,
                                        @Body RequestBody body);

    /**
     * Aes-json pattern under /appservice/Member.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Member/setMemberInfo")
    Observable<JsonObject> setMemberInfo(@Header("Authorization") String token,
                                         @Body RequestBody body);

    /**
     * Same parameter list as setMemberInfo; only the path differs.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Member/setMemberWxInfo")
    Observable<JsonObject> setMemberWxInfo(@Header("Authorization") String token,
                                           @Body RequestBody body);

    /**
     * int id query; posted under /api/member.
     */
    @POST("/api/member/HumanUpdateVip")
    Observable<JsonObject> HumanUpdateVip(@Header("Authorization") String token,
                                          @Header("ts") String ts,
                                          @Header("nonce") String nonce,
                                          @Header("appid") String appid,
                                          @Header("sign") String sign,
                                          @Header("ver") String ver,
                                          @Query("id") int id);

    /**
     * Combines a body with two query values. isUseFen is rendered as true or false, so false
     * yields ?isUseFen=false&type=1 rather than being omitted.
     */
    @POST("/api/memberApplication/Add")
    Observable<JsonObject> Add(@Header("Authorization") String token,
                               @Header("ts") String ts,
                               @Header("nonce") String nonce,
                               @Header("appid") String appid,
                               @Header("sign") String sign,
                               @Header("ver") String ver,
                               @Body RequestBody body,
                               @Query("isUseFen") boolean isUseFen,
                               @Query("type") int type
    );
    /**
     * Like Add without the type query; isUseFen is always present in the URL.
     */
    @POST("/api/memberApplication/AddAgent")
    Observable<JsonObject> AddAgent(@Header("Authorization") String token,
                               @Header("ts") String ts,
                               @Header("nonce") String nonce,
                               @Header("appid") String appid,
                               @Header("sign") String sign,
                               @Header("ver") String ver,
                               @Body RequestBody body,
                               @Query("isUseFen") boolean isUseFen
    );
    /**
     * Relative path; unlike Add and AddAgent it takes no query values.
     */
    @POST("api/memberApplication/AddVip")
    Observable<JsonObject> AddVip(@Header("Authorization") String token,
                               @Header("ts") String ts,
                               @Header("nonce") String nonce,
                               @Header("appid") String appid,
                               @Header("sign") String sign,
                               @Header("ver") String ver,
                               @Body RequestBody body
                                );

    /**
     * No token; headers only, posted under /api/Account.
     */
    @POST("/api/Account/GetMobileArea")
    Observable<JsonObject> GetMobileArea(
                                 @Header("ts") String ts,
                                 @Header("nonce") String nonce,
                                 @Header("appid") String appid,
                                 @Header("sign") String sign,
                                 @Header("ver") String ver);

    /**
     * type is a String query value, omitted when null.
     */
    @POST("/api/content/getSingle")
    Observable<JsonObject> getSingle(@Header("Authorization") String token,
                                     @Header("ts") String ts,
                                     @Header("nonce") String nonce,
                                     @Header("appid") String appid,
                                     @Header("sign") String sign,
                                     @Header("ver") String ver,
                                     @Query("type") String type);

    /**
     * Anonymous counterpart of getSingle on the same path.
     */
    @POST("/api/content/getSingle")
    Observable<JsonObject> getSingle1(@Header("ts") String ts,
                                     @Header("nonce") String nonce,
                                     @Header("appid") String appid,
                                     @Header("sign") String sign,
                                     @Header("ver") String ver,
                                     @Query("type") String type);

    /**
     * The Java parameter is id, but it is sent as pin_id; the path is relative and resolved
     * against the base URL's path.
     */
    @POST("api/pin/getDetail")
    Observable<JsonObject> getPinDetail(@Header("Authorization") String token,
                                         @Header("ts") String ts,
                                         @Header("nonce") String nonce,
                                         @Header("appid") String appid,
                                         @Header("sign") String sign,
                                         @Header("ver") String ver,
                                         @Query("pin_id") int id
    );

    /**
     * int id query under /api/content.
     */
    @POST("/api/content/getContentById")
    Observable<JsonObject> getContentById(@Header("Authorization") String token,
                                                @Header("ts") String ts,
                                                @Header("nonce") String nonce,
                                                @Header("appid") String appid,
                                                @Header("sign") String sign,
                                                @Header("ver") String ver,
                                          @Query("id") int id);

    @Headers("Content-Type:application/json")
    @POST("/api/goods/getGoodsType")
    Observable<JsonObject> getGoodsType(
                                        @Header("ts") String ts,
                                        @Header("nonce") String nonce,
                                        @Header("appid") String appid,
                                        @Header("sign") String sign,
                                        @Header("ver") String ver);

    /**
     * Posts to /api/orders/CancelOrder with a long id query, despite the method name order.
     */
    @POST("/api/orders/CancelOrder")
    Observable<JsonObject> order(@Header("Authorization") String token,
                                 @Header("ts") String ts,
                                 @Header("nonce") String nonce,
                                 @Header("appid") String appid,
                                 @Header("sign") String sign,
                                 @Header("ver") String ver,
                                 @Query("id") long id);

    /**
     * Posts to /api/orders/OrderConfirm; shares its signature with order, so swapping the two
     * compiles.
     */
    @POST("/api/orders/OrderConfirm")
    Observable<JsonObject> confirm(@Header("Authorization") String token,
                                   @Header("ts") String ts,
                                   @Header("nonce") String nonce,
                                   @Header("appid") String appid,
                                   @Header("sign") String sign,
                                   @Header("ver") String ver,
                                   @Query("id") long id);

    /**
     * Aes-json pattern; the hyphenated path segment is sent as written.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Orders/purchase-orders")
    Observable<JsonObject> purchaseorders(@Header("Authorization") String token,
                                          @Body RequestBody body);

    /**
     * Aes-json pattern; all inputs besides the token are in the body.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Orders/send-or-outstock")
    Observable<JsonObject> outstock(@Header("Authorization") String token,
                                           @Body RequestBody body);

    /**
     * Aes-json pattern, posting to save-order-by-purchase.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Orders/save-order-by-purchase")
    Observable<JsonObject> purchase(@Header("Authorization") String token,
                                    @Body RequestBody body);

    /**
     * Same parameter list as purchase but posts to save-order-by-shopcat.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Orders/save-order-by-shopcat")
    Observable<JsonObject> shopcat(@Header("Authorization") String token,
                                    @Body RequestBody body);

    /**
     * Aes-json pattern under /appservice/Message.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Message/set-read-message")
    Observable<JsonObject> setreadmessage(@Header("Authorization") String token,
                                          @Body RequestBody body);

    /**
     * Aes-json pattern; any paging data is inside the body.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Message/get-order-message-list")
    Observable<JsonObject> getordermessagelist(@Header("Authorization") String token,
                                               @Body RequestBody body);

    /**
     * Posts to get-send-message-list, whatever the method name suggests.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Message/get-send-message-list")
    Observable<JsonObject> sendmessage(@Header("Authorization") String token,
                                       @Body RequestBody body);

    /**
     * Aes-json pattern posting to get-notice-message-info.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Message/get-notice-message-info")
    Observable<JsonObject> getnoticemessageinfo(@Header("Authorization") String token,
                                               @Body RequestBody body);

    /**
     * Aes-json pattern posting to set-order-message-send-or-complete.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Message/set-order-message-send-or-complete")
    Observable<JsonObject> setordermessage(@Header("Authorization") String token,
                                           @Body RequestBody body);

    /**
     * Aes-json pattern posting to get-message-list.
     */
    @Headers("Content-Type:text/x-plain-aes-json")
    @POST("/appservice/Message/get-message-list")
    Observable<JsonObject> messagelist(@Header("Authorization") String token,
                                       @Body RequestBody body);
    /**
     * Despite the name, this posts to /api/goods/getGoodsStockList with only the token and signing
     * headers.
     */
    @POST("/api/goods/getGoodsStockList")
    Observable<JsonObject> purchaselist(@Header("Authorization") String token,
                                           @Header("ts") String ts,
                                           @Header("nonce") String nonce,
                                           @Header("appid") String appid,
                                           @Header("sign") String sign,
                                           @Header("ver") String ver);
}
