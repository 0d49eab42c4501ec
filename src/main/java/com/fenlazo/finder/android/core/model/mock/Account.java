/*
 * Read-only view of an account's login credentials and its status flags.
 */
package com.fenlazo.finder.android.core.model.mock;

public interface Account {

    String getPassword();
    String getAdmin();
    boolean isSignedUp();
    boolean isCorpLiable();
    boolean isSuspended();
    boolean isPrepaid();
}
