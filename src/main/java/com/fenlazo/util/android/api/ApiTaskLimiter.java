package com.fenlazo.util.android.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ApiTaskLimiter lets you put a leash on an ApiTask
 * to ensure only one of it runs at a time per-ApiTask-name.
 *
 * One Limiter enforces that at most one task with the same
 * name is enqueued. This allows you to prevent, say, 6 instances
 * of a particular API call from starting at the same moment.
 *
 * To use it, assign a 'name' to your ApiTask, and then submit
 * it to a Limiter with maybeExecute to ensure at most only one
 * of them runs with its current name at a time.
 *
 */
public class ApiTaskLimiter implements ApiTaskListener {
	private Map<String,ApiTask> tasksByName;


	public ApiTaskLimiter() {
		tasksByName = Collections.synchronizedMap(new HashMap<String,ApiTask>());
	}

	/**
	 * Returns the task already enqueued under the same name.
	 *
	 * If no task was enqueued under that name, this task is
	 * enqueued and null is returned.
	 *
	 * Returns null as well if the task has no name.
	 *
	 * @param task
	 */
	public <T> ApiTask<Void,Void,T> getExistingTask(ApiTask<Void,Void,T> task) {
		// Unnamed tasks are never coalesced.
		String name = task.getName();
		if (name == null)
			return null;

		// The check and the put are two separate calls, so only callers on one thread, such as the
		// UI thread, avoid a race.
		ApiTask existingLeash = tasksByName.get(name);
		if (existingLeash == null) {
			tasksByName.put(name, task);
			return null;
		}

		return existingLeash;
	}


	public void taskFinished(ApiTask task) {
		String name = task.getName();
		if (name == null)
			return;
		tasksByName.remove(name);
	}


	/**
	 * Executes the task unless an identical ApiTask is already in flight; in that case
	 * the requesting ApiTask's callback is added to the running one.
	 * 
	 * @param task
	 */
	public <T> void maybeExecute(ApiTask<Void,Void,T> task) {

		// The new task is registered under its name and later removed through taskFinished as its
		// listener.
		ApiTask existingTask = getExistingTask(task);
		if (existingTask == null) {
			task.setListener(this);
			task.execute();
			return;
		}

		// the task already existed.
		// so make sure its callback is a OneToManyCallback
		// and then add our callback to it.

		Callback cb = existingTask.getCallback();
		
		OneToManyCallback otm = null;
		if (cb instanceof OneToManyCallback)
			otm = (OneToManyCallback) cb;

		if (otm == null) {
			// create it, and put the existing cb into it
			otm = new OneToManyCallback<T>();
			otm.add(cb);
		}
		
		otm.add(task.getCallback());
		existingTask.setCallback(otm);
	}
	
}
