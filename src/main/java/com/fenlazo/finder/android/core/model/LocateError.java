/*
 * Wraps a single location error message; equality and hash depend only on that message, and null
 * is allowed.
 */
package com.fenlazo.finder.android.core.model;

import java.io.Serializable;

/**
 * Simple class that supports location based errors
 */
public class LocateError implements Serializable {

    protected String error;

    /**
     * Leaves the message null.
     */
    public LocateError() {
        this(null);
    }

    public LocateError(String value) {
        this.error = value;
    }


    public String getLocationError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // The type check comes first, so a null argument yields false without being dereferenced.
        if (!(o instanceof LocateError)) {
            result = false;
        } else if (o == this) {
            result = true;
        } else {
            final LocateError locateError = (LocateError) o;
            // A null error is equal only to another null error.
            result = this.error == null ? locateError.getLocationError() == null
                    : this.error.equals(locateError.getLocationError());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, so all errors with a null message share one hash, as equals requires.
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints as [LocateError=error: message], with a null message shown as the text null.
        sb.append("[" + LocateError.class.getSimpleName() + "=");
        sb.append("error: ").append(getLocationError());
        sb.append(']');
        return sb.toString();
    }
}
