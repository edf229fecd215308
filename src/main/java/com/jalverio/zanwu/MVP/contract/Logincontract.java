/*
 * Declares the contract for a Model-View-Presenter split around network calls. The Model returns
 * every response as an RxJava Observable of an untyped Gson JsonObject. The Presenter returns void
 * from every method and, in most methods, takes the inputs plus an int request code. The View adds
 * two outcome callbacks to IView, and both carry a request code of the same int type. That shared
 * code is the only means the contract gives for matching a reply to the call that caused it. Many
 * Presenter methods take a request body as a String where the Model method of the same name
 * expects an okhttp3 RequestBody.
 */
package com.jalverio.zanwu.MVP.contract;

import com.google.gson.JsonObject;
import com.jalverio.zanwu.base.interfaces.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Groups the three roles as nested interfaces. Members of an interface are implicitly public and
 * static, so code names them Logincontract.View, Logincontract.Model and Logincontract.Presenter
 * and implements each one on its own.
 */
public interface Logincontract {
    /**
     * Any implementing class must also supply whatever IView declares. Despite their names, these
     * two callbacks take only a String and a request code, so nothing in the signatures ties them
     * to login calls alone.
     */
    interface View extends IView {
        /**
         * The token comes back together with the request code, so a View that started several
         * calls can branch on requestCode to decide which step the token belongs to.
         */
        void loginSuccess(String token, int requestCode);
        /**
         * This is the failure counterpart of loginSuccess. The signature allows an empty or null
         * errmsg, so a View that displays it should handle either case.
         */
        void loginFail(String errmsg, int requestCode);
    }

