/*
 * Keeps one static list shared by all callers. add appends without duplicates, remove drops an
 * entry, the last element is the top page, and finishAll empties the list.
 */
package com.renvenia.yitiku.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open pages in start order: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, logout finishes them all, and getActivity gives the newest (top) one.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // A page is listed only once, so a single removeActivity call always takes it out
        // completely.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The page started last that is still open, or null. */
    public static Activity getActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishAll() {
        // Iterating over a copy means a removeActivity call made during the loop cannot disturb
        // it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so getActivity returns null straight away, before the pages reach
        // onDestroy.
        activities.clear();
    }
}
