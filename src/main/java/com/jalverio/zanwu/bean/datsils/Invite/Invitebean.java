package com.jalverio.zanwu.bean.datsils.Invite;

/**
 * Invite earnings reply of a goods.
 */
public class Invitebean {
    private InviteResult result;

    public InviteResult getResult() {
        return result;
    }

    public void setResult(InviteResult result) {
        this.result = result;
    }
}
