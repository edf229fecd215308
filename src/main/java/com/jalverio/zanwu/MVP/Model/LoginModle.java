/*
 * Implements the login contract's Model by handing each request straight to one of two network
 * singletons, HttpService or HttpService1, and returning the Observable<JsonObject> it produces.
 * No method changes its arguments, subscribes, picks threads or reads the JSON. A caller holding a
 * Logincontract.Model subscribes and pulls fields out of the JsonObject itself. The class has no
 * fields, so instances share nothing beyond whatever state the two singletons keep, and this class
 * places no order on its calls. The singleton is fixed per method, so moving an endpoint to the
 * other client means editing only that method's return line.
 */
package com.jalverio.zanwu.MVP.Model;

import com.google.gson.JsonObject;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.network.HttpService1;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Has no fields and no constructor logic, so any number of instances behave the same.
 * getInstance() is looked up on every call rather than cached, so whatever instance the singleton
 * currently returns is the one used.
 */
public class LoginModle implements Logincontract.Model {
    /**
     * Passes the caller's RequestBody to HttpService unchanged. Building the body, including its
     * media type and field names, is the caller's job, and an empty or null body reaches the
     * service exactly as given.
     */
    @Override
    public Observable<JsonObject> getloginpwd(RequestBody requestBody) {
        return HttpService.getInstance().getloginpwd(requestBody);
    }

    @Override
    public Observable<JsonObject> getlogin(RequestBody requestBody) {
        return HttpService.getInstance().getlogin(requestBody);
    }

    /**
     * The mobile string is forwarded as-is, with no trimming, format check or null guard here. Any
     * validation has to happen before this call or inside HttpService.
     */
    @Override
    public Observable<JsonObject> getisValid(String mobile) {
        return HttpService.getInstance().getisValid(mobile);
    }

    /**
     * Unlike most methods here, this one takes the token as a parameter, so the caller decides
     * which token string is sent. Methods without a token parameter supply none from this class.
     */
    @Override
    public Observable<JsonObject> getWidthDrawMobileCode(String token) {
        return HttpService.getInstance().getWidthDrawMobileCode(token);
    }

    /**
     * The first of several methods routed to HttpService1 rather than HttpService. GetPreTuanList,
     * GetHome and GetTuanHome just below use the same second client, so changes to that client's
     * setup affect them and not the HttpService calls.
     */
    @Override
    public Observable<JsonObject> getGoodsList(RequestBody requestBody) {
        return HttpService1.getInstance().getGoodsList(requestBody);
    }

    @Override
    public Observable<JsonObject> GetPreTuanList(RequestBody requestBody) {
        return HttpService1.getInstance().GetPreTuanList(requestBody);
    }

    @Override
    public Observable<JsonObject> GetHome() {
        return HttpService1.getInstance().GetHome();
    }

    @Override
    public Observable<JsonObject> GetTuanHome() {
        return HttpService1.getInstance().GetTuanHome();
    }

    /**
     * Back on HttpService from here. This method takes no arguments, so nothing that identifies
     * the user is added by this class.
     */
    @Override
    public Observable<JsonObject> GetMyInfo() {
        return HttpService.getInstance().GetMyInfo();
    }

    /**
     * Both strings are passed in order (token, fen). Because both are String, swapping them at a
     * call site still compiles, so the argument order has to be checked where this is called.
     */
    @Override
    public Observable<JsonObject> get(String token, String fen) {
        return HttpService.getInstance().get(token, fen);
    }

    @Override
    public Observable<JsonObject> getGoodsType() {
        return HttpService.getInstance().getGoodsType();
    }

    @Override
    public Observable<JsonObject> getSettingInfo() {
        return HttpService.getInstance().getSettingInfo();
    }

    /**
     * getDetail here (lower-case g) and GetDetail further down are separate methods. Each forwards
     * the same kind of int id to its own HttpService method, so pick the one that matches the
     * intended endpoint.
     */
    @Override
    public Observable<JsonObject> getDetail(int id) {
        return HttpService.getInstance().getDetail(id);
    }

    /**
     * id and pintuanId are both int and are passed by position. If they are transposed at a call
     * site, the compiler cannot catch it.
     */
    @Override
    public Observable<JsonObject> getPinDetail(int id, int pintuanId) {
        return HttpService.getInstance().getPinDetail(id,pintuanId);
    }

    /**
     * lng and lat travel as strings, so their formatting, such as the number of decimal places, is
     * set by the caller. The order is goodsId, then lng, then lat, matching the HttpService call.
     */
    @Override
    public Observable<JsonObject> SelectNearbyStock(int goodsId, String lng, String lat) {
        return HttpService.getInstance().SelectNearbyStock(goodsId,lng,lat);
    }

