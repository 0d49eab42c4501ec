/*
 * A checked exception for failed repository calls. It carries an ErrorType taken from an HTTP
 * response or from a cause through ApiErrorMapper, or given directly. Only the response
 * constructor keeps the response. equals and hashCode compare just the response and the error
 * type, so message and cause play no part.
 */
package com.dallenia.safepath.family.core.exception;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper;
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType;

import java.util.Objects;

import retrofit2.w;

public class RepositoryException extends Exception {

    /**
     * Null unless the exception was built from a response.
     */
    private w response;
    private ErrorType errorType;

    public RepositoryException(w response) {
        this.response = response;
        this.errorType = ApiErrorMapper.fromResponse(response);
    }

    public RepositoryException(ErrorType errorType) {
        this.errorType = errorType;
    }

    public RepositoryException(Throwable cause) {
        super(cause);
        // The cause is kept as the Throwable's cause, and its error type is derived from it.
        this.errorType = ApiErrorMapper.fromThrowable(cause);
    }

    public final w getResponse() {
        return response;
    }

    public final ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared exactly, an instance of a subclass never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RepositoryException that = (RepositoryException) o;
        // For example, two exceptions that wrap different throwables are equal if both have no
        // response and both map to the same ErrorType.
        return Objects.equals(response, that.response) && errorType == that.errorType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(response, errorType);
    }

    @NonNull
    @Override
    public final String toString() {
        // The result ends with Throwable's own toString, which is the class name plus any message.
        return "RepositoryException{" +
                "response=" + response +
                ", errorType=" + errorType +
                "} " + super.toString();
    }
}
