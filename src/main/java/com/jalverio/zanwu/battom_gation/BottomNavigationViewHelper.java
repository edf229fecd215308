package com.jalverio.zanwu.battom_gation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Bottom bar styling.
 */
public class BottomNavigationViewHelper {
    /**
     * Turns off shifting mode: every tab keeps its label and the items do not slide when one is
     * selected, however many tabs there are.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
