/*
 * Queues app-server tasks and runs at most three at a time on the AsyncTask thread pool. For each
 * tag it tracks whether a task is queued or running and when it last finished. runTask skips
 * duplicates by tag and by recent run time, runUniqueTask always queues, and taskEnded frees a
 * slot and starts the next pending task. All three throw unless called on the main thread.
 */
package com.talvario.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.NotMainThreadException;
import com.talvario.sdk.types.QueuedNetworkCallback;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class RemoteTaskScheduler {

    private static RemoteTaskScheduler instance;

    public class TaskState {
        /**
         * Starts as true because a state is only created for a task that is about to be queued.
         */
        boolean running = true; // it is either in the queue or running
        long lastRunTime = 0;
    }
    /**
     * Keyed by task tag. Entries are never removed, so a tag's last run time carries over between
     * runs.
     */
    final Map<String, TaskState> taskStates = new HashMap<>();
    final Deque<AppServerAsyncTask<?,?>> pendingTasks = new ArrayDeque<>();
    int runningCount = 0;

    public void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CLog.w("RemoteTaskScheduler", "checkMainThread");
            throw new NotMainThreadException();
        }
    }

    /**
     * With ignoreLastRunTime set, the previous lastRunTime is kept, so this run does not restart
     * the recency window that runTask checks.
     */
    public void taskEnded(String tag, boolean ignoreLastRunTime) {
        CLog.v("RemoteTaskScheduler", "taskEnded " + tag);
        checkMainThread();
        TaskState taskState = taskStates.get(tag);
        // An unknown tag leaves runningCount unchanged, so the count only drops for tags this
        // scheduler has recorded.
        if(taskState == null) {
            CLog.w("RemoteTaskScheduler", "Some other task ended " + tag);
        } else {
            --runningCount;
            if (runningCount < 0) {
                throw new IllegalStateException("RemoteTaskScheduler has negative number of tasks " + runningCount);
            }
            taskState.running = false;
            if(!ignoreLastRunTime) {
                taskState.lastRunTime = Clock.now();
            }
            startNextTask();
        }
    }

    private RemoteTaskScheduler(Context context) {
    }

    private void startNextTask() {
        // A task starts only while at most two are running. At a count of 2 one more starts and
        // the count becomes 3, after which this check stops further starts, so no more than three
        // run at once.
        if (2 < runningCount) {
            CLog.v("RemoteTaskScheduler", "Cannot run another concurrent task: too busy");
            return;
        }
        if (pendingTasks.size() > 0) {
            AppServerAsyncTask<?, ?> task = pendingTasks.removeFirst();
            TaskState taskState = taskStates.get(task.tag);
            taskState.running = true;
            CLog.v("RemoteTaskScheduler", "Starting " + task.tag);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            runningCount++;
        } else {
            CLog.v("RemoteTaskScheduler", "Cannot run another concurrent task: no more tasks");
        }
    }

    public synchronized static RemoteTaskScheduler get(Context context) {
        if (instance == null) {
            instance = new RemoteTaskScheduler(context);
        }
        return instance;
    }

    public boolean runTask(AppServerAsyncTask<?, ?> task, Delay delay, QueuedNetworkCallback<?> cb) {
        checkMainThread();
        TaskState taskState = taskStates.get(task.tag);
        if(taskState != null) {
            // FORCED skips both checks below and queues the task even when the same tag is already
            // queued or running.
            if (delay == Delay.FORCED) {
                CLog.d("RemoteTaskScheduler", "Running " + task.tag + " because forced");
            } else if(taskState.running) {
                // it is either in the queue or running
                CLog.d("RemoteTaskScheduler", "Not running " + task.tag + " because currently active or in queue");
                if (cb != null) {
                    cb.skipped();
                }
                return false;
            } else if(delay == Delay.OK && (Clock.now() - taskState.lastRunTime < 20000)){
                CLog.d("RemoteTaskScheduler", "Not running " + task.tag + " because recently ran");
                if (cb != null) {
                    cb.skipped();
                }
                return false;
            }
        }
        else {
            taskState = new TaskState();
            taskStates.put(task.tag,taskState);
        }
        pendingTasks.addLast(task);
        if (cb != null) {
            cb.enqueued();
        }
        startNextTask();
        return true;
    }

    /**
     * Replaces the tag's state with a fresh one, dropping its lastRunTime, and queues the task
     * without any duplicate or recency check.
     */
    public void runUniqueTask(AppServerAsyncTask<?, ?> task, QueuedNetworkCallback<?> cb) {
        checkMainThread();
        TaskState taskState = new TaskState();
        taskStates.put(task.tag, taskState);
        pendingTasks.addLast(task);
        if (cb != null) {
            cb.enqueued();
        }
        startNextTask();
        return;
    }
}
