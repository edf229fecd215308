package com.jalverio.zanwu.dialog;

import android.content.Context;

import com.jalverio.zanwu.bean.PinDetails1.Share;

/**
 * Share sheet of a pin group: TuanShareDialog fed with the pin order's share data, which carries
 * no earning range.
 */
public class PinShareDialog extends TuanShareDialog {
    public PinShareDialog(Context context, Share share) {
        super(context, toTuanShare(share), 0, 0);
    }

    private static com.jalverio.zanwu.bean.datsils.DetailsTuan.Share toTuanShare(Share pin) {
        com.jalverio.zanwu.bean.datsils.DetailsTuan.Share share = new com.jalverio.zanwu.bean.datsils.DetailsTuan.Share();
        share.setShare_url(pin.getShare_url());
        share.setLink_url(pin.getLink_url());
        share.setTitle(pin.getTitle());
        share.setSub_title(pin.getSub_title());
        share.setPic_url(pin.getPic_url());
        share.setInviteCode(pin.getInviteCode());
        return share;
    }
}
