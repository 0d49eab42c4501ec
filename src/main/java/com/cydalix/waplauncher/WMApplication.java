/*
 * Keeps running WMCustomAsyncTask objects per activity class so they outlast a single activity
 * instance. addTask files a task under its activity's class name. detach clears the activity of
 * every such task when an instance goes away, and attach hands them the new instance. removeTask
 * drops a task.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Application;

import com.cydalix.waplauncher.util.WMCustomAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Finder screens' application: it keeps the running {@link WMCustomAsyncTask}s under the
 * class of the activity that started them, so that a re-created activity takes them over.
 */
public class WMApplication extends Application {

    private final Map<String, List<WMCustomAsyncTask<?, ?, ?>>> mActivityTasks = new HashMap<>();

    public void addTask(Activity activity, WMCustomAsyncTask<?, ?, ?> task) {
        // Keyed by class name, so a re-created instance of the same activity finds the tasks its
        // predecessor added.
        String key = activity.getClass().getName();
        List<WMCustomAsyncTask<?, ?, ?>> tasks = mActivityTasks.get(key);
        if (tasks == null) {
            tasks = new ArrayList<>();
            mActivityTasks.put(key, tasks);
        }
        tasks.add(task);
    }

    public void removeTask(WMCustomAsyncTask<?, ?, ?> task) {
        // The task is removed from every list, and lists left empty are dropped through the
        // iterator, which avoids a ConcurrentModificationException.
        Iterator<List<WMCustomAsyncTask<?, ?, ?>>> lists = mActivityTasks.values().iterator();
        while (lists.hasNext()) {
            List<WMCustomAsyncTask<?, ?, ?>> tasks = lists.next();
            tasks.remove(task);
            if (tasks.isEmpty()) {
                lists.remove();
            }
        }
    }

    public void detach(Activity activity) {
        List<WMCustomAsyncTask<?, ?, ?>> tasks = mActivityTasks.get(activity.getClass().getName());
        if (tasks != null) {
            for (WMCustomAsyncTask<?, ?, ?> task : tasks) {
                task.setActivity(null);
            }
        }
    }

    public void attach(Activity activity) {
        List<WMCustomAsyncTask<?, ?, ?>> tasks = mActivityTasks.get(activity.getClass().getName());
        if (tasks != null) {
            for (WMCustomAsyncTask<?, ?, ?> task : tasks) {
                task.setActivity(activity);
            }
        }
    }
}
