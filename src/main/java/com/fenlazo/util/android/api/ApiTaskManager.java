package com.fenlazo.util.android.api;

import com.fenlazo.util.debug.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * ApiTaskManager orchestrates the progress of a set of ApiTasks to
 * ensure that there are only a certain number running at any one time.
 *
 * Note that this class and the set of things that extend ApiTask are "one-shot",
 * meaning that an ApiTask only happens once. If you want to create an ApiTask-like thing
 * that launches again and again and again, this is the wrong class to use.
 *
 */
public class ApiTaskManager {

    TaskStack waiting;

    /**
     * Newest waiting tasks run first; when more than maxRunning wait, the oldest is cancelled and
     * dropped.
     */
    public class TaskStack {
        List<ApiTask> tasks = new ArrayList<ApiTask>(maxRunning+1);

        /** Drop and cancel the oldest on the stack if we exceed maxRunning, so that
         * old tasks are not started
         */
        public void push(ApiTask t) {
            tasks.add(t);
            if (tasks.size() > maxRunning) {
                tasks.remove(0).cancel(true);
            }
        }

        /**
         * Removes the newest task from the stack.
         *
         * @return the newest task, or null if the stack is empty
         */
        public ApiTask pop() {
            int n = tasks.size();
            if (n == 0)
                return null;
            return tasks.remove(n - 1);
        }

        public boolean hasNext() {
            return !tasks.isEmpty();
        }
    }

    List<ApiTask> running;
	int maxRunning = -1;


	// must use constructor!
	public ApiTaskManager(int limit) {
		this.maxRunning = limit;
		this.waiting = new TaskStack();
		// The limit must be positive; ApiTask creates managers only for limits above zero.
		this.running = new ArrayList<ApiTask>(maxRunning);
	}

	/**
	 * Start the task, unless there are already maxRunning tasks;
	 * then it waits on the stack.
	 */
	public synchronized void startTask(ApiTask task) {
		if (running.size() < maxRunning) {
			running.add(task);
            // Bypasses execute() so the task is not queued again.
            task.reallyExecute((Object[])null); // no params are passed to the task
		} else {
			waiting.push(task);
		}
	}
	
	
	/**
	 * Called whenever a task completes (with any termination condition),
	 * to inform us that we should start a new one.
	 * 
	 * @param task
	 */
	public synchronized void taskCompleted(ApiTask task) {
        // Frees the slot and starts the newest waiting task. A task that completes without having
        // run, such as one with no network, is not in the running list and logs an error.
        if (!running.remove(task)) {
            Log.e("taskCompleted: remove failed! runningTasks missing the completed task " + task);
        }

        if (waiting.hasNext())
            startTask(waiting.pop());
	}

    public void logState() {
    }


}
