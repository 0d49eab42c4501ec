/*
 * A checked exception that only carries a RequestError. It sets no message or cause, so its
 * toString shows the RequestError alone.
 */
package com.dallenia.safepath.family.core.exception;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.retrofit.errors.RequestError;

public class RequestErrorException extends Exception {

    private RequestError requestError;

    public RequestErrorException(RequestError requestError) {
        this.requestError = requestError;
    }

    public final RequestError getRequestError() {
        return requestError;
    }

    @NonNull
    @Override
    public final String toString() {
        return "RequestErrorException{" +
                "requestError=" + requestError +
                '}';
    }
}
