/*
 * Runs each of the app's server calls as one RxJava pipeline and hands the outcome to whichever
 * view is attached. Each request method only wraps a model call in a lambda and passes it to send
 * with a request code. send subscribes to that call, answer sorts a parsed reply by its "ret", and
 * fail turns errors into a message. signalExpired throttles the login-expired broadcast through a
 * timestamp that all instances share. A reply reaches the screen only if a view is attached when
 * it arrives, and detachView cancels pending calls.
 */
package com.jalverio.zanwu.MVP.preseter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MVP.Model.LoginModle;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The one presenter of the app. Every request runs on an io thread and ends, on the main thread,
 * in exactly one View callback carrying the request's code:
 * <ul>
 * <li>loginSuccess(reply JSON text) when the server answered with a JSON object whose "ret" is
 * 0, missing, or a screen-handled business code 8000-9999 (8909 bind phone, 9980 see orders...);</li>
 * <li>loginFail(message) otherwise: any other "ret" (message = the reply's "msg"), an HTTP error
 * (message = the error body's "msg" if any) or no connection.</li>
 * </ul>
 * A token the server no longer accepts (HTTP 401 or "ret" 401) also posts LoginActivity.class on
 * the RxBus, on which MyApplication shows the login-expired dialog. Replies arriving after the
 * view was detached are dropped.
 */
public class Loginpreseter implements Logincontract.Presenter, IPresenter<Logincontract.View> {
    /**
     * json() uses this for every body built from a string. OkHttp encodes the string with the
     * charset named here, so text such as Chinese names goes out as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Compared both with the HTTP status in fail and with the reply's "ret" in answer, so a 401
     * from either layer raises the same expired-login signal.
     */
    private static final int TOKEN_EXPIRED = 401;
    /** One expired-login signal for a burst of rejected requests. */
    private static final long EXPIRED_QUIET_MS = 3000;
    /**
     * Epoch milliseconds of the last signal actually posted. The field is static, so every
     * presenter instance shares one throttle. It starts at 0, so the first 401 after process start
     * always posts: any current time minus 0 exceeds 3000.
     */
    private static long lastExpiredSignal;

    /**
     * Each presenter builds its own model, and every request method goes through this one
     * instance. Its methods run only later, on an io thread, because send defers them.
     */
    private final Logincontract.Model model = new LoginModle();
    /**
     * Holds the subscription of each request started by send. Finished requests stay in it until
     * the next clear. clear() disposes the pending ones but leaves the container usable, unlike
     * dispose(), so a presenter that is attached again can still send.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * The screen that receives results; null means detached. answer and fail read it when a reply
     * arrives, not when the request was sent, so each reply goes to whatever view is attached at
     * that moment.
     */
    private Logincontract.View view;

    @Override
    public void attachView(Logincontract.View view) {
        // Requests already in flight are not cancelled here. If another view was attached without
        // a detachView in between, their replies now reach this view.
        this.view = view;
    }

    @Override
    public void detachView() {
        // Disposing first cancels pending calls and their callbacks. Setting view to null
        // afterwards makes answer and fail drop any reply that was already on its way to the main
        // thread.
        requests.clear();
        view = null;
    }

    @Override
    public boolean isViewAttached() {
        // Reflects only attach and detach; it says nothing about whether requests are still
        // pending.
        return view != null;
    }

    /** A JSON request body from the text the screens build with APIParam. */
    private static RequestBody json(String body) {
        // The string is sent unchanged as the body with the JSON content type; nothing here
        // validates or escapes it. A null string fails inside OkHttp. Because json() is called
        // within the deferred lambda, that failure reaches fail as a non-HTTP error.
        return RequestBody.create(JSON, body);
    }

    /**
     * Observable.defer runs the lambda, including any json() call and the model method, only at
     * subscription, and subscribeOn moves that to an io thread. singleOrError turns a stream that
     * completes empty, or emits twice, into an error. If the lambda throws or returns null, RxJava
     * also turns that into an error, which fail reports with the no-connection message.
     */
    private void send(Callable<Observable<JsonObject>> call, int requestCode) {
        requests.add(Observable.defer(call)
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> answer(reply, requestCode), error -> fail(error, requestCode)));
    }

    /**
     * Only "ret" decides the outcome; the rest of the reply passes through untouched. Examples:
     * ret 0 or a missing ret gives loginSuccess, and 8909 gives loginSuccess so the screen can act
     * on the code. 7999 and 10000 both fall outside the range and give loginFail. A string
     * "ret":"401" still reads as 401 through intOf.
     */
    private void answer(JsonObject reply, int requestCode) {
        if (view == null) {
            return;
        }
        int ret = intOf(reply.get("ret"));
        // Both bounds are inclusive, so 8000 and 9999 count as success.
        if (ret == 0 || (ret >= 8000 && ret <= 9999)) {
            // reply.toString() re-serializes the parsed Gson tree as compact JSON. Screens
            // therefore get equivalent JSON, not the server's exact text, and must parse it again.
            view.loginSuccess(reply.toString(), requestCode);
        } else {
            // A 401 still reaches the screen as loginFail. signalExpired only adds the bus event,
            // and the throttle may skip even that.
            if (ret == TOKEN_EXPIRED) {
                signalExpired();
            }
            // If the reply has no usable "msg", the generic failure text is shown instead.
            view.loginFail(message(reply, "请求失败"), requestCode);
        }
    }

    /**
     * Errors arrive here on the main thread. Any error that is not this HttpException keeps the
     * no-connection message: a timeout, an unknown host, a reply that could not be converted, or
     * the singleOrError errors.
     */
    private void fail(Throwable error, int requestCode) {
        if (view == null) {
            return;
        }
        String msg = "网络连接失败，请检查网络";
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            // Checked on the status code alone, before the body is read, so a 401 raises the
            // signal even when its body cannot be parsed.
            if (http.code() == TOKEN_EXPIRED) {
                signalExpired();
            }
            // Example: a 500 whose error body is {"msg":"busy"} shows "busy". A 500 with an empty
            // or non-JSON body shows the fallback text followed by (500).
            msg = message(errorBody(http), "请求失败(" + http.code() + ")");
        }
        view.loginFail(msg, requestCode);
    }

    /**
     * Throttles by time since the last posted signal, not the last attempt, so skipped calls do
     * not extend the quiet period. Example with a 401 every second from T: T posts; T+1000, T+2000
     * and T+3000 are skipped, because the gap must exceed 3000; T+4000 posts. The lock is
     * class-wide, matching the static timestamp.
     */
    private static synchronized void signalExpired() {
        long now = System.currentTimeMillis();
        if (now - lastExpiredSignal > EXPIRED_QUIET_MS) {
            lastExpiredSignal = now;
            RxBus.getInstance().post(LoginActivity.class);
        }
    }

    /**
     * OkHttp's string() consumes the error body, so this can read it only once per error. A null
     * response or body, an IOException while reading, or text that is not JSON all end in the
     * catch and return null. Valid JSON that is not an object also returns null, and message then
     * uses its fallback.
     */
    private static JsonObject errorBody(HttpException http) {
        try {
            ResponseBody body = http.response().errorBody();
            JsonElement parsed = JsonParser.parseString(body.string());
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes "msg" only when it is a non-empty primitive. {"msg":"busy"} gives "busy" and
     * {"msg":404} gives "404". {"msg":null} is JsonNull, not a primitive, so it falls back, as do
     * {"msg":""} and a null reply from errorBody.
     */
    private static String message(JsonObject reply, String fallback) {
        JsonElement msg = reply == null ? null : reply.get("msg");
        return msg != null && msg.isJsonPrimitive() && !msg.getAsString().isEmpty() ? msg.getAsString() : fallback;
    }

    /** "ret" as a number; 0 when missing or not a number. */
    private static int intOf(JsonElement ret) {
        // getAsInt accepts numbers and numeric strings. A non-numeric string throws
        // NumberFormatException and an object throws too; both are caught here. Because answer
        // treats 0 as success, a "ret" that cannot be read as a number counts as success.
        try {
            return ret == null || ret.isJsonNull() ? 0 : ret.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void checkUpdate(String version, String platform, int requestCode) {
        // Every request method has this shape. The lambda captures the arguments and send invokes
        // it later on an io thread, so the model sees the arguments as they are at that time, not
        // when this method returns.
        send(() -> model.checkUpdate(version, platform), requestCode);
    }

    @Override
    public void checkGoodsAreaScope(RequestBody body, String token, int requestCode) {
        // The RequestBody is passed through exactly as the caller built it, unlike the String
        // variants that go through json(). The token travels to the model as a separate argument.
        send(() -> model.checkGoodsAreaScope(body, token), requestCode);
    }

    @Override
    public void GetSysOption(String subject, int requestCode) {
        // A different model method from GetSysOptions; both pass their key as a plain string, not
        // as a body.
        send(() -> model.GetSysOption(subject), requestCode);
    }

    @Override
    public void getPinDetail(int pinId, int goodsId, int requestCode) {
        send(() -> model.getPinDetail(pinId, goodsId), requestCode);
    }

    @Override
    public void getloginpwd(String mobile, int requestCode) {
        // The mobile string becomes the whole request body through json() and is sent as JSON
        // exactly as given.
        send(() -> model.getloginpwd(json(mobile)), requestCode);
    }

    @Override
    public void order(long noticeId, int requestCode) {
        send(() -> model.order(noticeId), requestCode);
    }

    @Override
    public void getlogin(String mobile, int requestCode) {
        send(() -> model.getlogin(json(mobile)), requestCode);
    }

    @Override
    public void getisValid(String mobile, int requestCode) {
        // Unlike getloginpwd and getlogin, the mobile here goes to the model as a plain string
        // argument, not as a body.
        send(() -> model.getisValid(mobile), requestCode);
    }

    @Override
    public void getMInfo(int requestCode) {
        send(() -> model.getMInfo(), requestCode);
    }

    @Override
    public void getMemberMoneyData(int requestCode) {
        send(() -> model.getMemberMoneyData(), requestCode);
    }

    @Override
    public void getRegisterMobileCode(String mobile, int requestCode) {
        send(() -> model.getRegisterMobileCode(mobile), requestCode);
    }

    @Override
    public void BindMobile(String body, int requestCode) {
        send(() -> model.BindMobile(json(body)), requestCode);
    }

    @Override
    public void updateLoginPassword(String body, int requestCode) {
        send(() -> model.updateLoginPassword(json(body)), requestCode);
    }

    @Override
    public void updateWithDrawPassword(String body, int requestCode) {
        send(() -> model.updateWithDrawPassword(json(body)), requestCode);
    }

    @Override
    public void setMemberInfo(RequestBody body, String token, int requestCode) {
        send(() -> model.setMemberInfo(body, token), requestCode);
    }

    @Override
    public void updateCommonInfo(String body, int requestCode) {
        send(() -> model.updateCommonInfo(json(body)), requestCode);
    }

    @Override
    public void get(String key, String carNums, int requestCode) {
        send(() -> model.get(key, carNums), requestCode);
    }

    @Override
    public void getUpdateIcon(List<MultipartBody.Part> files) {
        // No request code parameter is taken, so this reply always reaches the view with code 0. A
        // screen that must tell results apart should not use 0 for any other request.
        send(() -> model.getUpdateIcon(files), 0);
    }

    @Override
    public void getMyBankCard(String token, int requestCode) {
        send(() -> model.getMyBankCard(token), requestCode);
    }

    @Override
    public void getBankCardCode(int requestCode) {
        send(() -> model.getBankCardCode(), requestCode);
    }

    @Override
    public void widthDrawTax(String orderNo, int type, int requestCode) {
        send(() -> model.widthDrawTax(orderNo, type), requestCode);
    }

    @Override
    public void getWidthDrawMobileCode(String mobile, int requestCode) {
        send(() -> model.getWidthDrawMobileCode(mobile), requestCode);
    }

    @Override
    public void widthdrawApplication(String body, int requestCode) {
        send(() -> model.widthdrawApplication(json(body)), requestCode);
    }

    @Override
    public void idCard(String body, int requestCode) {
        send(() -> model.idCard(json(body)), requestCode);
    }

    @Override
    public void MyWithdrawHistory(String body, int requestCode) {
        send(() -> model.MyWithdrawHistory(json(body)), requestCode);
    }

    @Override
    public void getSingle(String openId, int requestCode) {
        send(() -> model.getSingle(openId), requestCode);
    }

    @Override
    public void insertOrUpdate(String submitData, int requestCode) {
        send(() -> model.insertOrUpdate(json(submitData)), requestCode);
    }

    @Override
    public void InsertOrUpdateBankCard(String submitData, int requestCode) {
        send(() -> model.InsertOrUpdateBankCard(json(submitData)), requestCode);
    }

    @Override
    public void InsertOrUpdateBankAlipay(String submitData, int requestCode) {
        send(() -> model.InsertOrUpdateBankAlipay(json(submitData)), requestCode);
    }

    @Override
    public void getMonthMoneyIn(String date, int requestCode) {
        send(() -> model.getMonthMoneyIn(date), requestCode);
    }

    @Override
    public void getWithdrawHas(int freeStatus, int requestCode) {
        send(() -> model.getWithdrawHas(freeStatus), requestCode);
    }

    @Override
    public void getSettingInfo(int requestCode) {
        send(() -> model.getSettingInfo(), requestCode);
    }

    @Override
    public void getSystemNoticeList(int start, int count, int requestCode) {
        send(() -> model.getSystemNoticeList(start, count), requestCode);
    }

    @Override
    public void setMemberWxInfo(RequestBody body, String token, int requestCode) {
        send(() -> model.setMemberWxInfo(body, token), requestCode);
    }

    @Override
    public void SubmitWxInfo(RequestBody body, String token, int requestCode) {
        send(() -> model.SubmitWxInfo(body, token), requestCode);
    }

    @Override
    public void GetTopMessage(int requestCode) {
        send(() -> model.GetTopMessage(), requestCode);
    }

    @Override
    public void AddExpressNo(String submitData, int requestCode) {
        send(() -> model.AddExpressNo(json(submitData)), requestCode);
    }

    @Override
    public void RemainAddOrDelete(int remindType, int stockId, int requestCode) {
        send(() -> model.RemainAddOrDelete(remindType, stockId), requestCode);
    }

    @Override
    public void GetRemainStatus(String areaCode, int requestCode) {
        send(() -> model.GetRemainStatus(areaCode), requestCode);
    }

    @Override
    public void SelectNearbyStock(int maxCount, String longitude, String latitude, int requestCode) {
        send(() -> model.SelectNearbyStock(maxCount, longitude, latitude), requestCode);
    }

    @Override
    public void UpdateAgentOrder(String obj, int requestCode) {
        send(() -> model.UpdateAgentOrder(json(obj)), requestCode);
    }

    /**
     * The token is a plain argument here, while upload wraps its token string into a JSON body.
     */
    @Override
    public void updateToken(String toke, int requestCode) {
        send(() -> model.updateToken(toke), requestCode);
    }

    @Override
    public void setShopcatGoodsNum(int shopcatId, int goodsNum, int requestCode) {
        send(() -> model.setShopcatGoodsNum(shopcatId, goodsNum), requestCode);
    }

    @Override
    public void SaveOrder(String submitData, int requestCode) {
        send(() -> model.SaveOrder(json(submitData)), requestCode);
    }

    @Override
    public void ChangeStock(String submitData, int requestCode) {
        send(() -> model.ChangeStock(json(submitData)), requestCode);
    }

    @Override
    public void CalculateCanWin(int moneyTotal, int requestCode) {
        send(() -> model.CalculateCanWin(moneyTotal), requestCode);
    }

    @Override
    public void ApplicationMemberGeTi(String submitData, int requestCode) {
        send(() -> model.ApplicationMemberGeTi(json(submitData)), requestCode);
    }

    @Override
    public void GetHome(int requestCode) {
        send(() -> model.GetHome(), requestCode);
    }

    @Override
    public void getGoodsList(String request, int requestCode) {
        send(() -> model.getGoodsList(json(request)), requestCode);
    }

    @Override
    public void getDetail(int OneGoodsPriceID, int requestCode) {
        // A different model method from GetDetail further down; Java tells them apart only by the
        // case of the first letter.
        send(() -> model.getDetail(OneGoodsPriceID), requestCode);
    }

    @Override
    public void shopcat(RequestBody body, String token, int requestCode) {
        send(() -> model.shopcat(body, token), requestCode);
    }

    @Override
    public void GetMyInfo(int requestCode) {
        send(() -> model.GetMyInfo(), requestCode);
    }

    @Override
    public void getMyShopcat(String areaCode, int requestCode) {
        send(() -> model.getMyShopcat(areaCode), requestCode);
    }

    @Override
    public void deleteShopcat(int shopcatId, int requestCode) {
        send(() -> model.deleteShopcat(shopcatId), requestCode);
    }

    @Override
    public void deleteShopcat1(int orderId, int requestCode) {
        send(() -> model.deleteShopcat1(orderId), requestCode);
    }

    @Override
    public void UpdatePartnerOrder(String submitData, int requestCode) {
        send(() -> model.UpdatePartnerOrder(json(submitData)), requestCode);
    }

    @Override
    public void CalculateOrder(String paramsJO, int requestCode) {
        send(() -> model.CalculateOrder(json(paramsJO)), requestCode);
    }

    @Override
    public void getGoodsSeachList(String request, int requestCode) {
        send(() -> model.getGoodsSeachList(json(request)), requestCode);
    }

    @Override
    public void messagelist(RequestBody body, String token, int requestCodee) {
        // requestCodee is the request code under another name and is handled like every other
        // code.
        send(() -> model.messagelist(body, token), requestCodee);
    }

    @Override
    public void getDefaultAddress(int requestCode) {
        send(() -> model.getDefaultAddress(), requestCode);
    }

    @Override
    public void setDefault(long id, int requestCode) {
        send(() -> model.setDefault(id), requestCode);
    }

    @Override
    public void Save(String submitData, int requestCode) {
        send(() -> model.Save(json(submitData)), requestCode);
    }

    @Override
    public void deleteAddress(long id, int requestCode) {
        send(() -> model.deleteAddress(id), requestCode);
    }

    @Override
    public void GetExpressTrace(RequestBody body, String token, int requestCode) {
        send(() -> model.GetExpressTrace(body, token), requestCode);
    }

    @Override
    public void GetExpressTrace(String logisticCode, String customerCode, String orderNo, String shipperCode, int requestCode) {
        // The model takes shipperCode third and orderNo fourth, the reverse of this method's own
        // parameter order, so the two swap places in this call. Keep both orders in step if either
        // signature changes.
        send(() -> model.GetExpressTrace(logisticCode, customerCode, shipperCode, orderNo), requestCode);
    }

    @Override
    public void GetTuanList(int requestCode) {
        send(() -> model.GetTuanList(), requestCode);
    }

    @Override
    public void GetDetailtuan(long tuanId, int requestCode) {
        send(() -> model.GetDetailtuan(tuanId), requestCode);
    }

    @Override
    public void GetPageConent(String classId, int Page, int Pages, int requestCode) {
        send(() -> model.GetPageConent(classId, Page, Pages), requestCode);
    }

    @Override
    public void getunreadmsgcnt(int requestCode) {
        send(() -> model.getunreadmsgcnt(), requestCode);
    }

    @Override
    public void getnoticemessagelist(String content, int Page, int pageSize, int requestCode) {
        send(() -> model.getnoticemessagelist(content, Page, pageSize), requestCode);
    }

    @Override
    public void setreadmessage(RequestBody body, String token, int requestCode) {
        send(() -> model.setreadmessage(body, token), requestCode);
    }

    @Override
    public void getnoticemessageinfo(RequestBody body, String token, int requestCode) {
        send(() -> model.getnoticemessageinfo(body, token), requestCode);
    }

    @Override
    public void upload(String token, int requestCode) {
        // The token string itself is sent as the JSON body through json().
        send(() -> model.upload(json(token)), requestCode);
    }

    @Override
    public void setordermessage(RequestBody body, String token, int requestCode) {
        send(() -> model.setordermessage(body, token), requestCode);
    }

    @Override
    public void getordermessagelist(RequestBody body, String token, int requestCode) {
        send(() -> model.getordermessagelist(body, token), requestCode);
    }

    @Override
    public void outstock(RequestBody body, String token, int requestCode) {
        send(() -> model.outstock(body, token), requestCode);
    }

    @Override
    public void purchase(RequestBody body, String token, int requestCode) {
        send(() -> model.purchase(body, token), requestCode);
    }

    @Override
    public void purchaseorders(RequestBody body, String token, int requestCode) {
        send(() -> model.purchaseorders(body, token), requestCode);
    }

    @Override
    public void purchaselist(int requestCode) {
        send(() -> model.purchaselist(), requestCode);
    }

    @Override
    public void addShopcat(String submitData, int requestCode) {
        send(() -> model.addShopcat(json(submitData)), requestCode);
    }

    @Override
    public void DeleteFootPrint(String key, int requestCode) {
        send(() -> model.DeleteFootPrint(key), requestCode);
    }

    @Override
    public void GetFootPrintList(int Page, int Pages, int requestCode) {
        send(() -> model.GetFootPrintList(Page, Pages), requestCode);
    }

    @Override
    public void GetNevgateMemberStock(int requestCode) {
        send(() -> model.GetNevgateMemberStock(), requestCode);
    }

    @Override
    public void SaveGoodsInOrder(String key, double total, int requestCode) {
        // The total goes to the model as a double, with no rounding here.
        send(() -> model.SaveGoodsInOrder(key, total), requestCode);
    }

    @Override
    public void GetSysOptions(String optionKey, int requestCode) {
        send(() -> model.GetSysOptions(optionKey), requestCode);
    }

    @Override
    public void ApplicationInGoods(String key, int requestCode) {
        send(() -> model.ApplicationInGoods(json(key)), requestCode);
    }

    @Override
    public void SaveMarginOrder(String key, double price, double total, String mobile, int requestCode) {
        // Price and total both reach the model as doubles, exactly as the caller gives them,
        // together with the key and the mobile.
        send(() -> model.SaveMarginOrder(key, price, total, mobile), requestCode);
    }

    @Override
    public void GetMyOrders(String requestJo, int requestCode) {
        send(() -> model.GetMyOrders(json(requestJo)), requestCode);
    }

    @Override
    public void GetUpdatePartnerInfo(int requestCode) {
        send(() -> model.GetUpdatePartnerInfo(), requestCode);
    }

    @Override
    public void GetOrderExpressInfo(long orderId, int requestCode) {
        send(() -> model.GetOrderExpressInfo(orderId), requestCode);
    }

    @Override
    public void GetShopcatCount(int requestCode) {
        send(() -> model.GetShopcatCount(), requestCode);
    }

    @Override
    public void GetMyOrdersDetail(long orderId, int requestCode) {
        send(() -> model.GetMyOrdersDetail(orderId), requestCode);
    }

    @Override
    public void GetHelpType(int requestCode) {
        send(() -> model.GetHelpType(), requestCode);
    }

    @Override
    public void CheckHasContract(int requestCode) {
        send(() -> model.CheckHasContract(), requestCode);
    }

    @Override
    public void AddContract(String body, int requestCode) {
        send(() -> model.AddContract(json(body)), requestCode);
    }

    @Override
    public void GetMemberFenInfo(int requestCode) {
        send(() -> model.GetMemberFenInfo(), requestCode);
    }

    @Override
    public void GetNewHongbao(int requestCode) {
        send(() -> model.GetNewHongbao(), requestCode);
    }

    @Override
    public void AddFootPrint(long goodsId, int requestCode) {
        send(() -> model.AddFootPrint(goodsId), requestCode);
    }

    @Override
    public void GetQunName(int requestCode) {
        send(() -> model.GetQunName(), requestCode);
    }

    @Override
    public void CheckBook(long memberOrderId, int requestCode) {
        send(() -> model.CheckBook(memberOrderId), requestCode);
    }

    @Override
    public void ClearAgentRegister(int requestCode) {
        send(() -> model.ClearAgentRegister(), requestCode);
    }

    @Override
    public void Invite(String Code, int requestCode) {
        send(() -> model.Invite(Code), requestCode);
    }

    @Override
    public void GetMemberFenHistoryList(String body, int requestCode) {
        send(() -> model.GetMemberFenHistoryList(json(body)), requestCode);
    }

    @Override
    public void GetMyInfoPin(int page, int pageSize, int requestCode) {
        send(() -> model.GetMyInfoPin(page, pageSize), requestCode);
    }

    @Override
    public void GetUServiceList(int Page, int Pages, int requestCode) {
        send(() -> model.GetUServiceList(Page, Pages), requestCode);
    }

    @Override
    public void GetMyCouponList(String jO, int requestCode) {
        send(() -> model.GetMyCouponList(json(jO)), requestCode);
    }

    @Override
    public void GetHongBao(int partnerOrderId, int requestCode) {
        send(() -> model.GetHongBao(partnerOrderId), requestCode);
    }

    @Override
    public void AppPay(String body, int requestCode) {
        send(() -> model.AppPay(json(body)), requestCode);
    }

    @Override
    public void GetMemberFinalInfo(RequestBody body, String token, int requestCode) {
        send(() -> model.GetMemberFinalInfo(body, token), requestCode);
    }

    @Override
    public void GetPrize(int prizeTopPay, int requestCode) {
        send(() -> model.GetPrize(prizeTopPay), requestCode);
    }

    @Override
    public void GetPayAccount(int requestCode) {
        send(() -> model.GetPayAccount(), requestCode);
    }

    @Override
    public void GetServiceHelpHome(int requestCode) {
        send(() -> model.GetServiceHelpHome(), requestCode);
    }

    @Override
    public void GetAddressIdentificationResult(String body, int requestCode) {
        send(() -> model.GetAddressIdentificationResult(json(body)), requestCode);
    }

    @Override
    public void GetMemberGeTi(long orderId, int requestCode) {
        send(() -> model.GetMemberGeTi(orderId), requestCode);
    }

    @Override
    public void ConfirmMemUpdate(int orderId, int requestCode) {
        send(() -> model.ConfirmMemUpdate(orderId), requestCode);
    }

    @Override
    public void GetMemUpdateInfo(int orderId, int requestCode) {
        send(() -> model.GetMemUpdateInfo(orderId), requestCode);
    }

    @Override
    public void couponToMoney(String key, int requestCode) {
        send(() -> model.couponToMoney(json(key)), requestCode);
    }

    @Override
    public void RechargeMargin(RequestBody body, String token, int requestCode) {
        send(() -> model.RechargeMargin(body, token), requestCode);
    }

    @Override
    public void GetMyVoucher(String carNums, int requestCode) {
        send(() -> model.GetMyVoucher(json(carNums)), requestCode);
    }

    @Override
    public void GetMobileArea(int requestCode) {
        send(() -> model.GetMobileArea(), requestCode);
    }

    @Override
    public void GetCouponIdByInfo(String key, int requestCode) {
        send(() -> model.GetCouponIdByInfo(json(key)), requestCode);
    }

    @Override
    public void GetShopcatCounts(int requestCode) {
        send(() -> model.GetShopcatCounts(), requestCode);
    }

    @Override
    public void GetSuggestGoodsList(long goodsId, int requestCode) {
        send(() -> model.GetSuggestGoodsList(goodsId), requestCode);
    }

    @Override
    public void GetMyStockHistory(String carNums, int start, int count, int requestCode) {
        send(() -> model.GetMyStockHistory(carNums, start, count), requestCode);
    }

    @Override
    public void GetReason(int status, int registerId, int requestCode) {
        send(() -> model.GetReason(status, registerId), requestCode);
    }

    @Override
    public void ClearMyPrizeRemin(int requestCode) {
        send(() -> model.ClearMyPrizeRemin(), requestCode);
    }

    @Override
    public void GetContractUrl(int requestCode) {
        send(() -> model.GetContractUrl(), requestCode);
    }

    @Override
    public void GetMemberIdCardInfo(int requestCode) {
        send(() -> model.GetMemberIdCardInfo(), requestCode);
    }

    @Override
    public void GetStockChangeInfo(int requestCode) {
        send(() -> model.GetStockChangeInfo(), requestCode);
    }

    @Override
    public void HumanUpdateVip(int partnerManagementId, int requestCode) {
        send(() -> model.HumanUpdateVip(partnerManagementId), requestCode);
    }

    @Override
    public void SaveXinFuDuoMemberGeTi(String key, int requestCode) {
        send(() -> model.SaveXinFuDuoMemberGeTi(json(key)), requestCode);
    }

    @Override
    public void AddVip(String key, int requestCode) {
        send(() -> model.AddVip(json(key)), requestCode);
    }

    @Override
    public void GetAppPrestrain(int requestCode) {
        send(() -> model.GetAppPrestrain(), requestCode);
    }

    @Override
    public void GetCanUpdateVipCount(int requestCode) {
        send(() -> model.GetCanUpdateVipCount(), requestCode);
    }

    @Override
    public void CancelApplication(int memberGetiId, int requestCode) {
        send(() -> model.CancelApplication(memberGetiId), requestCode);
    }

    @Override
    public void GetMemberZoneShareUrl(int requestCode) {
        send(() -> model.GetMemberZoneShareUrl(), requestCode);
    }

    @Override
    public void GetPinInfoList(long pinId, int requestCode) {
        send(() -> model.GetPinInfoList(pinId), requestCode);
    }

    @Override
    public void GetPinUserList(long pinId, int requestCode) {
        send(() -> model.GetPinUserList(pinId), requestCode);
    }

    @Override
    public void GetPinSuccessUser(long pinId, int requestCode) {
        send(() -> model.GetPinSuccessUser(pinId), requestCode);
    }

    @Override
    public void GetPinPrice(int pinId, int requestCode) {
        send(() -> model.GetPinPrice(pinId), requestCode);
    }

    @Override
    public void AddAgent(String key, boolean isUpdate, int requestCode) {
        // The presenter passes isUpdate to the model with the JSON body and never reads it.
        send(() -> model.AddAgent(json(key), isUpdate), requestCode);
    }

    @Override
    public void UpdateOrderAddress(String requestObj, int requestCode) {
        send(() -> model.UpdateOrderAddress(json(requestObj)), requestCode);
    }

    @Override
    public void MapToAreaCode(String areaName, int requestCode) {
        send(() -> model.MapToAreaCode(areaName), requestCode);
    }

    @Override
    public void GetAuthorizeUrl(int requestCode) {
        send(() -> model.GetAuthorizeUrl(), requestCode);
    }

    @Override
    public void GetMoneyConfig(int workOrderId, int requestCode) {
        send(() -> model.GetMoneyConfig(workOrderId), requestCode);
    }

    @Override
    public void memberMonthInfoGetList(int year, int Month, int requestCode) {
        send(() -> model.memberMonthInfoGetList(year, Month), requestCode);
    }

    @Override
    public void GetMyStockList(int requestCode) {
        send(() -> model.GetMyStockList(), requestCode);
    }

    @Override
    public void GetMyRecommended(String carNums, int start, int count, int requestCode) {
        send(() -> model.GetMyRecommended(carNums, start, count), requestCode);
    }

    @Override
    public void GetUploadOcrResult(String s, int requestCode) {
        send(() -> model.GetUploadOcrResult(json(s)), requestCode);
    }

    @Override
    public void GetMyOutOrders(String orderNo, int start, int count, int requestCode) {
        send(() -> model.GetMyOutOrders(orderNo, start, count), requestCode);
    }

    @Override
    public void getNeedInMargin(int requestCode) {
        send(() -> model.getNeedInMargin(), requestCode);
    }

    @Override
    public void GetPreTuanList(String requestJo, int requestCode) {
        send(() -> model.GetPreTuanList(json(requestJo)), requestCode);
    }

    @Override
    public void GetTuanHome(int requestCode) {
        send(() -> model.GetTuanHome(), requestCode);
    }

    @Override
    public void Search(int requestCode) {
        send(() -> model.Search(), requestCode);
    }

    @Override
    public void UpdateShopcat(int shopcatId, int goodsNum, int callbackID) {
        // callbackID serves as the request code that comes back with the reply.
        send(() -> model.UpdateShopcat(shopcatId, goodsNum), callbackID);
    }

    @Override
    public void Add(String key, boolean isUpdate, int type, int requestCode) {
        // isUpdate and type reach the model unchanged, next to the body built by json().
        send(() -> model.Add(json(key), isUpdate, type), requestCode);
    }

    @Override
    public void AddGoodsOrder(String body, int requestCode) {
        send(() -> model.AddGoodsOrder(json(body)), requestCode);
    }

    @Override
    public void GetContentTypeStart(String key, int requestCode) {
        send(() -> model.GetContentTypeStart(key), requestCode);
    }

    @Override
    public void GetDetail(int id, int requestCode) {
        send(() -> model.GetDetail(id), requestCode);
    }

    @Override
    public void GetGoodsStock(int goodsId, int areaId, int requestCode) {
        send(() -> model.GetGoodsStock(goodsId, areaId), requestCode);
    }

    @Override
    public void GetH5LoginCode(int requestCode) {
        send(() -> model.GetH5LoginCode(), requestCode);
    }

    @Override
    public void GetMemberInfo(int requestCode) {
        send(() -> model.GetMemberInfo(), requestCode);
    }

    @Override
    public void GetMemberMoneyData(RequestBody body, String carNums, int requestCode) {
        send(() -> model.GetMemberMoneyData(body, carNums), requestCode);
    }

    /**
     * Trace: GetMyMoneyHistory("A", 1, 0, 7, 20, s, e) calls the model with 20 as its fourth
     * argument and delivers the reply with request code 7. Renaming or reordering these parameters
     * therefore changes what every caller gets back.
     */
    @Override
    public void GetMyMoneyHistory(String carNums, int type, int start, int count, int requestCode, String startDate, String endDate) {
        // Its callers pass the request code fourth and the money field (f) fifth.
        send(() -> model.GetMyMoneyHistory(carNums, type, start, requestCode, startDate, endDate), count);
    }

    @Override
    public void GetMyPrize(int requestCode) {
        send(() -> model.GetMyPrize(), requestCode);
    }

    @Override
    public void GetOrderServiceDetail(int workOrderId, int requestCode) {
        send(() -> model.GetOrderServiceDetail(workOrderId), requestCode);
    }

    @Override
    public void GetOrderServiceDetailList(int orderId, int requestCode) {
        send(() -> model.GetOrderServiceDetailList(orderId), requestCode);
    }

    @Override
    public void LoginOut(int requestCode) {
        // Logout takes the same path as any other request, so a 401 reply here also raises the
        // expired-login signal and ends in loginFail.
        send(() -> model.LoginOut(), requestCode);
    }

    @Override
    public void SaveCouponDrawPrize(String body, int requestCode) {
        send(() -> model.SaveCouponDrawPrize(json(body)), requestCode);
    }

    @Override
    public void SaveMemberFootPrint(String body, int requestCode) {
        send(() -> model.SaveMemberFootPrint(json(body)), requestCode);
    }

    @Override
    public void addShopcats(String submitData, int requestCode) {
        // Forwards to the model's AddShopcats, a different method from the one behind the singular
        // addShopcat.
        send(() -> model.AddShopcats(json(submitData)), requestCode);
    }

    @Override
    public void confirm(long id, int requestCode) {
        send(() -> model.confirm(id), requestCode);
    }

    @Override
    public void getContentById(int id, int requestCode) {
        send(() -> model.getContentById(id), requestCode);
    }

    @Override
    public void getList(String key, int start, int count, int requestCode) {
        send(() -> model.getList(key, start, count), requestCode);
    }

    @Override
    public void getLoginedMobileCode(int requestCode) {
        send(() -> model.getLoginedMobileCode(), requestCode);
    }

    @Override
    public void getMoneyHistoryTuanTypeSum(String startDate, String endDate, int requestCode) {
        send(() -> model.getMoneyHistoryTuanTypeSum(startDate, endDate), requestCode);
    }

    @Override
    public void getMyShopcats(int requestCode) {
        send(() -> model.getMyShopcats(), requestCode);
    }

    @Override
    public void sendmessage(RequestBody body, String token, int requestCode) {
        send(() -> model.sendmessage(body, token), requestCode);
    }

    @Override
    public void setTopMessageReaded(String key, int requestCode) {
        send(() -> model.setTopMessageReaded(key), requestCode);
    }

    @Override
    public void uploadVideo(String body, int requestCode) {
        // Like the other String variants, this body string is sent as JSON text. getUpdateIcon is
        // the only method here that sends multipart parts.
        send(() -> model.uploadVideo(json(body)), requestCode);
    }
}
