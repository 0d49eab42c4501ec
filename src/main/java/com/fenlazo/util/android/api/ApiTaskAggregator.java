package com.fenlazo.util.android.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the added tasks in parallel or one after another, waits in the background until every
 * handed-out callback has completed, then delivers one ApiTaskAggregate.
 */
public class ApiTaskAggregator extends ApiTask<Void, Void, ApiTaskAggregate> {

	private Object lock = new Object();
	private boolean runInSequence = false;
	private int callbackCount = 0;
	private int completedCount = 0;

	private List<ApiTask<Void, Void, ApiTaskResponse<? super Object>>> tasks = new ArrayList<ApiTask<Void, Void, ApiTaskResponse<? super Object>>>();
	private List<AggregatorCallback<?>> callbacks = new ArrayList<AggregatorCallback<?>>();
	private ApiTaskAggregate aggregate = new ApiTaskAggregate();

	public ApiTaskAggregator(Callback<ApiTaskAggregate> callback) {
		super(callback);
	}

	public boolean isRunInSequence() {
		return runInSequence;
	}

	public void setRunInSequence(boolean runInSequence) {
		this.runInSequence = runInSequence;
	}

	/**
	 * Each callback counts exactly one completion whatever the outcome, which is what wakes
	 * doInBackground.
	 */
	public class AggregatorCallback<T> extends Callback<ApiTaskResponse<T>> {

		long callbackId;

		public AggregatorCallback(long callbackId) {
			this.callbackId = callbackId;
		}

		public long getId() {
			return callbackId;
		}

		@Override
		public void success(ApiTaskResponse<T> response) {

			synchronized (lock) {
				if (response.getResultCode() != ResultCode.RESULT_OK) {
					// any failed network calls fails the aggregator
					aggregate.setAggregateState(ResultCode.RESULT_FAILED);
				}
				aggregate.addResponse(callbackId, response);
				completedCount++;
				lock.notifyAll();
			}

		}

		@Override
		public void failure(Exception e) {

			synchronized (lock) {
				// Set the failure history flag
				// Any failed network calls fails the aggregator
				if (aggregate.getAggregateState() == null) {
					aggregate.setAggregateState(ResultCode.RESULT_FAILED);
				}

				// Create a failed ApiTaskResponse
				ApiTaskResponse<T> response = new ApiTaskResponse<T>(ResultCode.RESULT_FAILED);

				// Add failed response to the aggregate
				aggregate.addResponse(callbackId, response);
				completedCount++;
				lock.notifyAll();
			}

		}

		@Override
		public void cancelled() {

			synchronized (lock) {
				// A cancelled subtask adds no response but still counts as completed and fails the
				// aggregate.
				aggregate.setAggregateState(ResultCode.RESULT_FAILED);
				completedCount++;
				lock.notifyAll();
			}

		}

	}

	public <T> void addApiTask(ApiTask<Void, Void, ApiTaskResponse<T>> task) {
		tasks.add((ApiTask<Void, Void, ApiTaskResponse<? super Object>>) (ApiTask<?, ?, ?>) task);
	}

	/**
	 * Each callback raises the count that doInBackground waits for, so every callback handed out
	 * must be fed to a task or the wait never ends.
	 */
	public <T> AggregatorCallback<T> getNextCallback(Class<T> clazz) {
		AggregatorCallback<T> callback = new AggregatorCallback<T>(callbackCount++);
		callbacks.add(callback);
		return callback;
	}

	/* typed by an example value instead of a class, so callers can avoid a cast */
	public <T> AggregatorCallback<T> getNextCallback(T clazz) {
		AggregatorCallback<T> callback = new AggregatorCallback<T>(callbackCount++);
		callbacks.add(callback);
		return callback;
	}

	public void reset() {
		callbackCount = 0;
		completedCount = 0;
		tasks = new ArrayList<ApiTask<Void, Void, ApiTaskResponse<? super Object>>>();
		callbacks = new ArrayList<AggregatorCallback<?>>();
		aggregate = new ApiTaskAggregate();
	}

	@Override
	public void onPreExecute() {
		// In sequence, completedCount doubles as the index of the next task, so tasks and
		// callbacks must be added in the same order.
		if (runInSequence) {
			// If running in sequence, then only start the first one initially
			tasks.get(completedCount).execute();
		} else {
			// If running in parallel, then start all in the order they were added
			// Call the callback when all of them have finished
			for (ApiTask<?, ?, ?> task : tasks) {
				task.execute();
			}
		}
	}

	@Override
	public ApiTaskAggregate doInBackground(Void... params) {

		// Wait until the aggregate of callbacks have completed or the task was cancelled
		synchronized (lock) {
			// Each completion wakes this loop; in sequence the progress update starts the next
			// task on the UI thread.
			int published = 0;
			while ((completedCount < callbackCount) && !isCancelled()) {
				try {
					if (runInSequence && completedCount > published) {
						// Only publish progress if we're running in sequence
						published = completedCount;
						publishProgress();
					} else {
						lock.wait();
					}
				} catch (InterruptedException ex) {
					// Ignore and go back to waiting
				}
			}
		}

		// Check if the aggregate callback result had a failure
		// If not, then the task had completed successfully
		if ((aggregate.getAggregateState() == null) && (completedCount == callbackCount)) {
			aggregate.setAggregateState(ResultCode.RESULT_OK);
		} else {
			aggregate.setAggregateState(ResultCode.RESULT_FAILED);
		}

		return aggregate;
	}

	@Override
	public void onProgressUpdate(Void... progress) {

		if (runInSequence) {
			// If the task hasn't been cancelled and we still have more to run then run the next task
			if ((completedCount < callbackCount) && !isCancelled()) {
				tasks.get(completedCount).execute();
			}
		}

	}

	@Override
	public void onPostExecute(ApiTaskAggregate result) {
		// Resets so a reused aggregator starts its sequence from the first task.
		completedCount = 0;
		super.onPostExecute(result);
	}

	@Override
	protected void onCancelled(ApiTaskAggregate result) {
		super.onCancelled(result);

		// Cancel each of the running tasks
		for (ApiTask<?, ?, ?> task : tasks) {
			task.cancel(true);
		}
	}

}
