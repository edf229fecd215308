package com.jalverio.zanwu.utils;

import androidx.fragment.app.Fragment;

import com.jalverio.zanwu.fragment.Consumedetail.Consumedetailfragment;
import com.jalverio.zanwu.fragment.Depositdetails.Depositdetailsfragment;
import com.jalverio.zanwu.fragment.Frost.Frostfragment;
import com.jalverio.zanwu.fragment.Gift.Giftfragement;
import com.jalverio.zanwu.fragment.MyOrder.MyOrderfFragemt;
import com.jalverio.zanwu.fragment.MymessageFragment.Shipmentscollectfragment1;
import com.jalverio.zanwu.fragment.Shipments.ShipmentsDecidedfragment;
import com.jalverio.zanwu.fragment.Shipments.Shipmentscollectfragment;
import com.jalverio.zanwu.fragment.Shou.Shoudetailsfragment;
import com.jalverio.zanwu.fragment.Withdraw.Withdrawfragment;
import com.jalverio.zanwu.fragment.client.Clientfragment;
import com.jalverio.zanwu.fragment.payment.paymentallfragment;
import com.jalverio.zanwu.fragment.repertory.RepertoryAllFragment;
import com.jalverio.zanwu.fragment.zan.Zandetailsfragment;

/**
 * Builds the page fragment of a tabbed screen for a tab position. The position becomes the
 * status filter the fragment sends: for the lists whose first tab is "全部" tab 0 sends "0" (all)
 * and tab n sends "n"; orders and withdrawals, whose status 0 is a real state, send "99" for all.
 * A fresh fragment is made on every call; the pager adapters keep the ones they created.
 */
public class FragmentFactory {
    /** Order tabs: 全部, 待付款, 待发货 (also 待成团), 待收货, 已完成, 已取消. */
    private static final String[] ORDER_STATUS = {"99", "0", "1", "2", "3", "9"};
    /** Client tabs: own customers, community customers. */
    private static final String[] CLIENT_STATUS = {"01", "02"};

    private static String status(int position) {
        return String.valueOf(position);
    }

    /** 可用货款明细 (PaymentActivity). */
    public static Fragment createForNopaymentExpand(int position) {
        return new paymentallfragment(status(position));
    }

    /** 消费券明细 (ConsumedetailActivity). */
    public static Fragment createForConsumedetailExpand(int position) {
        return new Consumedetailfragment(status(position));
    }

    /** 冻结金额明细 (FrostdetailsActivty). */
    public static Fragment createFrostdetailsExpand(int position) {
        return new Frostfragment(status(position));
    }

    /** Money details of DepositdetailsActivity; type is its money field (5, 2, 20, 30, 40...). */
    public static Fragment createForDepositdetailsExpand(int position, int type) {
        return new Depositdetailsfragment(status(position), type);
    }

    /** 库存历史记录: 全部, 进货 (1), 出货 (2). */
    public static Fragment createForNoExpand(int position) {
        return new RepertoryAllFragment(status(position));
    }

    /** 今日收入 (ShouActivity): money field type (70) over the start–end day. */
    public static Fragment createForShouExpand(int position, int type, String start, String end) {
        return new Shoudetailsfragment(status(position), type, start, end);
    }

    /** 赞赞团销售明细: tab 0 with sale discount ("1"), tab 1 without ("2"). */
    public static Fragment createForzanExpand(int position, int type, String start, String end) {
        return new Zandetailsfragment(status(position + 1), type, start, end);
    }

    /** 我的礼劵: tab 0 all (split by coupon status 1/2/3), tab n coupons of status n. */
    public static Fragment createForGiftExpand(int position) {
        return Giftfragement.newInstance(status(position));
    }

    public static Fragment createForClientExpand(int position) {
        return Clientfragment.newInstance(CLIENT_STATUS[position]);
    }

    public static Fragment createorderExpand(int position) {
        return MyOrderfFragemt.newInstance(ORDER_STATUS[position]);
    }

    /**
     * 提现明细 for source type "300" (principal) or "301" (bonus): tab 0 all ("99"), tab n the
     * audit state n - 1 (申请中, 审核通过, 已提交处理, 已完成...).
     */
    public static Fragment createForWithdrawdetailsExpand(int position, String type) {
        return new Withdrawfragment(position == 0 ? "99" : status(position - 1), type);
    }

    /** 发货通知: tab 0 notices still to decide (status "0"), tab 1 handled ones ("1"). */
    public static Fragment createForNoShiomentsExpand(int position) {
        if (position == 0) {
            return new ShipmentsDecidedfragment("0");
        }
        return new Shipmentscollectfragment(status(position));
    }

    /** 订单通知: order messages, tab 0 all, tab n status n. */
    public static Fragment createForNomyShiomentsExpand(int position) {
        return new Shipmentscollectfragment1(status(position));
    }
}