    /**
     * goodsid and id are both int and are forwarded in this order. No zero or negative check
     * happens here.
     */
    @Override
    public Observable<JsonObject> GetGoodsStock(int goodsid, int id) {
        return HttpService.getInstance().GetGoodsStock(goodsid,id);
    }

    /**
     * getMyShopcat takes a caller-supplied token, while getMyShopcats just below takes none. Each
     * forwards to the HttpService method of the same name.
     */
    @Override
    public Observable<JsonObject> getMyShopcat(String token) {
        return HttpService.getInstance().getMyShopcat(token);
    }

    @Override
    public Observable<JsonObject> getMyShopcats() {
        return HttpService.getInstance().getMyShopcats();
    }

    /**
     * Neither id nor num is range-checked, so a zero or negative num is forwarded unchanged.
     */
    @Override
    public Observable<JsonObject> setShopcatGoodsNum(int id, int num) {
        return HttpService.getInstance().setShopcatGoodsNum(id,num);
    }

    /**
     * The cart entry id comes first and goodsStockId second. Both are int, so their order at a
     * call site must match this signature.
     */
    @Override
    public Observable<JsonObject> UpdateShopcat(int id, int goodsStockId) {
        return HttpService.getInstance().UpdateShopcat(id,goodsStockId);
    }

    /**
     * deleteShopcat and deleteShopcat1 each forward a single int to their own HttpService method.
     * Their parameter names differ (id versus shopcatId), and which id each expects is settled by
     * HttpService, not here.
     */
    @Override
    public Observable<JsonObject> deleteShopcat(int id) {
        return HttpService.getInstance().deleteShopcat(id);
    }

    @Override
    public Observable<JsonObject> deleteShopcat1(int shopcatId) {
        return HttpService.getInstance().deleteShopcat1(shopcatId);
    }

    /**
     * addShopcat and AddShopcats differ only by case and a trailing s. Both take a prebuilt
     * RequestBody and go to separate HttpService methods.
     */
    @Override
    public Observable<JsonObject> addShopcat(RequestBody requestBody) {
        return HttpService.getInstance().addShopcat(requestBody);
    }

    @Override
    public Observable<JsonObject> AddShopcats(RequestBody requestBody) {
        return HttpService.getInstance().AddShopcats(requestBody);
    }

    @Override
    public Observable<JsonObject> GetMemberInfo() {
        return HttpService.getInstance().GetMemberInfo();
    }

    @Override
    public Observable<JsonObject> GetContractUrl() {
        return HttpService.getInstance().GetContractUrl();
    }

    /**
     * The mobile number is forwarded unchecked, the same as in getisValid and
     * getRegisterMobileCode.
     */
    @Override
    public Observable<JsonObject> getSingle(String mobile) {
        return HttpService.getInstance().getSingle(mobile);
    }

    /**
     * Sends the list of multipart parts to HttpService1 as given. Building each
     * MultipartBody.Part, with its form name and content, is up to the caller, and an empty list
     * is not rejected here.
     */
    @Override
    public Observable<JsonObject> getUpdateIcon(List<MultipartBody.Part> part) {
        return HttpService1.getInstance().getUpdateIcon(part);
    }

    /**
     * The body comes first and the token second, which is the reverse of get(token, fen) above.
     * Most body-plus-token methods below also put the body first.
     */
    @Override
    public Observable<JsonObject> setMemberInfo(RequestBody body,String token) {
        return HttpService.getInstance().setMemberInfo(body,token);
    }

    @Override
    public Observable<JsonObject> updateWithDrawPassword(RequestBody body) {
        return HttpService.getInstance().updateWithDrawPassword(body);
    }

    @Override
    public Observable<JsonObject> BindMobile(RequestBody body) {
        return HttpService.getInstance().BindMobile(body);
    }

    @Override
    public Observable<JsonObject> updateLoginPassword(RequestBody body) {
        return HttpService.getInstance().updateLoginPassword(body);
    }

    /**
     * Paging values are passed through without adjustment, so whether counting starts at 0 or 1 is
     * agreed between the caller and the server. A pageSize of 0 is not guarded.
     */
    @Override
    public Observable<JsonObject> getList(String httpToken, int page, int pageSize) {
        return HttpService.getInstance().getList(httpToken,page,pageSize);
    }

    @Override
    public Observable<JsonObject> insertOrUpdate(RequestBody map) {
        return HttpService.getInstance().insertOrUpdate(map);
    }

    /**
     * Address ids are long here and in setDefault, unlike the int ids used for goods and cart
     * entries. An int argument is widened implicitly, so such calls still compile.
     */
    @Override
    public Observable<JsonObject> deleteAddress(long id) {
        return HttpService.getInstance().deleteAddress(id);
    }

