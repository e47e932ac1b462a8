/*
 * Tracks activities in one static list, in the order they were added, and finishes them in bulk or
 * by class name. The list is created by the first addActivity, and removeActivity drops an entry.
 * The bulk finish methods remove what they finish from the list, while finishActivity finishes
 * only the first match and leaves it listed.
 */
package com.frame.alibrary_master.aManager;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivitysManager {

    public static List<Activity> activityList;

    public static void addActivity(Activity activity) {
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        if (activityList != null) {
            activityList.remove(activity);
        }
    }

    /**
     * 结束所有activity
     */
    public static void finishAllActivity() {
        for (Activity aty : activityList) {
            aty.finish();
        }
        activityList.clear();
    }

    /**
     * 除了class类，结束其它所有activity
     */
    public static void finishAllActivity(Class clas) {
        finishAllActivity(clas.getName());
    }

    public static void finishAllActivity(String classname) {
        // Finished activities are gathered here and removed after the loop, because removing from
        // activityList inside the for-each would throw ConcurrentModificationException.
        List<Activity> activitys = new ArrayList<>();
        for (Activity activity : activityList) {
            // Every activity of the kept class survives, not just the first one.
            if (TextUtils.equals(activity.getClass().getName(), classname)) {
                continue;
            } else {
                activity.finish();
                activitys.add(activity);
            }
        }
        if (activitys.size() > 0) {
            activityList.removeAll(activitys);
        }
    }

    /**
     * 结束activity
     */
    public static void finishActivity(Class clas) {
        finishActivity(clas.getName());
    }

    /**
     * 结束activity
     */
    public static void finishActivity(String classname) {
        for (Activity aty : activityList) {
            if (TextUtils.equals(aty.getClass().getName(), classname)) {
                aty.finish();
                return;
            }
        }
    }

    public static List<Activity> getAllActivity() {
        // Returns the live list, so changes made by callers affect the tracked set.
        return activityList;
    }

    public static Activity getLast() {
        if (activityList != null && activityList.size() > 0) {
            // The last element is the activity added most recently.
            return activityList.get(activityList.size() - 1);
        } else return null;
    }

    public static boolean contains(Activity activity) {
        return activityList.contains(activity);
    }

    /**
     * Names must be fully qualified class names as returned by getName, such as
     * com.example.MainActivity; short names match nothing, so every activity would be finished.
     */
    public static void finishAllAdditionActivity(List<String> classnames) {
        List<Activity> activitys = new ArrayList<>();
        for (Activity acy : activityList) {
            // Only an activity whose class is none of the names is finished.
            if (!classnames.contains(acy.getClass().getName())) {
                acy.finish();
                activitys.add(acy);
            }
        }
        if (activitys.size() > 0) {
            activityList.removeAll(activitys);
        }
    }
}
