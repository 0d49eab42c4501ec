/*
 * Checked exception with an optional message and cause, where the message may also come from the
 * toString of an M value.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.finder.android.core.M;

public class NetworkException extends Exception {

	private static final long serialVersionUID = -8271251924942695058L;

    public NetworkException() {
        super();
    }

    public NetworkException(Exception exception, String message) {
        super(message, exception);
    }

    public NetworkException(String message) {
        super(message);
    }

    /**
     * There is no null check here, so a null message throws NullPointerException.
     */
    public NetworkException(Exception exception, M message) {
        super(message.toString(), exception);
    }

    public NetworkException(M message) {
        super(message.toString());
    }
}
