package com.jalverio.zanwu.utils.skuselect.Sku;

import android.text.TextUtils;

import com.jalverio.zanwu.bean.datsils.Datas;
import com.jalverio.zanwu.bean.datsils.Result;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.utils.skuselect.Sku.ProductModel.AttributesEntity.AttributeMembersEntity;
import com.jalverio.zanwu.utils.skuselect.adapter.SkuAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SKU matching behind the multi-attribute dialog. Combination keys are member ids joined
 * with ';' in group order ("1;13"); a partial choice ("13") maps to a SKU whose stock is the sum
 * over every full combination containing it.
 */
public class SkuUtil {

    /**
     * Extends the table of full combinations with every partial one. A full key keeps its own
     * SKU; a partial key gets a copy of the first SKU containing it, with the summed stock.
     */
    public static Map<String, Sku> skuCollection(Map<String, Sku> stocks) {
        Map<String, Sku> result = new HashMap<>();
        for (Map.Entry<String, Sku> e : stocks.entrySet()) {
            String[] ids = e.getKey().split(";");
            Sku sku = e.getValue();
            int full = (1 << ids.length) - 1;
            for (int mask = 1; mask <= full; mask++) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & (1 << i)) != 0) {
                        key.append(key.length() == 0 ? "" : ";").append(ids[i]);
                    }
                }
                Sku have = result.get(key.toString());
                if (have == null) {
                    result.put(key.toString(), mask == full ? sku : new Sku(sku));
                } else {
                    have.setGetStock_count(have.getGetStock_count() + sku.getGetStock_count());
                }
            }
        }
        return result;
    }

    /** Key of a set of picked values, in group order. */
    private static String keyOf(List<AttributeMembersEntity> members) {
        StringBuilder key = new StringBuilder();
        for (AttributeMembersEntity m : sortedByGroup(members)) {
            key.append(key.length() == 0 ? "" : ";").append(m.getAttributeMemberId());
        }
        return key.toString();
    }

    /**
     * Re-marks every value not picked: available when, together with the picks of the other
     * groups, it leads to a SKU with stock; disabled otherwise. Then redraws the groups.
     */
    static void updateStatus(UiData uiData) {
        for (SkuAdapter adapter : uiData.getAdapters()) {
            for (AttributeMembersEntity m : adapter.getAttributeMembersEntities()) {
                if (m.getStatus() == AttributeMembersEntity.SELECTED) {
                    continue;
                }
                List<AttributeMembersEntity> choice = new ArrayList<>();
                for (AttributeMembersEntity s : uiData.getSelectedEntities()) {
                    if (s.getAttributeGroupId() != m.getAttributeGroupId()) {
                        choice.add(s);
                    }
                }
                choice.add(m);
                Sku sku = uiData.getResult().get(keyOf(choice));
                m.setStatus(sku != null && sku.getGetStock_count() > 0
                        ? AttributeMembersEntity.NORMAL : AttributeMembersEntity.DISABLED);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the current choice in the dialog. With a value picked in every group the matching SKU
     * becomes the current one and the text reads "已选择：红色 L"; otherwise the text reads
     * "请选择：尺码" for the groups still open and the partial (or base) SKU is shown.
     */
    public static void setBabyShowData(UiData uiData) {
        List<AttributeMembersEntity> picked = uiData.getSelectedEntities();
        Sku sku = picked.isEmpty() ? null : uiData.getResult().get(keyOf(picked));
        StringBuilder text = new StringBuilder();
        if (sku != null && picked.size() == uiData.getAdapters().size()) {
            uiData.setCurrentskumodel(sku);
            text.append("已选择：");
            for (AttributeMembersEntity m : sortedByGroup(picked)) {
                text.append(m.getName()).append(' ');
            }
        } else {
            text.append("请选择：");
            Set<Integer> done = new HashSet<>();
            for (AttributeMembersEntity m : picked) {
                done.add(m.getAttributeGroupId());
            }
            for (int i = 0; i < uiData.getProjecttype().size(); i++) {
                if (!done.contains(i)) {
                    text.append(uiData.getProjecttype().get(i)).append(' ');
                }
            }
            if (sku == null) {
                sku = uiData.getBaseSkuModel() != null ? uiData.getBaseSkuModel() : uiData.getCurrentskumodel();
            }
        }
        if (sku != null && uiData.getSkuDialog() != null) {
            uiData.getSkuDialog().showPriceAndSku(sku, text.toString().trim());
        }
    }

    private static List<AttributeMembersEntity> sortedByGroup(List<AttributeMembersEntity> members) {
        List<AttributeMembersEntity> sorted = new ArrayList<>(members);
        Collections.sort(sorted, new Comparator<AttributeMembersEntity>() {
            @Override
            public int compare(AttributeMembersEntity a, AttributeMembersEntity b) {
                return a.getAttributeGroupId() - b.getAttributeGroupId();
            }
        });
        return sorted;
    }

    /** True when kind i of the goods has no values. */
    public static boolean checkIsEmpty(Result result, int i) {
        List<Datas> datas = result.getKind().get(i).getDatas();
        return datas == null || datas.isEmpty();
    }

    /** The values with repeated names dropped, first occurrence kept. */
    public static List<Datas> ifRepeat(List<Datas> datas) {
        List<Datas> unique = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Datas d : datas) {
            if (names.add(d.getName())) {
                unique.add(d);
            }
        }
        return unique;
    }

    /**
     * Splits a SKU name such as "颜色:红色;尺码:L" into its "kind:value" parts. Parts may be
     * separated by ';', ',' (also full-width) or white space; empty parts are kept for the caller
     * to skip.
     */
    public static String[] convertStrToArray(String skuName) {
        return TextUtils.isEmpty(skuName) ? new String[0] : skuName.split("[;,；，\\s]");
    }
}
