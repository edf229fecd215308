/*
 * Receives a checked option's row title, option text, row code and option code.
 */
package com.jalverio.zanwu.dialog.SKU;

public interface OnSelectedListener {
    void onSelected(String title, String childTitle, int parentPosition, int childPosition);
}
