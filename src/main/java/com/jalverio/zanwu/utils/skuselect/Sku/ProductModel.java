package com.jalverio.zanwu.utils.skuselect.Sku;

import com.jalverio.zanwu.bean.datsils.Sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The attribute groups of a goods (one per kind, e.g. colour and size) and the SKU of each full
 * combination, keyed by member ids joined with ';' in group order, e.g. "1;13".
 */
public class ProductModel {
    private final List<AttributesEntity> attributes = new ArrayList<>();
    private final Map<String, Sku> productStocks = new HashMap<>();

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public Map<String, Sku> getProductStocks() {
        return productStocks;
    }

    /** One attribute group and its values. */
    public static class AttributesEntity {
        private final List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        /** One value of a group, with its selection state. */
        public static class AttributeMembersEntity {
            public static final int NORMAL = 0;
            public static final int SELECTED = 1;
            /** No SKU with stock contains this value together with the current choice. */
            public static final int DISABLED = 2;

            private final int attributeGroupId;
            private final int attributeMemberId;
            private final String name;
            private int status = NORMAL;

            public AttributeMembersEntity(int attributeGroupId, int attributeMemberId, String name) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
            }

            public int getAttributeGroupId() {
                return attributeGroupId;
            }

            public int getAttributeMemberId() {
                return attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
