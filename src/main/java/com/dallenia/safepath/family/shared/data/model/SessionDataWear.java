/*
 * Passes the fixed string SESSION_DATA_TYPE and a link to DataWearable, and adds a session-valid
 * flag.
 */
package com.dallenia.safepath.family.shared.data.model;

public class SessionDataWear extends DataWearable {
    private boolean isSessionValid;

    public SessionDataWear(String link, boolean isSessionValid) {
        super("SESSION_DATA_TYPE", link);
        this.isSessionValid = isSessionValid;
    }

    public boolean isSessionValid() {
        return isSessionValid;
    }
}
