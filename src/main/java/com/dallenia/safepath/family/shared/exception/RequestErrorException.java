/*
 * Exception that wraps a ConsentErrorCode and builds its message from that code's code and
 * message.
 */
package com.dallenia.safepath.family.shared.exception;

import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

public class RequestErrorException extends Exception {

    private final ConsentErrorCode requestError;

    public RequestErrorException(ConsentErrorCode requestError) {
        super();
        this.requestError = requestError;
    }

    public final ConsentErrorCode getRequestError() {
        return requestError;
    }

    @Override
    public final String getMessage() {
        // Example: a code of 403 with message Denied gives "403 - Denied". toString shows the
        // requestError object instead of this text.
        return String.format("%s - %s", requestError.getCode(), requestError.getMessage());
    }

    //region toString
    @Override
    public final String toString() {
        return "RequestErrorException{" +
          "requestError=" + requestError +
          '}';
    }

    //endregion
}
