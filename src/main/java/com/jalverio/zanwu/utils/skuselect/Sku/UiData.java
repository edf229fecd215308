package com.jalverio.zanwu.utils.skuselect.Sku;

import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.utils.skuselect.SkuDialog;
import com.jalverio.zanwu.utils.skuselect.adapter.SkuAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection state of the SKU dialog of one goods: an adapter and a name per attribute group, the
 * values picked so far, the stock table of every (partial) combination and the chosen SKU.
 */
public class UiData {
    private final List<SkuAdapter> adapters = new ArrayList<>();
    private final List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();
    /** Group names, e.g. "颜色", "尺码", in group order. */
    private final List<String> projecttype = new ArrayList<>();
    /** From SkuUtil.skuCollection: combination key -> SKU with the stock of that combination. */
    private Map<String, Sku> result = new HashMap<>();
    /** The SKU shown before anything is picked. */
    private Sku baseSkuModel;
    /** The SKU of the last full choice (initially the base one). */
    private Sku currentskumodel;
    private SkuDialog skuDialog;

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public List<String> getProjecttype() {
        return projecttype;
    }

    public Map<String, Sku> getResult() {
        return result;
    }

    public void setResult(Map<String, Sku> result) {
        this.result = result;
    }

    public Sku getBaseSkuModel() {
        return baseSkuModel;
    }

    public void setBaseSkuModel(Sku baseSkuModel) {
        this.baseSkuModel = baseSkuModel;
    }

    public Sku getCurrentskumodel() {
        return currentskumodel;
    }

    public void setCurrentskumodel(Sku currentskumodel) {
        this.currentskumodel = currentskumodel;
    }

    public SkuDialog getSkuDialog() {
        return skuDialog;
    }

    public void setSkuDialog(SkuDialog skuDialog) {
        this.skuDialog = skuDialog;
    }

    /** True when the goods has no attribute group to pick from, so the dialog lists no rows. */
    public boolean isHide() {
        return adapters.isEmpty();
    }
}