    /**
     * Every method here returns Observable<JsonObject>, so values and failures reach a subscriber
     * through the stream rather than as a direct return value. Callers receive untyped JSON and
     * must pick fields out of the JsonObject themselves.
     */
    interface Model{
        /**
         * getlogin and getloginpwd both take a prepared RequestBody. Their Presenter counterparts
         * take only the mobile String, so the body has to be built between the two layers.
         */
        Observable<JsonObject>getlogin(RequestBody body);
        Observable<JsonObject>getloginpwd(RequestBody body);
        Observable<JsonObject>getRegisterMobileCode(String mobile);
        Observable<JsonObject>BindMobile(RequestBody body);
        Observable<JsonObject>updateLoginPassword(RequestBody body);
        Observable<JsonObject>updateWithDrawPassword(RequestBody body);
        Observable<JsonObject>getMInfo();
        /**
         * This differs from GetMemberMoneyData further down only in letter case. Java treats them
         * as two methods, and the other one takes a RequestBody and a carNums String.
         */
        Observable<JsonObject>getMemberMoneyData();
        /**
         * Like a few others, this method takes the token as a separate argument next to the body,
         * while most methods here take no token. The signature is the only place the contract
         * shows which calls get the token passed in explicitly.
         */
        Observable<JsonObject>setMemberInfo(RequestBody body, String token);//update
        Observable<JsonObject>updateCommonInfo(RequestBody body);
        /**
         * The Presenter's get names its second String carNums, not token. Both are plain Strings
         * in the same position, so the compiler will not catch a swapped argument.
         */
        Observable<JsonObject>get(String key,String token);
        Observable<JsonObject>getUpdateIcon(List<MultipartBody.Part> files);
        Observable<JsonObject>getMyBankCard(String token);
        Observable<JsonObject>getBankCardCode();
        Observable<JsonObject>widthDrawTax(String orderNo, int type);
        Observable<JsonObject>getWidthDrawMobileCode(String mobile);
        Observable<JsonObject>widthdrawApplication(RequestBody body);
        Observable<JsonObject>idCard(RequestBody body);
        Observable<JsonObject>MyWithdrawHistory(RequestBody body);
        Observable<JsonObject>getSingle(String openId);
        Observable<JsonObject>insertOrUpdate(RequestBody body);
        Observable<JsonObject>InsertOrUpdateBankCard(RequestBody body);
        Observable<JsonObject>InsertOrUpdateBankAlipay(RequestBody body);
        Observable<JsonObject>getMonthMoneyIn(String date);
        Observable<JsonObject>getWithdrawHas(int freeStatus);
        Observable<JsonObject>getisValid(String mobile);
        Observable<JsonObject>getSettingInfo();
        /**
         * Paging arguments differ across this interface. This method uses start and count,
         * GetPageConent and GetFootPrintList use Page and Pages, getnoticemessagelist uses Page
         * and pageSize, and GetMyStockHistory uses current and currentSize. Check each one's
         * meaning before reusing values across them.
         */
        Observable<JsonObject>getSystemNoticeList(int start,int count);
        Observable<JsonObject>setMemberWxInfo(RequestBody body, String token);
        Observable<JsonObject>SubmitWxInfo(RequestBody body,String token);
        Observable<JsonObject> GetTopMessage();//获取首页消息
        Observable<JsonObject>AddExpressNo(RequestBody body);
        Observable<JsonObject>RemainAddOrDelete(int remindType, int stockId);
        /**
         * Longitude and latitude travel as Strings rather than numbers, so the caller decides
         * their formatting and precision. maxCount is the only numeric argument.
         */
        Observable<JsonObject>SelectNearbyStock(int maxCount,String longitude,String latitude);//map
        Observable<JsonObject>UpdateAgentOrder(RequestBody body);
        Observable<JsonObject>updateToken(String token);
        Observable<JsonObject> SaveOrder(RequestBody body);
        Observable<JsonObject> ChangeStock(RequestBody body);
        Observable<JsonObject> CalculateCanWin(int moneyTotal);
        Observable<JsonObject>ApplicationMemberGeTi(RequestBody body);
        Observable<JsonObject>GetHome();
        Observable<JsonObject>getGoodsList(RequestBody body);
        /**
         * getDetail and GetDetail differ only in the case of the first letter. Both take a single
         * int, so picking the wrong spelling still compiles.
         */
        Observable<JsonObject>getDetail(int OneGoodsPriceID);
        Observable<JsonObject>setShopcatGoodsNum(int shopcatId, int goodsNum);
        /**
         * Three methods take a shopcat RequestBody: shopcat with a token, and addShopcat and
         * AddShopcats without one. On the Presenter side, lower-case addShopcats pairs with
         * AddShopcats.
         */
        Observable<JsonObject>shopcat(RequestBody body,String token);//addshopcat
        Observable<JsonObject>GetMyInfo();//index
        /**
         * getMyShopcat is keyed by an area code String, while getMyShopcats takes no argument.
         * GetShopcatCount and GetShopcatCounts are likewise two separate methods.
         */
        Observable<JsonObject>getMyShopcat(String areaCode);
        Observable<JsonObject>deleteShopcat(int shopcatId);
        Observable<JsonObject>CalculateOrder(RequestBody body);
        Observable<JsonObject>getGoodsSeachList(RequestBody body);//seach
        Observable<JsonObject>messagelist(RequestBody body,String token);//消息列表
        Observable<JsonObject>getDefaultAddress();
        /**
         * Address ids are long here and in deleteAddress, while many other ids in this interface
         * are int. Forcing a long id such as 3000000000 into an int parameter would wrap it to
         * -1294967296.
         */
        Observable<JsonObject>setDefault(long id);
        Observable<JsonObject>Save(RequestBody body);
        Observable<JsonObject>deleteAddress(long id);
        Observable<JsonObject>GetExpressTrace(RequestBody body,String token);
        /**
         * This overload takes four Strings in the order logisticCode, customerCode, shipperCode,
         * orderNo. Overload resolution tells it apart from the RequestBody-and-token form by its
         * parameter types.
         */
        Observable<JsonObject>GetExpressTrace(String logisticCode, String customerCode, String shipperCode,String orderNo);
        Observable<JsonObject>GetTuanList();
        Observable<JsonObject>GetDetailtuan(long tuanId);
        Observable<JsonObject>GetPageConent(String classId, int Page, int Pages);
        Observable<JsonObject>getunreadmsgcnt();
        Observable<JsonObject>getnoticemessagelist(String content, int Page,int pageSize);
        Observable<JsonObject>getnoticemessageinfo(RequestBody body,String token);//消息detail
        Observable<JsonObject>setreadmessage(RequestBody body,String token);//消息已读
        Observable<JsonObject>getordermessagelist(RequestBody body,String token);//订单消息
        Observable<JsonObject>setordermessage(RequestBody body,String token);
        Observable<JsonObject>getPinDetail(int pinId, int goodsId);
        Observable<JsonObject>checkGoodsAreaScope(RequestBody body,String token);
        Observable<JsonObject>GetSysOption(String optionKey);
        Observable<JsonObject>order(long noticeId);
        Observable<JsonObject>getGoodsType();
        Observable<JsonObject>purchaselist();//会议报名列表
        Observable<JsonObject>purchase(RequestBody body,String token);//报名
        Observable<JsonObject>outstock(RequestBody body,String token);//出库
        Observable<JsonObject>purchaseorders(RequestBody body,String token);//订单列表
        Observable<JsonObject>addShopcat(RequestBody body);//添加购物车
        Observable<JsonObject>DeleteFootPrint(String key);
        Observable<JsonObject>GetFootPrintList(int Page, int Pages);
        Observable<JsonObject>GetMyVoucher(RequestBody body);
        Observable<JsonObject>GetNevgateMemberStock();
        /**
         * Amounts here and in SaveMarginOrder are double, so 0.1 + 0.2 arrives as
         * 0.30000000000000004 unless it is rounded first. CalculateCanWin, by contrast, takes its
         * money total as an int.
         */
        Observable<JsonObject> SaveGoodsInOrder(String key,double total);
        Observable<JsonObject>GetSysOptions(String optionKey);
        /**
         * This method takes both a RequestBody and a carNums String. The Presenter counterpart
         * keeps the same pair and adds the request code.
         */
        Observable<JsonObject>GetMemberMoneyData(RequestBody body, String carNums);
        Observable<JsonObject>SaveMarginOrder(String key,double price,double total,String mobile);
        Observable<JsonObject>GetMyOrders(RequestBody body);
        Observable<JsonObject>GetUpdatePartnerInfo();
        Observable<JsonObject>GetOrderExpressInfo(long orderId);
        Observable<JsonObject>GetShopcatCount();
        Observable<JsonObject>GetMyOrdersDetail(long orderId);
        Observable<JsonObject>GetHelpType();
        Observable<JsonObject>CheckHasContract();
        Observable<JsonObject>AddContract(RequestBody body);
        Observable<JsonObject>GetMemberFenInfo();
        Observable<JsonObject>GetNewHongbao();
        Observable<JsonObject>AddFootPrint(long goodsId);
        Observable<JsonObject>GetQunName();
        Observable<JsonObject>CheckBook(long memberOrderId);
        Observable<JsonObject>ClearAgentRegister();
        Observable<JsonObject>Invite(String Code);
        Observable<JsonObject>GetMemberFenHistoryList(RequestBody body);
        Observable<JsonObject>GetMyInfoPin(int page, int pageSize);
        Observable<JsonObject>GetUServiceList(int Page, int Pages);
        Observable<JsonObject>GetMyCouponList(RequestBody body);
        Observable<JsonObject>GetHongBao(int partnerOrderId);
        Observable<JsonObject>couponToMoney(RequestBody body);//券转金额
        Observable<JsonObject>GetPrize(int prizeTopPay);
        Observable<JsonObject>GetPayAccount();
        Observable<JsonObject>GetServiceHelpHome();
        Observable<JsonObject>AddGoodsOrder(RequestBody body);

