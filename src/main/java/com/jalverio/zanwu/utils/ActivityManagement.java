package com.jalverio.zanwu.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens. Every BaseActivity is in the main stack while it lives; a buying flow's screens
 * also join group 1 and the goods detail screens group 2, so that a result screen can close the
 * flow that led to it.
 */
public class ActivityManagement {
    private static final ActivityManagement INSTANCE = new ActivityManagement();
    private final List<Activity> all = new ArrayList<>();
    private final List<Activity> group1 = new ArrayList<>();
    private final List<Activity> group2 = new ArrayList<>();

    public static ActivityManagement getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        all.add(activity);
    }

    public void addActivity1(Activity activity) {
        group1.add(activity);
    }

    public void addActivity2(Activity activity) {
        group2.add(activity);
    }

    /** Called when a screen is destroyed. */
    public void removeActivity(Activity activity) {
        all.remove(activity);
        group1.remove(activity);
        group2.remove(activity);
    }

    public static void finishAllActivity() {
        finish(INSTANCE.all, null);
    }

    /** Closes the screens of group 1 (the buying flow) other than me. */
    public static void finishExceptMyActivity1(Activity me) {
        finish(INSTANCE.group1, me);
    }

    /** Closes the screens of group 2 (the goods details) other than me. */
    public static void finishExceptMyActivity2(Activity me) {
        finish(INSTANCE.group2, me);
    }

    private static void finish(List<Activity> list, Activity keep) {
        for (Activity activity : new ArrayList<>(list)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
