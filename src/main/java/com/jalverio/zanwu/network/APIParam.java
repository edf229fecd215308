/*
 * Builds the JSON request bodies the app sends to its server, with one static method per request
 * and no shared state between calls. Each method creates a fresh org.json JSONObject, puts its
 * arguments under the server's field names, and returns the serialized string for the caller to
 * send. A few values come from outside the arguments: the cached user's level in CalculatepinOrder
 * and AddContract, and the app version code in xupdate. Several bodies also carry fixed values the
 * caller cannot change, such as a "Android" origin or zeroed money fields, and some leave keys out
 * based on a -1 id, an empty string or the user level. Every method declares Exception because
 * JSONObject.put throws JSONException, for example on a NaN or infinite double.
 */
package com.jalverio.zanwu.network;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求参数封装
 */
public class APIParam {

    /**
     * @param mobile     手机号
     * @param password   密码
     * @param businessId 作为 cid 提交
     */
    @SuppressLint("NewApi")
    public static String loginpwd(String mobile, String password,
                                  String businessId) throws Exception {
        // Password login body. businessId is sent under cid, which is the same key the code,
        // WeChat and bind-phone login bodies use for it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("cid", businessId);
        jsonObject.put("password", password);
        // The literal "Android" is the only value here not taken from the caller. All four login
        // builders in this class set loginFrom the same way, so a change to the platform tag has
        // to be made in each of them.
        jsonObject.put("loginFrom", "Android");
        return jsonObject.toString();
    }

    public static String getisValid(String mobile, int type)
            throws Exception {
        // One-field body that carries only the mobile number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        return jsonObject.toString();
    }

    public static String getlogin(String mobile, String vcode,
                                  String businessId) throws Exception {
        // Verification-code login has the same shape as loginpwd, except that code takes the place
        // of password and holds the code the user typed.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("code", vcode);
        jsonObject.put("cid", businessId);
        jsonObject.put("loginFrom", "Android");
        return jsonObject.toString();
    }

    /**
     * 微信登录
     */
    public static String getwxlogin(String e, String key, String businessId)
            throws Exception {
        // The first argument is written under WxOpenID with its capitalisation as it stands, and
        // is paired with the fixed loginFrom and businessId sent as cid.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("WxOpenID", e);
        jsonObject.put("loginFrom", "Android");
        jsonObject.put("cid", businessId);
        return jsonObject.toString();
    }

    public static String SaveMemberFootPrint(int goods_id)
            throws Exception {
        // goods_id is written as a JSON number, not a string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goods_id", goods_id);
        return jsonObject.toString();
    }

    //绑定手机号
    public static String getbinlogin(String mobile, String vcode,
                                     String businessId, String connectWxOpenId, String connectWxUnionId) throws Exception {
        // Carries the code-login fields plus both WeChat identifiers, under connectWxOpenId and
        // connectWxUnionId. Android's JSONObject.put removes a key when its value is null, so a
        // null union id simply leaves that key out of the body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("code", vcode);
        jsonObject.put("cid", businessId);
        jsonObject.put("connectWxOpenId", connectWxOpenId);
        jsonObject.put("connectWxUnionId", connectWxUnionId);
        jsonObject.put("loginFrom", "Android");
        return jsonObject.toString();
    }

    /**
     * @param pageIndex 当前页
     * @param pageSize  页条
     * @param fun       筛选条件
     * @param type      商品类型
     * @param keyword   查询
     */
    public static String getGoodsList(int pageIndex, int pageSize, String fun, String type, String keyword)
            throws Exception {
        // Paging values are plain ints and are always present. fun, type and keyword are strings,
        // and any of them that is null is dropped from the body instead of being sent as JSON
        // null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fun", fun);
        jsonObject.put("keyword", keyword);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("type", type);
        return jsonObject.toString();
    }

    public static String CalculateOrder(String receive_name, String receive_mobile,
                                        String receive_area, String receive_detail_address, JSONArray details, long voucher_detail_id
    )
            throws Exception {
        // Order-calculation body: the four receive_ address fields, the line items, and the
        // voucher selection.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        // details is nested as a real JSON array inside the object, not as an escaped string. The
        // server therefore receives the same structure the caller built.
        jsonObject.put("details", details);
        // useVoucher is always true, and voucher_detail_id is always sent with it. SaveOrder
        // behaves differently: it leaves the voucher key out when the id is -1.
        jsonObject.put("useVoucher", true);
        jsonObject.put("voucher_detail_id", voucher_detail_id);
        return jsonObject.toString();
    }

    public static String CalculateyuanOrder(int tuan_id, String receive_name, String receive_mobile,
                                            String receive_area, String receive_detail_address, JSONArray details, long voucher_detail_id)
            throws Exception {
        // Same fields as CalculateOrder, with tuan_id added as the first key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tuan_id", tuan_id);
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("details", details);
        jsonObject.put("useVoucher", true);
        jsonObject.put("voucher_detail_id", voucher_detail_id);
        return jsonObject.toString();
    }