        Observable<JsonObject> ApplicationInGoods(RequestBody body);
        Observable<JsonObject> GetAddressIdentificationResult(RequestBody body);

        Observable<JsonObject>GetMemberGeTi(long orderId);
        Observable<JsonObject>ConfirmMemUpdate(int orderId);
        Observable<JsonObject>GetMemUpdateInfo(int orderId);
        Observable<JsonObject>RechargeMargin(RequestBody body, String token);
        Observable<JsonObject>GetCouponIdByInfo(RequestBody body);
        Observable<JsonObject>GetShopcatCounts();
        Observable<JsonObject>GetSuggestGoodsList(long goodsId);
        /**
         * The Presenter's GetMyStockHistory fills these three slots with carNums, start and count.
         * Its first String is named startDate on this side, so only the position links them.
         */
        Observable<JsonObject>GetMyStockHistory(String startDate, int current, int currentSize);
        Observable<JsonObject>GetReason(int status,int registerId);
        Observable<JsonObject>ClearMyPrizeRemin();
        Observable<JsonObject>GetContractUrl();
        Observable<JsonObject> AppPay(RequestBody body);
        Observable<JsonObject>GetMemberFinalInfo(RequestBody body, String token);
        Observable<JsonObject>GetMemberIdCardInfo();

        Observable<JsonObject>HumanUpdateVip(int partnerManagementId);

        Observable<JsonObject>GetStockChangeInfo();