    @Override
    public Observable<JsonObject> setDefault(long id) {
        return HttpService.getInstance().setDefault(id);
    }

    /**
     * GetMyOrders takes its filters inside a RequestBody, while GetMyOrdersDetail below takes a
     * single long id.
     */
    @Override
    public Observable<JsonObject> GetMyOrders(RequestBody requestBody) {
        return HttpService.getInstance().GetMyOrders(requestBody);
    }

    /**
     * The order body comes first and the token second. purchaseorders, messagelist and the other
     * body-plus-token methods below follow the same order.
     */
    @Override
    public Observable<JsonObject> purchase(RequestBody map, String token) {
        return HttpService.getInstance().purchase(map,token);
    }

    @Override
    public Observable<JsonObject> getDefaultAddress() {
        return HttpService.getInstance().getDefaultAddress();
    }

    @Override
    public Observable<JsonObject> GetMyOrdersDetail(long id) {
        return HttpService.getInstance().GetMyOrdersDetail(id);
    }

    /**
     * One of two GetExpressTrace overloads. This one takes a RequestBody plus expressNo, while the
     * other takes four strings. Java picks between them at compile time by argument types, so a
     * call with (body, string) always lands here.
     */
    @Override
    public Observable<JsonObject> GetExpressTrace(RequestBody body, String expressNo) {
        return HttpService.getInstance().GetExpressTrace(body,expressNo);
    }

    /**
     * confirm and order each take one long id and forward it unchanged to the HttpService method
     * of the same name.
     */
    @Override
    public Observable<JsonObject> confirm(long id) {
        return HttpService.getInstance().confirm(id);
    }

    @Override
    public Observable<JsonObject> order(long id) {
        return HttpService.getInstance().order(id);
    }

    /**
     * Takes a body plus a separately passed token (httpTokens), which is forwarded second, as in
     * shopcat just below.
     */
    @Override
    public Observable<JsonObject> checkGoodsAreaScope(RequestBody map, String httpTokens) {
        return HttpService.getInstance().checkGoodsAreaScope(map,httpTokens);
    }

    @Override
    public Observable<JsonObject> shopcat(RequestBody map, String token) {
        return HttpService.getInstance().shopcat(map,token);
    }

    @Override
    public Observable<JsonObject> GetMyStockList() {
        return HttpService.getInstance().GetMyStockList();
    }

    @Override
    public Observable<JsonObject> InsertOrUpdateBankAlipay(RequestBody params) {
        return HttpService.getInstance().InsertOrUpdateBankAlipay(params);
    }

    /**
     * type and page are ints forwarded by position after the token, so a call written as (token,
     * page, type) compiles and sends the values swapped.
     */
    @Override
    public Observable<JsonObject> GetMyStockHistory(String token, int type, int page) {
        return HttpService.getInstance().GetMyStockHistory(token,type, page);
    }

    /**
     * Six arguments go through in their declared order: token, withDrawMoneySourceType, timeType,
     * pageIndex, beginTime, endTime. The two time values are strings in whatever format the caller
     * produces. Nothing here checks for null or that beginTime comes before endTime.
     */
    @Override
    public Observable<JsonObject> GetMyMoneyHistory(String token, int withDrawMoneySourceType, int timeType, int pageIndex, String beginTime, String endTime) {
        return HttpService.getInstance().GetMyMoneyHistory(token,withDrawMoneySourceType,timeType,pageIndex,beginTime,endTime);
    }

    @Override
    public Observable<JsonObject> purchaseorders(RequestBody requestBody, String token) {
        return HttpService.getInstance().purchaseorders(requestBody,token);
    }

    @Override
    public Observable<JsonObject> purchaselist() {
        return HttpService.getInstance().purchaselist();
    }

    @Override
    public Observable<JsonObject> messagelist(RequestBody requestBody, String token) {
        return HttpService.getInstance().messagelist(requestBody,token);
    }

    @Override
    public Observable<JsonObject> sendmessage(RequestBody requestBody, String token) {
        return HttpService.getInstance().sendmessage(requestBody,token);
    }

    @Override
    public Observable<JsonObject> outstock(RequestBody requestBody, String token) {
        return HttpService.getInstance().outstock(requestBody,token);
    }

    @Override
    public Observable<JsonObject> getordermessagelist(RequestBody requestBody, String token) {
        return HttpService.getInstance().getordermessagelist(requestBody,token);
    }

    @Override
    public Observable<JsonObject> setreadmessage(RequestBody requestBody, String token) {
        return HttpService.getInstance().setreadmessage(requestBody,token);
    }

    /**
     * The token comes first, then page and pageSize. By contrast, getSystemNoticeList further down
     * takes only the paging pair.
     */
    @Override
    public Observable<JsonObject> getnoticemessagelist(String token ,int page, int pageSize) {
        return HttpService.getInstance().getnoticemessagelist( token , page,  pageSize);
    }

