/*
 * Describes one "me" menu entry as an icon resource id plus a name. It also keeps static sets of
 * R.mipmap icon ids and matching titles. Within a set, an icon array and its title array line up
 * by index, so adding or removing an entry means editing both in the same position.
 */
package com.jalverio.zanwu.bean;

import com.jalverio.zanwu.R;

public class Mebean {
    /**
     * Holds an int resource id, such as the R.mipmap values in the arrays below. It defaults to 0
     * until setIcon is called.
     */
    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }



    /**
     * Public static and not final, so this array is shared by all code that reads it, and any
     * reassignment or element edit is seen everywhere. Its eight icons pair with titleList1 by
     * index; for example, index 5 is wode_shouhuodizhi with 收货地址.
     */
    public static int[] imgList1 = {R.mipmap.wode_wodezichan,
            R.mipmap.wode_wodekehu,
            R.mipmap.wode_wodeyaoqing,
            R.mipmap.wode_lianxikefu,

            R.mipmap.me_youhuiquan,
            R.mipmap.wode_shouhuodizhi,
            R.mipmap.chengzhangzhi,
            R.mipmap.wodeliquan};


    /**
     * Uses christmas_ icons in the same order as imgList1 but has no counterpart to me_youhuiquan,
     * so it holds seven entries.
     */
    public static int[] imgList01 = {R.mipmap.christmas_wodezichan,
            R.mipmap.christmas_wodekehu,
            R.mipmap.christmas_wodeyaoqing,
            R.mipmap.christmas_lianxikefu,

            R.mipmap.christmas_shouhuodizhi,
            R.mipmap.christmas_chengzhangzhi,
            R.mipmap.christmas_wodeliquan};
    /**
     * Eight titles, matched by index to imgList1: index 0 我的资产 through index 7 我的礼劵.
     */
    public static String[] titleList1 = {
            "我的资产",
            "我的客户",
            "我的邀请",
            "联系客服",
            "优惠劵",
            "收货地址",
            "成长值",
            "我的礼劵"};


    /*我的库存*/
    public static int[] imgList = {R.mipmap.wode_wodekucun,
            R.mipmap.wode_wodezichan,
            R.mipmap.wode_wodekehu,
            R.mipmap.wode_wodeyaoqing,
            R.mipmap.wode_lianxikefu,
            R.mipmap.me_youhuiquan,
            R.mipmap.wode_shouhuodizhi,
            R.mipmap.wode_wodexieyi,
            R.mipmap.chengzhangzhi,
            R.mipmap.wodeliquan};


    /**
     * Christmas icons in imgList order, with no coupon entry, giving nine entries.
     */
    public static int[] imgList0 = {R.mipmap.christmas_wodekucun,
            R.mipmap.christmas_wodezichan,
            R.mipmap.christmas_wodekehu,
            R.mipmap.christmas_wodeyaoqing,
            R.mipmap.christmas_lianxikefu,

            R.mipmap.christmas_shouhuodizhi,
            R.mipmap.christmas_wodexieyi,
            R.mipmap.christmas_chengzhangzhi,
            R.mipmap.christmas_wodeliquan};


    /**
     * Ten titles, matched by index to imgList; for example, index 7 我的协议 pairs with
     * wode_wodexieyi.
     */
    public static String[] titleList = {"我的库存",
            "我的资产",
            "我的客户",
            "我的邀请",
            "联系客服",
            "优惠劵",
            "收货地址",
            "我的协议",
            "成长值",
            "我的礼劵"};





    /**
     * Like imgList, with wode_wodeshouquan inserted at index 8, which pushes chengzhangzhi and
     * wodeliquan to indexes 9 and 10, for eleven entries.
     */
    public static int[] imgList2 = {R.mipmap.wode_wodekucun,
            R.mipmap.wode_wodezichan,
            R.mipmap.wode_wodekehu,
            R.mipmap.wode_wodeyaoqing,
            R.mipmap.wode_lianxikefu,
            R.mipmap.me_youhuiquan,
            R.mipmap.wode_shouhuodizhi,
            R.mipmap.wode_wodexieyi,
            R.mipmap.wode_wodeshouquan,
            R.mipmap.chengzhangzhi,
            R.mipmap.wodeliquan};


    /**
     * Christmas counterpart of imgList2, again with no coupon icon. The trailing comma after the
     * last element adds no extra entry.
     */
    public static int[] imgList02 = {R.mipmap.christmas_wodekucun,
            R.mipmap.christmas_wodezichan,
            R.mipmap.christmas_wodekehu,
            R.mipmap.christmas_wodeyaoqing,
            R.mipmap.christmas_lianxikefu,

            R.mipmap.christmas_shouhuodizhi,
            R.mipmap.christmas_wodexieyi,
            R.mipmap.christmas_wodeshouquan,
            R.mipmap.christmas_chengzhangzhi,
            R.mipmap.christmas_wodeliquan,};


    /**
     * Eleven titles aligned with imgList2; 我的授权 sits at index 8, beside wode_wodeshouquan.
     */
    public static String[] titleList2 = {"我的库存",
            "我的资产",
            "我的客户",
            "我的邀请",
            "联系客服",
            "优惠劵",
            "收货地址",
            "我的协议",
            "我的授权",
            "成长值",
            "我的礼劵"};


    /**
     * The shortest set, five icons that pair with titleList3 by index, e.g. index 2 me_youhuiquan
     * with 优惠劵.
     */
    public static int[] imgList3 = {R.mipmap.wode_wodezichan,
            R.mipmap.wode_lianxikefu,
            R.mipmap.me_youhuiquan,
            R.mipmap.wode_shouhuodizhi,
            R.mipmap.wodeliquan};

    /**
     * Christmas counterpart of imgList3 without the coupon icon, so it holds four entries.
     */
    public static int[] imgList03 = {R.mipmap.christmas_wodezichan,
            R.mipmap.christmas_lianxikefu,
            R.mipmap.christmas_shouhuodizhi,
            R.mipmap.christmas_wodeliquan};


    public static String[] titleList3 = {
            "我的资产",
            "联系客服",
            "优惠劵",
            "收货地址",
            "我的礼劵"};


}