        Observable<JsonObject>SaveXinFuDuoMemberGeTi(RequestBody body);

        Observable<JsonObject>AddVip(RequestBody body);

        Observable<JsonObject>GetAppPrestrain();
        Observable<JsonObject>GetCanUpdateVipCount();

        Observable<JsonObject>CancelApplication(int memberGetiId);
        Observable<JsonObject>GetMemberZoneShareUrl();

        Observable<JsonObject>GetPinInfoList(long pinId);
        Observable<JsonObject>GetPinUserList(long pinId);
        Observable<JsonObject>GetPinSuccessUser(long pinId);
        Observable<JsonObject>GetPinPrice(int pinId);

        /**
         * The boolean isUpdate is passed straight through from the Presenter's AddAgent. Add below
         * takes the same flag plus an int type, and the flag is the only difference in the
         * signature between an add call and an update call.
         */
        Observable<JsonObject>AddAgent(RequestBody body, boolean isUpdate);
        Observable<JsonObject>UpdateOrderAddress(RequestBody body);
        Observable<JsonObject>MapToAreaCode(String areaName);
        Observable<JsonObject>GetMobileArea();
        Observable<JsonObject>GetAuthorizeUrl();
        Observable<JsonObject>GetMoneyConfig(int workOrderId);
        /**
         * This has the same int shape as deleteShopcat, but the parameter is named orderId rather
         * than shopcatId. Passing a shopcat id here compiles without complaint.
         */
        Observable<JsonObject>deleteShopcat1(int orderId);
        Observable<JsonObject>UpdatePartnerOrder(RequestBody body);
        Observable<JsonObject>GetOrderServiceDetail(int workOrderId);
        Observable<JsonObject>GetOrderServiceDetailList(int orderId);
        Observable<JsonObject>GetUploadOcrResult(RequestBody body);
        Observable<JsonObject>GetRemainStatus(String areaCode);
        Observable<JsonObject>SaveCouponDrawPrize(RequestBody body);
        Observable<JsonObject>GetH5LoginCode();

        Observable<JsonObject>GetPreTuanList(RequestBody body);
        Observable<JsonObject>GetTuanHome();
        Observable<JsonObject>Add(RequestBody body, boolean isUpdate,int type);
        Observable<JsonObject>GetMyOutOrders( String orderNo,int start,int count);
        Observable<JsonObject>GetMyStockList();
        /**
         * The two ints are named status and current here, but the Presenter's GetMyRecommended
         * names them start and count. Arguments must line up by position, since the names do not
         * match.
         */
        Observable<JsonObject>GetMyRecommended(String carNums,int status,int current);
        Observable<JsonObject>Search();
        Observable<JsonObject>getContentById(int id);

        Observable<JsonObject>setTopMessageReaded(String key);

        Observable<JsonObject>AddShopcats(RequestBody body);
        Observable<JsonObject>GetContentTypeStart(String key);
        Observable<JsonObject>GetDetail(int id);
        Observable<JsonObject>GetGoodsStock(int goodsId, int areaId);
        Observable<JsonObject>GetMemberInfo();
        /**
         * Both dates are Strings and the signature fixes no format for them. Callers must build
         * startDate and endDate in the form the endpoint accepts.
         */
        Observable<JsonObject>GetMyMoneyHistory(String carNums, int type, int start, int count, String startDate, String endDate);
        Observable<JsonObject>GetMyPrize();
        Observable<JsonObject>LoginOut();
        Observable<JsonObject>SaveMemberFootPrint(RequestBody body);
        Observable<JsonObject>UpdateShopcat(int shopcatId, int goodsNum);
        /**
         * version and platform are both Strings with no format fixed by the signature. The
         * Presenter's checkUpdate takes the same pair followed by a request code.
         */
        Observable<JsonObject>checkUpdate(String version,String platform);
        Observable<JsonObject>confirm(long id);
        Observable<JsonObject>getList(String key, int start, int count);
        Observable<JsonObject>getLoginedMobileCode();
        Observable<JsonObject>getMoneyHistoryTuanTypeSum(String startDate, String endDate);
        Observable<JsonObject>getMyShopcats();
        Observable<JsonObject>getNeedInMargin();
        Observable<JsonObject>memberMonthInfoGetList(int year, int Month);
        Observable<JsonObject>sendmessage(RequestBody body,String token);
        Observable<JsonObject>upload(RequestBody body);
        Observable<JsonObject>uploadVideo(RequestBody body);

    }