    @Override
    public Observable<JsonObject> SubmitWxInfo(RequestBody requestBody, String token) {
        return HttpService.getInstance().SubmitWxInfo(requestBody,token);
    }

    /**
     * Routed to HttpService1, like upload, GetUploadOcrResult, GetAddressIdentificationResult and
     * uploadVideo further down. All of these take a RequestBody prepared by the caller.
     */
    @Override
    public Observable<JsonObject> idCard(RequestBody requestBody) {
        return HttpService1.getInstance().idCard(requestBody);
    }

    @Override
    public Observable<JsonObject> AddContract(RequestBody map) {
        return HttpService.getInstance().AddContract(map);
    }

    /**
     * Token, page and pageSize are forwarded in that order. memberMonthInfoGetList just below
     * takes the paging pair with no token.
     */
    @Override
    public Observable<JsonObject> GetMyRecommended(String token,int page, int pageSize) {
        return HttpService.getInstance().GetMyRecommended(token,page,pageSize);
    }

    @Override
    public Observable<JsonObject> memberMonthInfoGetList(int page, int pageSize) {
        return HttpService.getInstance().memberMonthInfoGetList(page,pageSize);
    }

    @Override
    public Observable<JsonObject> Invite(String token) {
        return HttpService.getInstance().Invite(token);
    }

    @Override
    public Observable<JsonObject> GetMemberMoneyData(RequestBody body, String token) {
        return HttpService.getInstance().GetMemberMoneyData(body,token);
    }

    @Override
    public Observable<JsonObject> getnoticemessageinfo(RequestBody requestBody, String token) {
        return HttpService.getInstance().getnoticemessageinfo(requestBody,token);
    }

    @Override
    public Observable<JsonObject> getGoodsSeachList(RequestBody body) {
        return HttpService.getInstance().getGoodsSeachList(body);
    }

    @Override
    public Observable<JsonObject> Search() {
        return HttpService.getInstance().Search();
    }

    @Override
    public Observable<JsonObject> getunreadmsgcnt() {
        return HttpService.getInstance().getunreadmsgcnt();
    }

    /**
     * Body first, then token, like setMemberWxInfo and setordermessage that follow.
     */
    @Override
    public Observable<JsonObject> GetMemberFinalInfo(RequestBody body, String token) {
        return HttpService.getInstance().GetMemberFinalInfo(body,token);
    }

    @Override
    public Observable<JsonObject> setMemberWxInfo(RequestBody map, String token) {
        return HttpService.getInstance().setMemberWxInfo(map,token);
    }

    @Override
    public Observable<JsonObject> setordermessage(RequestBody requestBody, String token) {
        return HttpService.getInstance().setordermessage(requestBody,token);
    }

    @Override
    public Observable<JsonObject> GetAppPrestrain() {
        return HttpService.getInstance().GetAppPrestrain();
    }

    @Override
    public Observable<JsonObject> RechargeMargin(RequestBody body , String token) {
        return HttpService.getInstance().RechargeMargin(body,token);
    }

    /**
     * The int type is forwarded with no check that it lies in any particular range.
     */
    @Override
    public Observable<JsonObject> GetMoneyConfig(int type) {
        return HttpService.getInstance().GetMoneyConfig(type);
    }

    @Override
    public Observable<JsonObject> getMemberMoneyData() {
        return HttpService.getInstance().getMemberMoneyData();
    }

    @Override
    public Observable<JsonObject> AddGoodsOrder(RequestBody params) {
        return HttpService.getInstance().AddGoodsOrder(params);
    }

    @Override
    public Observable<JsonObject> getLoginedMobileCode() {
        return HttpService.getInstance().getLoginedMobileCode();
    }

    @Override
    public Observable<JsonObject> getRegisterMobileCode(String mobile) {
        return HttpService.getInstance().getRegisterMobileCode(mobile);
    }

    /**
     * AppPay goes to HttpService1, while CalculateOrder and SaveOrder just below go to
     * HttpService. A caller that uses all three is therefore talking to both clients.
     */
    @Override
    public Observable<JsonObject> AppPay(RequestBody requestBody) {
        return HttpService1.getInstance().AppPay(requestBody);
    }

    @Override
    public Observable<JsonObject> CalculateOrder(RequestBody params) {
        return HttpService.getInstance().CalculateOrder(params);
    }

    @Override
    public Observable<JsonObject> SaveOrder(RequestBody params) {
        return HttpService.getInstance().SaveOrder(params);

    }

    @Override
    public Observable<JsonObject> getMyBankCard(String coverServerPath) {
        return HttpService.getInstance().getMyBankCard(coverServerPath);
    }

