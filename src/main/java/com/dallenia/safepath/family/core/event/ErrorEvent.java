/*
 * Holds a message and an ErrorType, both set once in the constructor and never reassigned.
 */
package com.dallenia.safepath.family.core.event;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public class ErrorEvent {

    public final String message;
    public final ErrorType error;

    public ErrorEvent(String message, ErrorType error) {
        this.message = message;
        this.error = error;
    }
}
