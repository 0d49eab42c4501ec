/*
 * Holds the per-task responses gathered by ApiTaskAggregator, keyed by callback id. It also holds
 * one overall result code, which stays null until the aggregator sets it.
 */
package com.fenlazo.util.android.api;

import java.util.HashMap;
import java.util.Map;

public class ApiTaskAggregate {

	private ResultCode aggregateState = null;
	private Map<Long, ApiTaskResponse<?>> responses = new HashMap<Long, ApiTaskResponse<?>>();

	public ResultCode getAggregateState() {
		return aggregateState;
	}

	public void setAggregateState(ResultCode aggregateState) {
		this.aggregateState = aggregateState;
	}

	public Map<Long, ApiTaskResponse<?>> getResponses() {
		return responses;
	}

	public <T> ApiTaskResponse<T> getResponse(long taskId, Class<T> clazz) {
		// The cast is unchecked: clazz only fixes T, and the type of the stored response is never
		// checked.
		return (ApiTaskResponse<T>) responses.get(taskId);
	}

	/* declare a return type specific to that added response in ApiTaskAggregate so we can avoid casting */
	public <T> ApiTaskResponse<T> getResponse(long taskId, T clazz) {
		return (ApiTaskResponse<T>) responses.get(taskId);
	}

	public void setResponses(Map<Long, ApiTaskResponse<?>> responses) {
		this.responses = responses;
	}

	public void addResponse(long taskId, ApiTaskResponse<?> response) {
		// Adding null removes any response stored under that id instead of storing null.
		if (response == null) {
			responses.remove(taskId);
		} else {
			responses.put(taskId, response);
		}
	}

}
