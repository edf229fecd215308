package com.jalverio.zanwu.utils.skuselect.Sku;

import com.jalverio.zanwu.bean.datsils.Sku;

/**
 * Implemented by the SKU dialog: shows the picture, price and stock of the SKU matching the
 * current choice, and the choice text ("已选择：..." once every attribute is picked).
 */
public interface onViewChange {
    void showPriceAndSku(Sku sku, String choosedSkuDisplayName);
}