    // 等级大于 10 的用户不提交 pin_order_id
    public static String CalculatepinOrder(int pin_id, long pin_order_id, int pin_num, String receive_name, String receive_mobile,
                                           String receive_area, String receive_detail_address, JSONArray details,
                                           long voucher_detail_id)
            throws Exception {
        JSONObject jsonObject = new JSONObject();
        // With a level of 11 the body has nine keys. With a level of 10 or lower it has ten, the
        // extra one being pin_order_id. The other nine puts are identical in both branches, so an
        // edit to one branch has to be mirrored in the other.
        if (UserUtil.getUser().getLevel() > 10) {
            jsonObject.put("pin_id", pin_id);
            jsonObject.put("useVoucher", true);
            jsonObject.put("pin_num", pin_num);
            jsonObject.put("receive_name", receive_name);
            jsonObject.put("receive_mobile", receive_mobile);
            jsonObject.put("receive_area", receive_area);
            jsonObject.put("receive_detail_address", receive_detail_address);
            jsonObject.put("details", details);
            jsonObject.put("voucher_detail_id", voucher_detail_id);
        } else {
            jsonObject.put("pin_id", pin_id);
            jsonObject.put("useVoucher", true);
            jsonObject.put("pin_order_id", pin_order_id);
            jsonObject.put("pin_num", pin_num);
            jsonObject.put("receive_name", receive_name);
            jsonObject.put("receive_mobile", receive_mobile);
            jsonObject.put("receive_area", receive_area);
            jsonObject.put("receive_detail_address", receive_detail_address);
            jsonObject.put("details", details);
            jsonObject.put("voucher_detail_id", voucher_detail_id);
        }

        return jsonObject.toString();
    }

    public static String getGoodsSeachList(String codeValue, String keyword,
                                           int pageIndex, int pageSize) throws Exception {
        // Search body: codeValue and keyword plus paging. Unlike getGoodsList, it has no fun or
        // type keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("codeValue", codeValue);
        jsonObject.put("keyword", keyword);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        return jsonObject.toString();
    }

    /**
     * @return 空的 JSON 对象
     */
    public static String getMyShopcat() throws Exception {
        JSONObject jsonObject = new JSONObject();
        return jsonObject.toString();
    }

    public static String getDetail(long goodsId)
            throws Exception {
        // Goods detail lookup. goodsId is a long and is written as a JSON number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", goodsId);
        return jsonObject.toString();
    }

    public static String getDetail1(boolean isUpd)
            throws Exception {
        // Holds only the isUpd flag. No goods id travels with it, despite the similar method name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isUpd", isUpd);
        return jsonObject.toString();
    }

    public static String setShopcatGoodsNum(int shopcatId, int num)
            throws Exception {
        // Sets quantity num on the cart row shopcatId. No range check happens here, so zero or
        // negative counts reach the server unchanged.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("shopcatId", shopcatId);
        jsonObject.put("num", num);

        return jsonObject.toString();
    }

    //多条删除
    public static String deleteShopcat(JSONArray ids)
            throws Exception {
        // All selected cart row ids go in one ids array, so a single request covers any number of
        // rows. An empty array is still sent as [].
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", ids);

        return jsonObject.toString();
    }

    public static String addShopcat(long goods_id, long goods_sku_id, int num, int stockNum, int stock_id, String order_express_id)
            throws Exception {
        // Cart entry body with two long ids and three ints. order_express_id is the only string,
        // and it is omitted when it is null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goods_id", goods_id);
        jsonObject.put("goods_sku_id", goods_sku_id);
        jsonObject.put("stockNum", stockNum);
        jsonObject.put("num", num);
        jsonObject.put("stock_id", stock_id);
        jsonObject.put("order_express_id", order_express_id);

        return jsonObject.toString();
    }

    public static String setMemberInfo(String memberId, int key)
            throws Exception {
        // The int argument is written as key and the string argument as value. Despite its name,
        // memberId is the value being stored, not an identifying key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key", key);
        jsonObject.put("value", memberId);
        return jsonObject.toString();
    }

    public static String updateWithDrawPassword( String password,String code)
            throws Exception {
        // Withdrawal password change: the new password and the verification code, both as strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("password", password);
        jsonObject.put("code", code);
        return jsonObject.toString();
    }

    /**
     * 添加会员地址
     */
    public static String insertOrUpdate(String receive_name, String receive_mobile1, String receive_area, String receive_detail_address)
            throws Exception {
        // New-address body. It has no id key, unlike insertOrUpdate1.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile1);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        // is_default is always 0, so an address saved through this builder is never sent as the
        // default one.
        jsonObject.put("is_default", 0);


        return jsonObject.toString();
    }



    public static String insertOrUpdate1(long id, String receive_name, String receive_mobile1, String receive_area, String receive_detail_address
            , String real_name, String id_code)
            throws Exception {
        // Edit variant of insertOrUpdate. It adds the address id and the real_name and id_code
        // identity fields, and it also forces is_default to 0.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile1);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("is_default", 0);
        jsonObject.put("real_name", real_name);
        jsonObject.put("id_code", id_code);

        return jsonObject.toString();
    }