    /**
     * systemConent is an int forwarded unchanged. This class does not look at its value.
     */
    @Override
    public Observable<JsonObject> getWithdrawHas(int systemConent) {
        return HttpService.getInstance().getWithdrawHas(systemConent);
    }

    @Override
    public Observable<JsonObject> widthdrawApplication(RequestBody requestBody) {
        return HttpService.getInstance().widthdrawApplication(requestBody);
    }

    @Override
    public Observable<JsonObject> InsertOrUpdateBankCard(RequestBody params) {
        return HttpService.getInstance().InsertOrUpdateBankCard(params);
    }

    @Override
    public Observable<JsonObject> getBankCardCode() {
        return HttpService.getInstance().getBankCardCode();
    }

    /**
     * upload sends its RequestBody through HttpService1, while getUpdateIcon above sends multipart
     * parts through the same client.
     */
    @Override
    public Observable<JsonObject> upload(RequestBody requestBody) {
        return HttpService1.getInstance().upload(requestBody);
    }

    @Override
    public Observable<JsonObject> GetPayAccount() {
        return HttpService.getInstance().GetPayAccount();
    }

    /**
     * ispayed and type are passed as given alongside the body. This class does not derive either
     * one from the body's contents.
     */
    @Override
    public Observable<JsonObject> Add(RequestBody map, boolean ispayed, int type) {
        return HttpService.getInstance().Add(map,ispayed,type);
    }

    @Override
    public Observable<JsonObject> ApplicationInGoods(RequestBody map) {
        return HttpService.getInstance().ApplicationInGoods(map);
    }

    /**
     * The boolean inclearnaccount goes second, after the body, exactly as the caller supplies it.
     */
    @Override
    public Observable<JsonObject> AddAgent(RequestBody map, boolean inclearnaccount) {
        return HttpService.getInstance().AddAgent(map,inclearnaccount);
    }

    @Override
    public Observable<JsonObject> AddVip(RequestBody map) {
        return HttpService.getInstance().AddVip(map);
    }

    @Override
    public Observable<JsonObject> UpdateAgentOrder(RequestBody map) {
        return HttpService.getInstance().UpdateAgentOrder(map);
    }

    /**
     * The token is only forwarded here. This class keeps no copy, so storing a token for later
     * calls happens elsewhere.
     */
    @Override
    public Observable<JsonObject> updateToken(String token) {
        return HttpService.getInstance().updateToken(token);
    }

    @Override
    public Observable<JsonObject> GetUpdatePartnerInfo() {
        return HttpService.getInstance().GetUpdatePartnerInfo();
    }

    @Override
    public Observable<JsonObject> ClearAgentRegister() {
        return HttpService.getInstance().ClearAgentRegister();
    }

    @Override
    public Observable<JsonObject> UpdatePartnerOrder(RequestBody map) {
        return HttpService.getInstance().UpdatePartnerOrder(map);
    }

    @Override
    public Observable<JsonObject> GetTopMessage() {
        return HttpService.getInstance().GetTopMessage();
    }

    @Override
    public Observable<JsonObject> updateCommonInfo(RequestBody map) {
        return HttpService.getInstance().updateCommonInfo(map);
    }

    /**
     * topId is a String here even though most other ids in this class are numeric.
     */
    @Override
    public Observable<JsonObject> setTopMessageReaded(String topId) {
        return HttpService.getInstance().setTopMessageReaded(topId);
    }

    @Override
    public Observable<JsonObject> GetDetail(int id) {
        return HttpService.getInstance().GetDetail(id);
    }

    @Override
    public Observable<JsonObject> GetMyOutOrders(String token, int page, int pageSize) {
        return HttpService.getInstance().GetMyOutOrders(token,page,pageSize);
    }

    @Override
    public Observable<JsonObject> GetMemberFenInfo() {
        return HttpService.getInstance().GetMemberFenInfo();
    }

    @Override
    public Observable<JsonObject> GetMemberFenHistoryList(RequestBody map) {
        return HttpService.getInstance().GetMemberFenHistoryList(map);
    }

    /**
     * The parameter is split across two lines but is one RequestBody forwarded to HttpService1.
     */
    @Override
    public Observable<JsonObject> GetUploadOcrResult(RequestBody
                                                             map) {
        return HttpService1.getInstance().GetUploadOcrResult(map);
    }

    @Override
    public Observable<JsonObject> GetAuthorizeUrl() {
        return HttpService.getInstance().GetAuthorizeUrl();
    }

    @Override
    public Observable<JsonObject> GetAddressIdentificationResult(RequestBody map) {
        return HttpService1.getInstance().GetAddressIdentificationResult(map);
    }

    @Override
    public Observable<JsonObject> GetMemberGeTi(long id) {
        return HttpService.getInstance().GetMemberGeTi(id);
    }

