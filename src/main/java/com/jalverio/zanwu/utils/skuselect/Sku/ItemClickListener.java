package com.jalverio.zanwu.utils.skuselect.Sku;

import com.jalverio.zanwu.utils.skuselect.adapter.SkuAdapter;

import com.jalverio.zanwu.utils.skuselect.Sku.ProductModel.AttributesEntity.AttributeMembersEntity;

/**
 * Handles a tap on a value of one attribute group: picks it (dropping the group's previous pick)
 * or un-picks it, then refreshes which values stay available and what the dialog shows.
 */
public class ItemClickListener {
    private final UiData uiData;
    private final SkuAdapter adapter;

    public ItemClickListener(UiData uiData, SkuAdapter adapter) {
        this.uiData = uiData;
        this.adapter = adapter;
    }

    public void onItemClick(AttributeMembersEntity entity) {
        if (entity.getStatus() == AttributeMembersEntity.DISABLED) {
            return;
        }
        if (entity.getStatus() == AttributeMembersEntity.SELECTED) {
            entity.setStatus(AttributeMembersEntity.NORMAL);
            uiData.getSelectedEntities().remove(entity);
        } else {
            for (AttributeMembersEntity m : adapter.getAttributeMembersEntities()) {
                if (m.getStatus() == AttributeMembersEntity.SELECTED) {
                    m.setStatus(AttributeMembersEntity.NORMAL);
                    uiData.getSelectedEntities().remove(m);
                }
            }
            entity.setStatus(AttributeMembersEntity.SELECTED);
            uiData.getSelectedEntities().add(entity);
        }
        SkuUtil.updateStatus(uiData);
        SkuUtil.setBabyShowData(uiData);
    }
}