    /**
     * Unlike View, Presenter extends no base interface. Every method returns void, so results are
     * never handed back to the code that calls the method.
     */
    interface Presenter  {

        /**
         * Most methods end with int requestCode. Passing a distinct value at each call site is how
         * a View can tell replies apart when it receives that code in loginSuccess or loginFail.
         */
        void checkUpdate(String version,String platform,int requestCode);
        void checkGoodsAreaScope(RequestBody body,String token,int requestCode);
        /**
         * The Presenter calls this String subject, while the Model's GetSysOption calls it
         * optionKey. GetSysOptions is a separate method with its own endpoint.
         */
        void GetSysOption(String subject,int requestCode);
        void getPinDetail(int pinId,int goodsId,int requestCode);
        /**
         * This takes the mobile number as a plain String, while the Model's getloginpwd takes a
         * full RequestBody. getlogin below narrows its input the same way.
         */
        void getloginpwd(String mobile,int requestCode);
        void order(long noticeId,int requestCode);
        void getlogin(String mobile,int requestCode);
        void getisValid(String mobile,int requestCode);
        void getMInfo(int requestCode);
        void getMemberMoneyData(int requestCode);
        void getRegisterMobileCode(String mobile,int requestCode);
        /**
         * Here and in many methods below, the body arrives as a String while the Model method of
         * the same name takes an okhttp3 RequestBody. The String has to be wrapped in a
         * RequestBody, with a media type chosen, before the Model call.
         */
        void BindMobile(String body,int requestCode);
        void updateLoginPassword(String body,int requestCode);
        void updateWithDrawPassword(String body,int requestCode);
        /**
         * Unlike the String-taking methods, this one already takes a RequestBody and a token. It
         * matches the Model signature one to one except for the added request code.
         */
        void setMemberInfo(RequestBody body,String token,int requestCode);//update
        void updateCommonInfo(String body,int requestCode);
        void get(String key,String carNums,int requestCode);
        /**
         * This method has no int code parameter, unlike the Presenter methods around it. A View
         * therefore cannot tell its result apart by code.
         */
        void getUpdateIcon(List<MultipartBody.Part> files);
        void getMyBankCard(String token,int requestCode);
        void getBankCardCode(int requestCode);
        void widthDrawTax(String orderNo, int type,int requestCode);
        void getWidthDrawMobileCode(String mobile, int requestCode);
        void widthdrawApplication(String body,int requestCode);
        void idCard(String body,int requestCode);
        void MyWithdrawHistory(String body,int requestCode);
        void getSingle(String openId,int requestCode);
        void insertOrUpdate(String submitData,int requestCode);
        void InsertOrUpdateBankCard(String submitData,int requestCode);
        void InsertOrUpdateBankAlipay(String submitData,int requestCode);
        void getMonthMoneyIn(String date,int requestCode);
        void getWithdrawHas(int freeStatus,int requestCode);
        void getSettingInfo(int requestCode);
        void getSystemNoticeList(int start,int count,int requestCode);
        void setMemberWxInfo(RequestBody body,String token,int requestCode);
        void SubmitWxInfo(RequestBody body,String token,int requestCode);
        void GetTopMessage(int requestCode);
        void AddExpressNo(String submitData,int requestCode);
        void RemainAddOrDelete(int remindType,int stockId,int requestCode);
        void GetRemainStatus(String areaCode,int requestCode);
        void SelectNearbyStock(int maxCount,String longitude,String latitude,int requestCode);//map
        void UpdateAgentOrder(String obj,int requestCode);
        /**
         * The parameter is spelled toke here, but it is the same single String that the Model's
         * updateToken receives.
         */
        void updateToken(String toke,int requestCode);
        void setShopcatGoodsNum(int shopcatId, int goodsNum,int requestCode);
        void SaveOrder(String submitData,int requestCode);
        void ChangeStock(String submitData,int requestCode);
        void CalculateCanWin(int moneyTotal,int requestCode);
        void ApplicationMemberGeTi(String submitData,int requestCode);
        void GetHome(int requestCode);
        void getGoodsList(String request,int requestCode);
        void getDetail(int OneGoodsPriceID,int requestCode);
        void shopcat(RequestBody body,String token,int requestCode);
        void GetMyInfo(int requestCode);
        void getMyShopcat(String areaCode,int requestCode);
        void deleteShopcat(int shopcatId,int requestCode);
        void deleteShopcat1(int orderId,int requestCode);
        void UpdatePartnerOrder(String submitData,int requestCode);
        void CalculateOrder(String paramsJO,int requestCode);
        void getGoodsSeachList(String request,int requestCode);
        /**
         * The last parameter is spelled requestCodee but fills the same slot as requestCode
         * elsewhere. Only its position matters to callers.
         */
        void messagelist(RequestBody body,String token,int requestCodee);//消息列表
        void getDefaultAddress(int requestCode);
        void setDefault(long id,int requestCode);
        void Save(String submitData,int requestCode);
        void deleteAddress(long id,int requestCode);
        void GetExpressTrace(RequestBody body,String token,int requestCode);
        /**
         * This overload puts orderNo before shipperCode, the reverse of the Model overload. Code
         * forwarding one to the other must swap the last two Strings, because a mix-up between
         * Strings still compiles.
         */
        void GetExpressTrace(String logisticCode,String customerCode,String orderNo,String shipperCode,int requestCode);
        void GetTuanList(int requestCode);
        void GetDetailtuan(long tuanId,int requestCode);
        void GetPageConent(String classId, int Page, int Pages,int requestCode);
        void getunreadmsgcnt(int requestCode);
        void getnoticemessagelist(String content, int Page,int pageSize,int requestCode);
        void setreadmessage(RequestBody body,String token,int requestCode);//消息已读
        void getnoticemessageinfo(RequestBody body,String token,int requestCode);//消息detaile
        /**
         * This upload takes a String named token, while the Model's upload takes a RequestBody and
         * no token. uploadVideo likewise receives a String for an endpoint that takes a
         * RequestBody.
         */
        void upload(String token,int requestCode);
        void setordermessage(RequestBody body,String token,int requestCode);
        void getordermessagelist(RequestBody body,String token,int requestCode);//订单消息
        void outstock(RequestBody body,String token,int requestCode);//出库
        void purchase(RequestBody body,String token,int requestCode);//报名
        void purchaseorders(RequestBody body,String token,int requestCode);//订单列表
        void purchaselist(int requestCode);//会议报名列表
        void addShopcat(String submitData,int requestCode);
        void DeleteFootPrint(String key,int requestCode);
        void GetFootPrintList(int Page, int Pages,int requestCode);
        void GetNevgateMemberStock(int requestCode);
        void SaveGoodsInOrder(String key,double total,int requestCode);
        void GetSysOptions(String optionKey,int requestCode);
        void ApplicationInGoods(String key,int requestCode);
        void SaveMarginOrder(String key,double price,double total,String mobile,int requestCode);
        void GetMyOrders(String requestJo,int requestCode);
        void GetUpdatePartnerInfo(int requestCode);
        void GetOrderExpressInfo(long orderId,int requestCode);
        void GetShopcatCount(int requestCode);
        void GetMyOrdersDetail(long orderId,int requestCode);
        void GetHelpType(int requestCode);
        void CheckHasContract(int requestCode);
        void AddContract(String body,int requestCode);
        void GetMemberFenInfo(int requestCode);
        void GetNewHongbao(int requestCode);
        void AddFootPrint(long goodsId,int requestCode);
        void GetQunName(int requestCode);
        void CheckBook(long memberOrderId,int requestCode);
        void ClearAgentRegister(int requestCode);
        void Invite(String Code,int requestCode);
        void GetMemberFenHistoryList(String body,int requestCode);
        void GetMyInfoPin(int page, int pageSize,int requestCode);
        void GetUServiceList(int Page, int Pages,int requestCode);
        void GetMyCouponList(String jO,int requestCode);
        void GetHongBao(int partnerOrderId,int requestCode);
        void AppPay(String body,int requestCode);
        void GetMemberFinalInfo(RequestBody body, String token,int requestCode);
        void GetPrize(int prizeTopPay,int requestCode);
        void GetPayAccount(int requestCode);
        void GetServiceHelpHome(int requestCode);
        void GetAddressIdentificationResult(String body,int requestCode);