    public static String deleteAddress(long id)
            throws Exception {
        // Delete body that carries only the address id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);


        return jsonObject.toString();
    }

    public static String GetMyOrders1(String sta, String title, int pageIndex, int pageSize)
            throws Exception {
        // Order list filtered by sta and title, with paging.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sta", sta);
        jsonObject.put("title", title);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String GetMyOrders(String status, int pageIndex, int pageSize)
            throws Exception {

        // Order list filtered by status only. It uses the same paging keys as GetMyOrders1.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String purchase(long goodsId, long skuId, int num, long addressId, boolean isCoupon, String withdrawpassword)
            throws Exception {
        // Direct purchase of one SKU: the goods, sku and address ids, a quantity, and whether to
        // apply coupons.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", goodsId);
        jsonObject.put("skuId", skuId);
        jsonObject.put("num", num);
        jsonObject.put("addressId", addressId);
        jsonObject.put("isCoupon", isCoupon);
        // The parameter is written as withdrawpassword but the key is withdrawPassword, with a
        // capital P. shopcat uses this same key.
        jsonObject.put("withdrawPassword", withdrawpassword);

        return jsonObject.toString();
    }



    public static String GetMyOrdersDetail(long orderId, long messageId)
            throws Exception {
        // Order detail lookup that carries both orderId and messageId.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("messageId", messageId);
        jsonObject.put("orderId", orderId);

        return jsonObject.toString();
    }


    public static String confirm(long id, boolean isPay)
            throws Exception {
        // The id argument becomes orderId, and isPay is sent as a JSON boolean.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("isPay", isPay);
        jsonObject.put("orderId", id);

        return jsonObject.toString();
    }

    public static String checkGoodsAreaScope(JSONArray skuIds, long addressid)
            throws Exception {
        // Checks a set of SKUs against one address. skuIds is nested as an array, and addressid is
        // written under the camel-case key addressId.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("skuIds", skuIds);
        jsonObject.put("addressId", addressid);

        return jsonObject.toString();
    }

    /**
     * 购物车结算
     */
    public static String shopcat(JSONArray shopcatlist, long addressId, boolean isCoupon, String withdrawpassword)
            throws Exception {
        JSONObject jsonObject = new JSONObject();

        // Cart checkout. The selected rows go as shopcatList, next to the same addressId, isCoupon
        // and withdrawPassword keys that purchase sends, so both buying paths share their payment
        // fields.
        jsonObject.put("shopcatList", shopcatlist);
        jsonObject.put("addressId", addressId);
        jsonObject.put("isCoupon", isCoupon);
        jsonObject.put("withdrawPassword", withdrawpassword);

        return jsonObject.toString();
    }


    public static String GetMyStockHistory(String status, int pageIndex, int pageSize)
            throws Exception {
        // The status argument is written under mode, not status.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mode", status);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }


    public static String GetMyMoneyHistory(String type, int pageIndex
            , int pageSize)
            throws Exception {
        // Identical to GetMyMoneyHistory1 except for moneyField: this method always sends 1 and
        // the other always sends 20. A caller selects the history by choosing the method, not by
        // passing an argument.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("moneyField", 1);
        jsonObject.put("type", type);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        return jsonObject.toString();
    }

    public static String GetMyMoneyHistory1(String type, int pageIndex
            , int pageSize)
            throws Exception {
        // Same body as GetMyMoneyHistory, except that the fixed moneyField is 20.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("moneyField", 20);
        jsonObject.put("type", type);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        return jsonObject.toString();
    }



    // money 与 money_goods 不提交
    public static String purchaseorders(JSONArray goodslist, boolean isFirstPurchase, double money, double money_goods, String password,
                                        boolean isCoupon, boolean sswitch1, boolean isupd)
            throws Exception {
        // Bulk purchase body. goodsList is nested as an array, from is always the empty literal,
        // and isupd is written under the key isUpd.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsList", goodslist);
        jsonObject.put("isFirstPurchase", isFirstPurchase);
        jsonObject.put("from", "");
        jsonObject.put("password", password);
        jsonObject.put("isCoupon", isCoupon);
        jsonObject.put("sswitch1", sswitch1);
        jsonObject.put("isUpd", isupd);
        return jsonObject.toString();
    }

    public static String outstock(boolean isSend, long orderId, long messageId) throws Exception {
        // Carries isSend, orderId and messageId together. getordermessagelist1 uses the same
        // isSend key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isSend", isSend);
        jsonObject.put("orderId", orderId);
        jsonObject.put("messageId", messageId);

        return jsonObject.toString();
    }


    public static String getordermessagelist(long messageId)
            throws Exception {
        // One-key body carrying messageId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageId", messageId);
        return jsonObject.toString();
    }

    public static String getordermessagelist1(boolean isUpd, long messageId)
            throws Exception {
        // The boolean parameter named isUpd is written under isSend, not isUpd.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isSend", isUpd);
        jsonObject.put("messageId", messageId);
        return jsonObject.toString();
    }


    public static String idCard(String base64Data, String status)
            throws Exception {
        // One card-side image upload. status is sent as id_card_side.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("base64Data", base64Data);
        jsonObject.put("id_card_side", status);

        // ext is fixed to png here, whereas upload fixes it to jpg and uploadVideo to mp4.
        jsonObject.put("ext", "png");
        return jsonObject.toString();
    }


    // type 取当前用户等级
    public static String AddContract(String name, String contract_url, String idCode, String nationalName, String sex, String sfz_url, String sfz_url2
            , String content, String title, String mobile, String chinese_name, int cert_type)
            throws Exception {

        // All twelve caller arguments are written under their own names. The thirteenth key, type,
        // comes from the stored user rather than from an argument.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        jsonObject.put("contract_url", contract_url);
        jsonObject.put("idCode", idCode);
        jsonObject.put("mobile", mobile);
        jsonObject.put("name", name);
        jsonObject.put("nationalName", nationalName);
        jsonObject.put("sex", sex);
        jsonObject.put("sfz_url", sfz_url);
        jsonObject.put("sfz_url2", sfz_url2);
        jsonObject.put("title", title);

        // The level is read from the cached user at the moment this method runs. A level change
        // made after the body is built is not reflected in it.
        jsonObject.put("type", UserUtil.getUser().getLevel());
        jsonObject.put("chinese_name", chinese_name);
        jsonObject.put("cert_type", cert_type);
        System.out.println("hhhhhhhhhhhhhhhhhhhhhhh" + UserUtil.getUser().getLevel());
        return jsonObject.toString();

    }

    public static String GetMyRecommended(String type, int pageIndex, int pageSize)
            throws Exception {
        // The type argument goes under mode, as the status argument does in GetMyStockHistory.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mode", type);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String Invite(String name)
            throws Exception {
        // The name argument is written as inviteType.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("inviteType", name);

        return jsonObject.toString();
    }

    public static String getnoticemessageinfo(long messageId)
            throws Exception {
        // Same one-key messageId body as getordermessagelist.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageId", messageId);
        return jsonObject.toString();
    }

    //微信绑定
    public static String setMemberWxInfo(String wx_name, String pic_url, String union_id, String open_id)
            throws Exception {
        // Each parameter maps to a differently spelled key: wx_name becomes nickName, pic_url
        // becomes picUrl, union_id becomes unionID, and open_id becomes wxOpenId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nickName", wx_name);
        jsonObject.put("picUrl", pic_url);
        jsonObject.put("unionID", union_id);
        jsonObject.put("wxOpenId", open_id);

        return jsonObject.toString();
    }


    //保证金充值，只提交支付方式和金额
    public static String RechargeMargin(String mAccont, double mPassword
            , int phoneto, String anytype, String anyUrl)
            throws Exception {

        JSONObject jsonObject = new JSONObject();
        // mAccont is written as payMethod and the double mPassword as amount. A NaN or infinite
        // amount makes put throw JSONException.
        jsonObject.put("payMethod", mAccont);
        jsonObject.put("amount", mPassword);

        return jsonObject.toString();
    }

    public static String get(int state)
            throws Exception {
        // The state argument is sent under type.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", state);

        return jsonObject.toString();
    }


    public static String AddGoodsOrder(double fen, double money, double money_coupon, double money_goods, String password, JSONArray details)
            throws Exception {
        // Order body with four caller-supplied money figures, the password and the line items. The
        // origin key is orderFrom here, not the order_from key that SaveOrder uses.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();

        jsonObject.put("fen", fen);
        // Each double goes through JSONObject.put(String, double), which throws for NaN or
        // infinity. A bad upstream calculation therefore surfaces here as an exception rather than
        // as a malformed body.
        jsonObject.put("money", money);
        jsonObject.put("money_coupon", money_coupon);
        jsonObject.put("money_goods", money_goods);
        jsonObject.put("orderFrom", "Android");
        jsonObject.put("password", password);  //密码
        jsonObject.put("details", details);

        return jsonObject.toString();


    }


    // type 同时作为 payWay 与 userId 提交
    public static String AppPay( long orderNo, int type)
            throws Exception {

        JSONObject jsonObject = new JSONObject();
        // orderNo is a long but is sent under orderId. The int is sent twice, once under payWay
        // and once under userId.
        jsonObject.put("orderId", orderNo);
        jsonObject.put("payWay", type);
        jsonObject.put("userId", type);

        return jsonObject.toString();
    }


    // voucher_detail_id 为 -1 时不提交代金券
    public static String SaveOrder(long voucher_detail_id, String fun, JSONArray details
            , String password, String receive_area, String receive_detail_address, String receive_mobile, String receive_name, double aDouble, String real_name, String id_code)
            throws Exception {
        JSONObject jsonObject = new JSONObject();

        // fen, money_coupon and money_goods are always 0. Only money carries a caller amount,
        // taken from aDouble.
        jsonObject.put("fen", 0);
        // Example: 25 puts voucher_detail_id 25, while -1 leaves the key out entirely. Any other
        // negative value is still sent.
        if(voucher_detail_id != -1){
            jsonObject.put("voucher_detail_id", voucher_detail_id);
        }
        jsonObject.put("fun", fun);
        jsonObject.put("money", aDouble);
        jsonObject.put("money_coupon", 0);
        jsonObject.put("money_goods", 0);
        // The origin key here is snake-case order_from, unlike orderFrom in AddGoodsOrder and
        // UpdateAgentOrder.
        jsonObject.put("order_from", "Android");
        jsonObject.put("password", password);  //密码
        jsonObject.put("details", details);

        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_name", receive_name);

        // TextUtils.isEmpty is true both for null and for zero length. Either case drops the key
        // instead of sending a blank identity field.
        if (!TextUtils.isEmpty(real_name)) {
            jsonObject.put("real_name", real_name);
        }
        if (!TextUtils.isEmpty(id_code)) {
            jsonObject.put("id_code", id_code);
        }


        return jsonObject.toString();


    }

    public static String SaveOrdertuan(long voucher_detail_id,int tuan_id, String fun, JSONArray details
            , String password, String receive_area, String receive_detail_address, String receive_mobile, String receive_name, double aDouble, String real_name, String id_code)
            throws Exception {
        // Same body as SaveOrder with tuan_id added. The -1 voucher rule, the zeroed money fields
        // and the optional real_name and id_code keys work the same way here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tuan_id", tuan_id);
        jsonObject.put("fen", 0);
        jsonObject.put("fun", fun);
        if(voucher_detail_id != -1){
            jsonObject.put("voucher_detail_id", voucher_detail_id);
        }
        jsonObject.put("money", aDouble);
        jsonObject.put("money_coupon", 0);
        jsonObject.put("money_goods", 0);
        jsonObject.put("order_from", "Android");
        jsonObject.put("password", password);  //密码
        jsonObject.put("details", details);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_name", receive_name);


        if (!TextUtils.isEmpty(real_name)) {
            jsonObject.put("real_name", real_name);
        }
        if (!TextUtils.isEmpty(id_code)) {
            jsonObject.put("id_code", id_code);
        }


        return jsonObject.toString();


    }

    // pin_order_id 为 -1 时不提交 pin_order_id
    public static String SaveOrderPin(int pin_num, int pin_id, long pin_order_id, String fun, JSONArray details
            , String password, String receive_area, String receive_detail_address, String receive_mobile, String receive_name, double aDouble)
            throws Exception {
        // The two branches differ only by pin_order_id. Unlike SaveOrder, this body has no
        // voucher_detail_id and no real_name or id_code keys. Example: with all strings set,
        // pin_order_id 7 gives fifteen keys and -1 gives fourteen.
        if (pin_order_id == -1) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pin_id", pin_id);
            jsonObject.put("pin_num", pin_num);
            jsonObject.put("fen", 0);
            jsonObject.put("fun", fun);
            jsonObject.put("money", aDouble);
            jsonObject.put("money_coupon", 0);
            jsonObject.put("money_goods", 0);
            jsonObject.put("order_from", "Android");
            jsonObject.put("password", password);  //密码
            jsonObject.put("details", details);
            jsonObject.put("receive_area", receive_area);
            jsonObject.put("receive_detail_address", receive_detail_address);
            jsonObject.put("receive_mobile", receive_mobile);
            jsonObject.put("receive_name", receive_name);

            return jsonObject.toString();
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pin_id", pin_id);
            jsonObject.put("pin_order_id", pin_order_id);
            jsonObject.put("pin_num", pin_num);
            jsonObject.put("fen", 0);
            jsonObject.put("fun", fun);
            jsonObject.put("money", aDouble);
            jsonObject.put("money_coupon", 0);
            jsonObject.put("money_goods", 0);
            jsonObject.put("order_from", "Android");
            jsonObject.put("password", password);  //密码
            jsonObject.put("details", details);
            jsonObject.put("receive_area", receive_area);
            jsonObject.put("receive_detail_address", receive_detail_address);
            jsonObject.put("receive_mobile", receive_mobile);
            jsonObject.put("receive_name", receive_name);

            return jsonObject.toString();
        }


    }


    public static String InsertOrUpdateBankAlipay(String id, String name, String acca) throws Exception {
        // name goes under card_name and acca under crad_no. These are the same keys
        // InsertOrUpdateBankCard uses for the holder and the number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("card_name", name);
        jsonObject.put("crad_no", acca);
        return jsonObject.toString();
    }

    public static String widthdrawApplication(int id, double money, String password, int bankCardId)
            throws Exception {
        JSONObject jsonObject = new JSONObject();
        // id is turned into a string for bank_card_id, so 7 is sent as "7". The bankCardId
        // argument, by contrast, is sent as the numeric type field.
        jsonObject.put("bank_card_id", id + "");
        jsonObject.put("money", money);
        jsonObject.put("password", password);
        jsonObject.put("type", bankCardId);
        return jsonObject.toString();
    }


    public static String InsertOrUpdateBankCard(String id, String idcard, String bankname, String openbank, String username, String cardno, String mobile, String mobileCode, String base64, String base64back) throws Exception {
        // All ten string arguments are written. username maps to card_name, cardno to crad_no,
        // openbank to open_bank, and the two base64 image strings to sfzbase64 and sfzBackBase64.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bank_name", bankname);
        jsonObject.put("card_name", username);
        jsonObject.put("crad_no", cardno);

        jsonObject.put("id", id);
        jsonObject.put("id_card", idcard);
        jsonObject.put("mobile", mobile);
        jsonObject.put("mobileCode", mobileCode);
        jsonObject.put("open_bank", openbank);
        jsonObject.put("sfzbase64", base64);
        jsonObject.put("sfzBackBase64", base64back);
        return jsonObject.toString();
    }


    public static String upload(String base64data) throws Exception {
        // Image upload with ext fixed to jpg. The data string is passed through untouched.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("base64Data", base64data);
        jsonObject.put("ext", "jpg");
        return jsonObject.toString();
    }

    public static String Add(String acca, String name) throws Exception {
        // acca is sent as bank and name as update_data. This body has no money key, unlike Add1
        // and AddVip.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("update_data", name);
        jsonObject.put("bank", acca);
        return jsonObject.toString();
    }

    public static String AddVip(String acca) throws Exception {
        // Fills the same three keys as Add1, with bank set to the empty literal and money set to
        // 0. Only update_data comes from the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("update_data", acca);
        jsonObject.put("bank", "");
        jsonObject.put("money", 0);
        return jsonObject.toString();
    }

    public static String Add1(double money, String acca, String name) throws Exception {
        // Add with a caller-supplied money amount written as a double.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("update_data", name);
        jsonObject.put("bank", acca);
        jsonObject.put("money", money);
        return jsonObject.toString();
    }

    public static String UpdateAgentOrder(double fen, double money, double money_coupon,
                                          double money_goods, JSONArray details) throws Exception {
        // Same four money fields and fixed orderFrom as AddGoodsOrder, but without a password key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fen", fen);
        jsonObject.put("money", money);
        jsonObject.put("money_coupon", money_coupon);
        jsonObject.put("money_goods", money_goods);
        jsonObject.put("orderFrom", "Android");
        jsonObject.put("details", details);
        return jsonObject.toString();
    }

    public static String UpdatePartnerOrder(JSONArray details) throws Exception {
        // Carries only the line items and the fixed orderFrom.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("orderFrom", "Android");
        jsonObject.put("details", details);
        return jsonObject.toString();
    }

    public static String updateCommonInfo(String pic_url)
            throws Exception {
        // Each updateCommonInfo variant sends a single profile field: pic_url here, nickname in
        // updateCommonInfo1, wx_name in updateCommonInfo2 and wx_barcode in updateCommonInfo3.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("pic_url", pic_url);

        return jsonObject.toString();
    }

    public static String updateCommonInfo1(String nickname)
            throws Exception {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("nickname", nickname);
        // wx_name is sent as the empty literal alongside the nickname, so this body always carries
        // two keys.
        jsonObject.put("wx_name", "");

        return jsonObject.toString();
    }

    public static String updateCommonInfo2(String nickname)
            throws Exception {
        // Writes the argument under wx_name, not nickname.
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("wx_name", nickname);
        return jsonObject.toString();
    }

    public static String updateCommonInfo3(String nickname)
            throws Exception {
        // Writes the argument under wx_barcode.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("wx_barcode", nickname);

        return jsonObject.toString();
    }

    public static String GetMemberFenHistoryList(int mode, int pageIndex, int pageSize)
            throws Exception {
        // The int mode is written under status.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", mode);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String GetUploadOcrResult(String url) throws Exception {
        // The argument named url is sent under imagebase64.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imagebase64", url);
        return jsonObject.toString();
    }

    public static String GetAddressIdentificationResult(String address) throws Exception {
        // Carries one free-text address string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("address", address);
        return jsonObject.toString();
    }


    public static String SaveXinFuDuoMemberGeTi(String busiLicenseImg, String code, String name, String userIdNumber, String userMobile, String wsxk_url) throws Exception {
        // Six strings, each passed through under its parameter's name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busiLicenseImg", busiLicenseImg);
        jsonObject.put("code", code);
        jsonObject.put("name", name);
        jsonObject.put("userIdNumber", userIdNumber);
        jsonObject.put("userMobile", userMobile);
        jsonObject.put("wsxk_url", wsxk_url);
        return jsonObject.toString();
    }


    public static String uploadVideo(String url) throws Exception {
        // Same shape as upload, except that ext is mp4.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("base64Data", url);
        jsonObject.put("ext", "mp4");
        return jsonObject.toString();
    }

    public static String ApplicationMemberGeTi(String userBankCard, String userFacePic, String name, String userIdNumber, String userMobile, String userSignPic) throws Exception {
        // Six strings, each passed through under its parameter's name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userBankCard", userBankCard);
        jsonObject.put("userFacePic", userFacePic);
        jsonObject.put("name", name);
        jsonObject.put("userIdNumber", userIdNumber);
        jsonObject.put("userMobile", userMobile);
        jsonObject.put("userSignPic", userSignPic);

        return jsonObject.toString();
    }

    public static String UpdateOrderAddress(long id, String receive_name, String receive_mobile, String receive_area, String receive_detail_address, String real_name, String id_code) throws Exception {
        // Unlike SaveOrder, this body always puts real_name and id_code. Only a null value drops
        // one of those keys; an empty string is still sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile);

        jsonObject.put("real_name", real_name);
        jsonObject.put("id_code", id_code);
        return jsonObject.toString();
    }

    public static String MyWithdrawHistory(String status, String type, int pageIndex
            , int pageSize)
            throws Exception {
        // Withdrawal history filtered by the status and type strings, with paging.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("type", type);
        jsonObject.put("pageIndex", pageIndex);

        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String couponToMoney(String balance, String withdrawpassword) throws
            Exception {
        // balance is a String, so the amount reaches the server under money as a JSON string
        // rather than a number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("money", balance);
        jsonObject.put("password", withdrawpassword);

        return jsonObject.toString();
    }

    public static String xupdate(String DownloadUrl, int UpdateStatus,
                                 String VersionName, String ModifyContent, String ApkUrl) throws Exception {
        // Builds an update-description object from the arguments. VersionCode is derived from
        // utils.getVersionCode() rather than taken from an argument, and ApkSize is a fixed
        // constant.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("DownloadUrl", DownloadUrl);
        jsonObject.put("UpdateStatus", UpdateStatus);
        jsonObject.put("VersionName", VersionName); //名称
        jsonObject.put("VersionCode", utils.getVersionCode() + 2);
        jsonObject.put("ModifyContent", ModifyContent); //内容
        jsonObject.put("ApkSize", 70000);
        return jsonObject.toString();
    }


    public static String updateLoginPassword(String pass, String code, String mobile) throws Exception {
        // Password reset body, with the new password under the key password.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("password", pass);
        jsonObject.put("mobile", mobile);
        jsonObject.put("code", code);
        return jsonObject.toString();
    }

    public static String updateLoginPassword1(String pass, String code, String mobile) throws Exception {
        // Same three values as updateLoginPassword, but the password key is pass.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pass", pass);
        jsonObject.put("mobile", mobile);
        jsonObject.put("code", code);
        return jsonObject.toString();
    }


    public static String GetMyCouponList(String status, int pageIndex, int pageSize)
            throws Exception {
        // The status argument goes under state.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("state", status);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String GetCouponIdByInfo(int id, int pageIndex, int pageSize)
            throws Exception {
        // A coupon id with paging.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String SaveCouponDrawPrize(int activity_id, String receive_name, String receive_mobile
            , String receive_area, String receive_area_name, String receive_detail_address) throws Exception {
        // activity_id is sent as id. Among this class's address bodies, receive_area_name appears
        // only here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", activity_id);
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_area_name", receive_area_name);
        jsonObject.put("receive_detail_address", receive_detail_address);

        return jsonObject.toString();
    }

    public static String GetPageConent(int pageIndex, int pageSize, String type)
            throws Exception {
        // Page content lookup by type, with paging.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);

        return jsonObject.toString();
    }

    public static String Save(int order_detail_id, int type, int s_num, int delivery_status, String return_reason, double return_money, String return_way,
                              String file_name, String content, int add_sku_id, int add_num, String receive_name, String receive_mobile, String receive_area,
                              String receive_detail_address, String remark, String compensation_type, double com_money, String com_account, String com_name) throws Exception {
        // The widest after-sale body: twenty caller fields, each under its parameter's name.
        // Save1, Savexian, Saveyuan and Savebu each send a subset of these keys, and their _1
        // variants add an id key on top.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", type);
        jsonObject.put("s_num", s_num);  //数量
        jsonObject.put("delivery_status", delivery_status);

        jsonObject.put("return_reason", return_reason);
        jsonObject.put("return_money", return_money);
        jsonObject.put("return_way", return_way);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);
        jsonObject.put("add_sku_id", add_sku_id);//sku
        jsonObject.put("add_num", add_num);//数量
        jsonObject.put("receive_name", receive_name);//收货人
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_area", receive_area);//地址
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("remark", remark);
        jsonObject.put("compensation_type", compensation_type);
        jsonObject.put("com_money", com_money);
        jsonObject.put("com_account", com_account);
        jsonObject.put("com_name", com_name);

        return jsonObject.toString();
    }

    public static String Save1(int order_detail_id, int return_reason, int s_num, String type, String compensation_type, double num
            , String file_name, String content) throws Exception {
        // Parameter names do not match their keys here: return_reason (an int) goes under type,
        // s_num under delivery_status, type (a string) under return_reason, and num under
        // com_money.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", return_reason);
        jsonObject.put("delivery_status", s_num);
        jsonObject.put("return_reason", type);
        jsonObject.put("compensation_type", compensation_type);
        jsonObject.put("com_money", num);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);
        return jsonObject.toString();
    }

    public static String Save1_1(int oid, int order_detail_id, int return_reason, int s_num, String type, String compensation_type, double num
            , String file_name, String content) throws Exception {
        // Uses the same crossed mapping as Save1, with the leading oid sent as id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", oid);

        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", return_reason);
        jsonObject.put("delivery_status", s_num);
        jsonObject.put("return_reason", type);
        jsonObject.put("compensation_type", compensation_type);
        jsonObject.put("com_money", num);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);
        return jsonObject.toString();
    }

    public static String Savexian(int intshopdetail,int intreturnmodel,int intprostatic,String intprotype,String intxian
            ,double intnums, String imgurlxian, String content,String intxianshoukuan,String account) throws Exception {
        // Uses the same key mapping as Save1, plus intxianshoukuan under com_account and account
        // under com_name.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("order_detail_id", intshopdetail);
        jsonObject.put("type", intreturnmodel);
        jsonObject.put("delivery_status", intprostatic);
        jsonObject.put("return_reason", intprotype);
        jsonObject.put("compensation_type", intxian);
        jsonObject.put("com_money", intnums);
        jsonObject.put("file_name", imgurlxian);
        jsonObject.put("content", content);
        jsonObject.put("com_account", intxianshoukuan);
        jsonObject.put("com_name", account);

        return jsonObject.toString();
    }

    public static String Savexian_1(int oid,int intshopdetail,int intreturnmodel,int intprostatic,String intprotype,String intxian
            ,double intnums, String imgurlxian, String content,String intxianshoukuan,String account) throws Exception {
        // Savexian with oid added first as id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", oid);
        jsonObject.put("order_detail_id", intshopdetail);
        jsonObject.put("type", intreturnmodel);
        jsonObject.put("delivery_status", intprostatic);
        jsonObject.put("return_reason", intprotype);
        jsonObject.put("compensation_type", intxian);
        jsonObject.put("com_money", intnums);
        jsonObject.put("file_name", imgurlxian);
        jsonObject.put("content", content);
        jsonObject.put("com_account", intxianshoukuan);
        jsonObject.put("com_name", account);

        return jsonObject.toString();
    }


    // 退款
    public static String Saveyuan(int order_detail_id, int type, int delivery_status, String return_reason, String return_way, double return_money,
                                  int s_num, String file_name, String content) throws Exception {

        // Each argument goes under its own name. Compared with Save1 there is no compensation
        // data, and return_way, return_money and s_num are included.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", type);
        jsonObject.put("delivery_status", delivery_status);
        jsonObject.put("return_reason", return_reason);
        jsonObject.put("return_way", return_way);
        jsonObject.put("return_money", return_money);
        jsonObject.put("s_num", s_num);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);

        return jsonObject.toString();
    }
    public static String Saveyuan_1(int id,int order_detail_id, int type, int delivery_status, String return_reason, String return_way, double return_money,
                                  int s_num, String file_name, String content) throws Exception {

        // Saveyuan with a leading id key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", type);
        jsonObject.put("delivery_status", delivery_status);
        jsonObject.put("return_reason", return_reason);
        jsonObject.put("return_way", return_way);
        jsonObject.put("return_money", return_money);
        jsonObject.put("s_num", s_num);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);

        return jsonObject.toString();
    }

