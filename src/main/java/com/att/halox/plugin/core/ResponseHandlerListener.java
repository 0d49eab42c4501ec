/*
 * Receives one computed string, such as the challenge response that EapServiceBindCallback passes
 * on.
 */
package com.att.halox.plugin.core;

public interface ResponseHandlerListener {

	void onResult(String result);
}