        void GetMemberGeTi(long orderId,int requestCode);

        void ConfirmMemUpdate(int orderId,int requestCode);

        void GetMemUpdateInfo(int orderId,int requestCode);

        void couponToMoney(String key,int requestCode);

        void RechargeMargin(RequestBody body,String token,int requestCode);

        /**
         * The Presenter receives a String named carNums here, but the Model's GetMyVoucher takes a
         * RequestBody. That String has to become the request body.
         */
        void GetMyVoucher(String carNums,int requestCode);

        void GetMobileArea(int requestCode);

        void GetCouponIdByInfo(String key,int requestCode);

        void GetShopcatCounts(int requestCode);

        void GetSuggestGoodsList(long goodsId,int requestCode);

        void GetMyStockHistory(String carNums, int start, int count,int requestCode);

        void GetReason(int status,int registerId,int requestCode);

        void ClearMyPrizeRemin(int requestCode);

        void GetContractUrl(int requestCode);

        void GetMemberIdCardInfo(int requestCode);

        void GetStockChangeInfo(int requestCode);

        void HumanUpdateVip(int partnerManagementId,int requestCode);

        void SaveXinFuDuoMemberGeTi(String key,int requestCode);

        void AddVip(String key,int requestCode);

        void GetAppPrestrain(int requestCode);

