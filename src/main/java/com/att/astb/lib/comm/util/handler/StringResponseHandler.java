package com.att.astb.lib.comm.util.handler;

/**
 * The answer of a request whose body is text: the body, or the error (a message or the error
 * body).
 */
public interface StringResponseHandler {

    void onSuccess(String response);

    void onFailed(Object error);
}