    @Override
    public Observable<JsonObject> SaveXinFuDuoMemberGeTi(RequestBody map) {
        return HttpService.getInstance().SaveXinFuDuoMemberGeTi(map);
    }

    @Override
    public Observable<JsonObject> uploadVideo(RequestBody params) {
        return HttpService1.getInstance().uploadVideo(params);
    }

    @Override
    public Observable<JsonObject> ApplicationMemberGeTi(RequestBody map) {
        return HttpService.getInstance().ApplicationMemberGeTi(map);
    }

    @Override
    public Observable<JsonObject> UpdateOrderAddress(RequestBody map) {
        return HttpService.getInstance().UpdateOrderAddress(map);
    }

    @Override
    public Observable<JsonObject> GetOrderExpressInfo(long id) {
        return HttpService.getInstance().GetOrderExpressInfo(id);
    }

    @Override
    public Observable<JsonObject> LoginOut() {
        return HttpService.getInstance().LoginOut();
    }

    /**
     * The four-string overload of GetExpressTrace, with arguments in the order expressCode,
     * expressNo, receiverMobile, token. All are strings, so their order at a call site cannot be
     * checked by the compiler.
     */
    @Override
    public Observable<JsonObject> GetExpressTrace(String expressCode, String expressNo, String receiverMobile, String token) {
        return HttpService.getInstance().GetExpressTrace(expressCode,expressNo,receiverMobile,token);
    }

    @Override
    public Observable<JsonObject> getNeedInMargin() {
        return HttpService.getInstance().getNeedInMargin();
    }

    /**
     * payType and totalMargin are doubles, so fractional values pass through without rounding.
     * retCode is a String forwarded last.
     */
    @Override
    public Observable<JsonObject> SaveMarginOrder(String token, double payType, double totalMargin , String retCode) {
        return HttpService.getInstance().SaveMarginOrder(token,payType,totalMargin,retCode);
    }
    /**
     * payType is a double here as well, matching SaveMarginOrder above.
     */
    @Override
    public Observable<JsonObject> SaveGoodsInOrder(String token, double payType) {
        return HttpService.getInstance().SaveGoodsInOrder(token,payType);
    }

    @Override
    public Observable<JsonObject> MyWithdrawHistory(RequestBody body) {
        return HttpService.getInstance().MyWithdrawHistory(body);
    }

    @Override
    public Observable<JsonObject> couponToMoney(RequestBody body) {
        return HttpService.getInstance().couponToMoney(body);
    }

    /**
     * pkgName and key are both strings forwarded in order, so swapping them at a call site still
     * compiles.
     */
    @Override
    public Observable<JsonObject> checkUpdate(String pkgName, String key) {
        return HttpService.getInstance().checkUpdate(pkgName,key);
    }

    /**
     * GetSysOptions takes commonKey and GetSysOption further down takes to_stock. They are
     * separate methods with near-identical names, each going to its own HttpService method.
     */
    @Override
    public Observable<JsonObject> GetSysOptions(String commonKey) {
        return HttpService.getInstance().GetSysOptions(commonKey);
    }

    /**
     * GetShopcatCount and GetShopcatCounts take no arguments and reach separate HttpService
     * methods.
     */
    @Override
    public Observable<JsonObject> GetShopcatCount() {
        return HttpService.getInstance().GetShopcatCount();
    }

    @Override
    public Observable<JsonObject> GetShopcatCounts() {
        return HttpService.getInstance().GetShopcatCounts();
    }

    @Override
    public Observable<JsonObject> getSystemNoticeList(int page, int pageSize) {
        return HttpService.getInstance().getSystemNoticeList( page,  pageSize);
    }

    @Override
    public Observable<JsonObject> getContentById(int type) {
        return HttpService.getInstance().getContentById(type);
    }

    @Override
    public Observable<JsonObject> GetH5LoginCode() {
        return HttpService.getInstance().GetH5LoginCode();
    }

    @Override
    public Observable<JsonObject> CalculateCanWin(int id) {
        return HttpService.getInstance().CalculateCanWin(id);
    }

    @Override
    public Observable<JsonObject> GetMyPrize() {
        return HttpService.getInstance().GetMyPrize();
    }

    @Override
    public Observable<JsonObject> GetPrize(int goodsId) {
        return HttpService.getInstance().GetPrize(goodsId);
    }

    @Override
    public Observable<JsonObject> GetMyCouponList(RequestBody body) {
        return HttpService.getInstance().GetMyCouponList(body);
    }

    @Override
    public Observable<JsonObject> GetCouponIdByInfo(RequestBody map) {
        return HttpService.getInstance().GetCouponIdByInfo(map);
    }