        void GetCanUpdateVipCount(int requestCode);

        void CancelApplication(int memberGetiId,int requestCode);

        void GetMemberZoneShareUrl(int requestCode);

        void GetPinInfoList(long pinId,int requestCode);

        void GetPinUserList(long pinId,int requestCode);

        void GetPinSuccessUser(long pinId,int requestCode);

        void GetPinPrice(int pinId,int requestCode);

        void AddAgent(String key,boolean isUpdate,int requestCode);

        void UpdateOrderAddress(String requestObj,int requestCode);

        void MapToAreaCode(String areaName,int requestCode);

        void GetAuthorizeUrl(int requestCode);

        void GetMoneyConfig(int workOrderId,int requestCode);
        void memberMonthInfoGetList(int year, int Month,int requestCode);

        void GetMyStockList(int requestCode);

        void GetMyRecommended(String carNums, int start, int count,int requestCode);

        void GetUploadOcrResult(String s,int requestCode);

        void GetMyOutOrders( String orderNo,int start,int count,int requestCode);

        void getNeedInMargin(int requestCode);

        void GetPreTuanList(String requestJo,int requestCode);

        void GetTuanHome(int requestCode);

        void Search(int requestCode);

        /**
         * The last int is named callbackID instead of requestCode. It fills the same slot, so
         * treat it the same way when routing replies.
         */
        void UpdateShopcat(int shopcatId, int goodsNum, int callbackID);

        void Add(String key,boolean isUpdate,int type,int requestCode);

        void AddGoodsOrder(String body,int requestCode);

        void GetContentTypeStart(String key,int requestCode);

        void GetDetail(int id,int requestCode);

        void GetGoodsStock(int goodsId, int areaId,int requestCode);

        void GetH5LoginCode(int requestCode);

        void GetMemberInfo(int requestCode);

        void GetMemberMoneyData(RequestBody body,String carNums,int requestCode);

        /**
         * requestCode sits between count and startDate here rather than at the end. An argument
         * list for the Model's GetMyMoneyHistory cannot be copied across unchanged.
         */
        void GetMyMoneyHistory(String carNums, int type, int start, int count, int requestCode, String startDate, String endDate);

        void GetMyPrize(int requestCode);

        void GetOrderServiceDetail(int workOrderId,int requestCode);

        void GetOrderServiceDetailList(int orderId,int requestCode);

        void LoginOut(int requestCode);

        void SaveCouponDrawPrize(String body,int requestCode);

        void SaveMemberFootPrint(String body,int requestCode);

        /**
         * Lower-case addShopcats here pairs with the Model's AddShopcats. A separate addShopcat
         * also exists, so the trailing s selects a different endpoint.
         */
        void addShopcats(String submitData,int requestCode);

        void confirm(long id,int requestCode);

        void getContentById(int id,int requestCode);

        void getList(String key, int start, int count,int requestCode);

        void getLoginedMobileCode(int requestCode);

        void getMoneyHistoryTuanTypeSum(String startDate, String endDate,int requestCode);

        void getMyShopcats(int requestCode);

        void sendmessage(RequestBody body,String token,int requestCode);

        void setTopMessageReaded(String key,int requestCode);

        /**
         * uploadVideo takes a String body, while the Model's uploadVideo takes a RequestBody. A
         * new endpoint follows the same pattern: a Model method returning Observable<JsonObject>
         * and a Presenter method taking the inputs plus requestCode.
         */
        void uploadVideo(String body,int requestCode);
    }
}
