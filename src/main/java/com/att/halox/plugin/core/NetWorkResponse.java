/*
 * Receives a step's result string, along with a listener that may be null.
 */
package com.att.halox.plugin.core;

public interface NetWorkResponse {

	String onResponse(String resultData,ResponseHandlerListener listener);
}