    @Override
    public Observable<JsonObject> GetNevgateMemberStock() {
        return HttpService.getInstance().GetNevgateMemberStock();
    }

    @Override
    public Observable<JsonObject> getMInfo() {
        return HttpService.getInstance().getMInfo();
    }

    @Override
    public Observable<JsonObject> GetMemberIdCardInfo() {
        return HttpService.getInstance().GetMemberIdCardInfo();
    }

    @Override
    public Observable<JsonObject> GetMemberZoneShareUrl() {
        return HttpService.getInstance().GetMemberZoneShareUrl();
    }

    /**
     * withdrawMoney is an int, so any fractional amount must be converted by the caller before
     * this point. cardNo is forwarded first.
     */
    @Override
    public Observable<JsonObject> widthDrawTax(String cardNo, int withdrawMoney) {
        return HttpService.getInstance().widthDrawTax(cardNo,withdrawMoney);
    }

    @Override
    public Observable<JsonObject> GetSysOption(String to_stock) {
        return HttpService.getInstance().GetSysOption(to_stock);
    }

    /**
     * GetHelpType and GetPageConent are both served by HttpService1. GetPageConent passes type as
     * a String, followed by page and pageSize.
     */
    @Override
    public Observable<JsonObject> GetHelpType() {
        return HttpService1.getInstance().GetHelpType();
    }

    @Override
    public Observable<JsonObject> GetPageConent(String type,int page,int pageSize) {
        return HttpService1.getInstance().GetPageConent(type,page,pageSize);
    }

    @Override
    public Observable<JsonObject> GetNewHongbao() {
        return HttpService.getInstance().GetNewHongbao();
    }

    @Override
    public Observable<JsonObject> GetHongBao(int id) {
        return HttpService.getInstance().GetHongBao(id);
    }

    /**
     * dataAreacode is forwarded as a raw string with no format check.
     */
    @Override
    public Observable<JsonObject> MapToAreaCode(String dataAreacode) {
        return HttpService.getInstance().MapToAreaCode(dataAreacode);
    }

    @Override
    public Observable<JsonObject> SaveCouponDrawPrize(RequestBody body) {
        return HttpService.getInstance().SaveCouponDrawPrize(body);
    }

    @Override
    public Observable<JsonObject> SaveMemberFootPrint(RequestBody body) {
        return HttpService.getInstance().SaveMemberFootPrint(body);
    }

    @Override
    public Observable<JsonObject> GetMobileArea() {
        return HttpService.getInstance().GetMobileArea();
    }

    @Override
    public Observable<JsonObject> ClearMyPrizeRemin() {
        return HttpService.getInstance().ClearMyPrizeRemin();
    }

    /**
     * The pin-related calls mix id types. GetPinPrice takes an int goodsId, while
     * GetPinSuccessUser, GetPinInfoList and GetPinUserList take long ids.
     */
    @Override
    public Observable<JsonObject> GetPinPrice(int goodsId) {
        return HttpService.getInstance().GetPinPrice(goodsId);
    }

    @Override
    public Observable<JsonObject> GetMyInfoPin(int page, int pageSize) {
        return HttpService.getInstance().GetMyInfoPin(page,pageSize);
    }

    @Override
    public Observable<JsonObject> GetPinSuccessUser(long pin_orderId) {
        return HttpService.getInstance().GetPinSuccessUser(pin_orderId);
    }

    @Override
    public Observable<JsonObject> GetPinInfoList(long pinId) {
        return HttpService.getInstance().GetPinInfoList(pinId);
    }

    @Override
    public Observable<JsonObject> GetPinUserList(long pinId) {
        return HttpService.getInstance().GetPinUserList(pinId);
    }

    @Override
    public Observable<JsonObject> CheckBook(long goodsId) {
        return HttpService.getInstance().CheckBook(goodsId);
    }

    /**
     * GetTuanList uses HttpService1 and takes no arguments, while GetDetailtuan right after uses
     * HttpService with a long goodsId.
     */
    @Override
    public Observable<JsonObject> GetTuanList() {
        return HttpService1.getInstance().GetTuanList();
    }

    @Override
    public Observable<JsonObject> GetDetailtuan(long goodsId) {
        return HttpService.getInstance().GetDetailtuan(goodsId);
    }

    @Override
    public Observable<JsonObject> GetFootPrintList(int page, int pageSize) {
        return HttpService.getInstance().GetFootPrintList(page,pageSize);
    }

    /**
     * ids is a single String. If it is meant to carry several ids, joining them and choosing the
     * separator are up to the caller.
     */
    @Override
    public Observable<JsonObject> DeleteFootPrint(String ids) {
        return HttpService.getInstance().DeleteFootPrint(ids);
    }

