package com.jalverio.zanwu.dialog;

import android.content.Context;

import com.jalverio.zanwu.bean.datsils.Result;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.dialog.SKU.SkuDialog;

import java.util.List;

/**
 * Single-kind spec sheet: dialog.SKU.SkuDialog under the name the detail screens use, since they
 * also import the multi-kind utils.skuselect.SkuDialog. ModifyCountInterface is inherited.
 */
public class DetalisDialog extends SkuDialog {
    public DetalisDialog(Context context, Result result, List<Sku> sku, int type, int selectPosition1) {
        super(context, result, sku, type, selectPosition1);
    }
}
