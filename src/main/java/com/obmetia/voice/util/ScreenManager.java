package com.obmetia.voice.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the open activities in start order (BaseActivity pushes each in onCreate and removes it in
 * onDestroy). Finishing is posted to the activity's UI thread, since some callers run in
 * background coroutines.
 */
public class ScreenManager {

    /**
     * Created lazily under the class lock in getScreenManager, so there is one instance per
     * process.
     */
    private static ScreenManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    //当前（最后打开的）Activity
    public Activity currentActivity() {
        // lastElement throws NoSuchElementException when no activity is open, so popActivity
        // throws then too.
        return activityStack.lastElement();
    }

    //关闭当前Activity
    public void popActivity() {
        finishActivity(currentActivity());
    }

    /**
     * Closes the most recently opened activity of that class, or every one of them when all is
     * true.
     */
    public void popActivityByClass(Class<?> cls, boolean all) {
        // Walks from newest to oldest so the first match is the most recently opened one. Removing
        // entry i only shifts entries already visited, so the countdown stays valid.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                if (!all) {
                    return;
                }
            }
        }
    }

    //关闭除activity以外的所有Activity
    public void popAllActivityExceptOne(Activity activity) {
        // Copy first: finishActivity removes from activityStack, and that would break a loop over
        // the stack itself.
        List<Activity> others = new ArrayList<>(activityStack);
        for (Activity other : others) {
            if (other != activity) {
                finishActivity(other);
            }
        }
    }

    private void finishActivity(final Activity activity) {
        // Removed at once rather than waiting for onDestroy, so a later pop does not pick this
        // activity again while it is still finishing.
        activityStack.remove(activity);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