    // 补发
    public static String Savebu(int order_detail_id, int type, int delivery_status, String return_reason,
                                double return_money, int add_num, String receive_name, String receive_mobile, String receive_area
            , String receive_detail_address, String file_name, String content

    ) throws Exception {

        // add_num and the four receive_ address fields take the place of Saveyuan's return_way and
        // s_num. return_money is still sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", type);
        jsonObject.put("delivery_status", delivery_status);
        jsonObject.put("return_reason", return_reason);
        jsonObject.put("return_money", return_money);

        jsonObject.put("add_num", add_num);
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);

        return jsonObject.toString();
    }

    public static String Savebu_1(int id,int order_detail_id, int type, int delivery_status, String return_reason,
                                double return_money, int add_num, String receive_name, String receive_mobile, String receive_area
            , String receive_detail_address, String file_name, String content

    ) throws Exception {

        // Savebu with a leading id key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("order_detail_id", order_detail_id);
        jsonObject.put("type", type);
        jsonObject.put("delivery_status", delivery_status);
        jsonObject.put("return_reason", return_reason);
        jsonObject.put("return_money", return_money);

        jsonObject.put("add_num", add_num);
        jsonObject.put("receive_name", receive_name);
        jsonObject.put("receive_mobile", receive_mobile);
        jsonObject.put("receive_area", receive_area);
        jsonObject.put("receive_detail_address", receive_detail_address);
        jsonObject.put("file_name", file_name);
        jsonObject.put("content", content);

        return jsonObject.toString();
    }


    //快递单号
    public static String AddExpressNo(int id, String name, String value) throws Exception {
        // name goes under express_nos and value under express_note, and the id identifies the
        // record being updated.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", id);
        jsonObject.put("express_nos", name);
        jsonObject.put("express_note", value);
        return jsonObject.toString();
    }

    //我的代金券
    public static String GetMyVoucher( int userCouponUseType, int status,int pageIndex,int pageSize) throws Exception {
        // userCouponUseType is written as use_type. The status and paging fields are ints.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("use_type", userCouponUseType);
        jsonObject.put("status", status);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);
        return jsonObject.toString();
    }
}
