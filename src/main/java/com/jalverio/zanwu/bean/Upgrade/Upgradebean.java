/*
 * Wraps the upgrade reply's single result object, which stays null until setResult is called.
 */
package com.jalverio.zanwu.bean.Upgrade;

/**
 * Upgrade conditions reply.
 */
public class Upgradebean {
    private UpgradeResult result;

    public UpgradeResult getResult() {
        return result;
    }

    public void setResult(UpgradeResult result) {
        this.result = result;
    }
}
