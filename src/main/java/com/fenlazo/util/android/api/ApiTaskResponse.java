package com.fenlazo.util.android.api;

/**
 * One task's outcome: a result code, an optional response value and an optional message.
 */
public class ApiTaskResponse<T> {

	private ResultCode resultCode;
	private String message;
	private T response;
	
	/**
	 * Constructor to set the result code only.
	 * 
	 * @param resultCode
	 */
	public ApiTaskResponse(ResultCode resultCode) {
		// Leaves both the response and the message null.
		this(resultCode, null);
	}
	
	/**
	 * Constructor to set the result code and the response.
	 * 
	 * @param resultCode
	 * @param response
	 */
	public ApiTaskResponse(ResultCode resultCode, T response) {
		this.resultCode = resultCode;
		this.response = response;
	}
	
	/**
	 * Constructor to set everything.
	 * 
	 * @param resultCode
	 * @param response
	 * @param message
	 */
	public ApiTaskResponse(ResultCode resultCode, T response, String message) {
		this.resultCode = resultCode;
		this.response = response;
		this.message = message;
	}
	
	/**
	 * Gets the result code.
	 * 
	 * @return Result code from the task.
	 */
	public ResultCode getResultCode() {
		return resultCode;
	}
	
	/**
	 * Gets the message to pass with the callback.
	 * 
	 * @return Message to pass with the callback.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param response the response to set
	 */
	public void setResponse(T response) {
		this.response = response;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Gets the response from the task.
	 * 
	 * @return Response from the task.
	 */
	public T getResponse() {
		return response;
	}
	
	/**
	 * Converts the ApiTaskResponse to a string.
	 * 
	 * @return ApiTaskResponse as a string.
	 */
	public String toString() {
		return "[ApiTaskResponse ResultCode: " + this.resultCode + ", message: " + this.message + ", response: " + this.response + "]";
	}
	
}