    @Override
    public Observable<JsonObject> AddFootPrint(long goodsId) {
        return HttpService.getInstance().AddFootPrint(goodsId);
    }

    /**
     * goodsIds is one String as well, forwarded without splitting or checking.
     */
    @Override
    public Observable<JsonObject> GetRemainStatus(String goodsIds) {
        return HttpService.getInstance().GetRemainStatus(goodsIds);
    }

    /**
     * goodsId and num are ints forwarded unchanged, and num is not checked for sign here.
     */
    @Override
    public Observable<JsonObject> RemainAddOrDelete(int goodsId, int num) {
        return HttpService.getInstance().RemainAddOrDelete(goodsId,num);
    }

    @Override
    public Observable<JsonObject> GetStockChangeInfo() {
        return HttpService.getInstance().GetStockChangeInfo();
    }

    @Override
    public Observable<JsonObject> ChangeStock(RequestBody body) {
        return HttpService.getInstance().ChangeStock(body);
    }

    @Override
    public Observable<JsonObject> getMonthMoneyIn(String token) {
        return HttpService.getInstance().getMonthMoneyIn(token);
    }

    @Override
    public Observable<JsonObject> getMoneyHistoryTuanTypeSum(String token, String time) {
        return HttpService.getInstance().getMoneyHistoryTuanTypeSum(token,time);
    }

    /**
     * localVersionCode is forwarded as the caller supplies it. This class does not read any
     * version value itself.
     */
    @Override
    public Observable<JsonObject> GetMemUpdateInfo(int localVersionCode) {
        return HttpService.getInstance().GetMemUpdateInfo(localVersionCode);
    }

    @Override
    public Observable<JsonObject> GetQunName() {
        return HttpService.getInstance().GetQunName();
    }

    @Override
    public Observable<JsonObject> ConfirmMemUpdate(int id) {
        return HttpService.getInstance().ConfirmMemUpdate(id);
    }

    @Override
    public Observable<JsonObject> GetServiceHelpHome() {
        return HttpService.getInstance().GetServiceHelpHome();
    }

    /**
     * GetContentTypeStart is the last method in this class routed to HttpService1, and contentType
     * is passed through as a string.
     */
    @Override
    public Observable<JsonObject> GetContentTypeStart(String contentType) {
        return HttpService1.getInstance().GetContentTypeStart(contentType);
    }

    @Override
    public Observable<JsonObject> CheckHasContract() {
        return HttpService.getInstance().CheckHasContract();
    }

    @Override
    public Observable<JsonObject> GetSuggestGoodsList(long goodsId) {
        return HttpService.getInstance().GetSuggestGoodsList(goodsId);
    }

    /**
     * typeId comes before type, and both are int, so their order at a call site has to match this
     * signature.
     */
    @Override
    public Observable<JsonObject> GetReason(int typeId, int type) {
        return HttpService.getInstance().GetReason(typeId,type);
    }

    @Override
    public Observable<JsonObject> Save(RequestBody body) {
        return HttpService.getInstance().Save(body);
    }

    @Override
    public Observable<JsonObject> GetUServiceList(int page, int pageSize) {
        return HttpService.getInstance().GetUServiceList(page,pageSize);
    }

    /**
     * GetOrderServiceDetail and GetOrderServiceDetailList take an int order id, while
     * CancelApplication takes an int OrderGoodsId. Each is forwarded unchanged.
     */
    @Override
    public Observable<JsonObject> GetOrderServiceDetail(int OrderId) {
        return HttpService.getInstance().GetOrderServiceDetail(OrderId);
    }

    @Override
    public Observable<JsonObject> CancelApplication(int OrderGoodsId) {
        return HttpService.getInstance().CancelApplication(OrderGoodsId);
    }

    @Override
    public Observable<JsonObject> AddExpressNo(RequestBody body) {
        return HttpService.getInstance().AddExpressNo(body);
    }

    @Override
    public Observable<JsonObject> GetOrderServiceDetailList(int orderId) {
        return HttpService.getInstance().GetOrderServiceDetailList(orderId);
    }

    @Override
    public Observable<JsonObject> GetCanUpdateVipCount() {
        return HttpService.getInstance().GetCanUpdateVipCount();
    }

    /**
     * num is forwarded without bounds. Any limit such as the one GetCanUpdateVipCount reports is
     * not applied here.
     */
    @Override
    public Observable<JsonObject> HumanUpdateVip(int num) {
        return HttpService.getInstance().HumanUpdateVip(num);
    }

    /**
     * Like every method above, this returns the Observable produced by the singleton without
     * subscribing. Threading, error handling and disposal stay with whoever subscribes.
     */
    @Override
    public Observable<JsonObject> GetMyVoucher(RequestBody body) {
        return HttpService.getInstance().GetMyVoucher(body);
    }
}
