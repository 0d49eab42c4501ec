/*
 * Lists four alert directions; each constant stores a string that matches its own name.
 */
package com.fenlazo.finder.android.core.model;

public enum AlertDirection {
    INSIDE("INSIDE"),
    OUTSIDE("OUTSIDE"),
    INSIDE_OUTSIDE("INSIDE_OUTSIDE"),
    NONE("NONE");

    private String str;

    AlertDirection(final String str) {
        this.str = str;
    }
}
