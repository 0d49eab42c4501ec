/*
 * Plain holder for one account given as an id, a pin and a password. The pin becomes the admin
 * string, and the flags start as signed up, not corporate-liable, not prepaid and not suspended.
 * The fields are public, so callers may change them directly.
 */
package com.fenlazo.finder.android.core.model.mock;

/**
 * Store account(pin) + password info.
 */
public class RealAccount implements Account {

    public Long                  id;
    public String                admin;
    public String                password;
    public boolean               isSignedUp    = true;
    public boolean               isCorpLiable  = false;
    public boolean               prepaid       = false;
    public boolean               isSuspended   = false;

    /**
     * The password is stored exactly as given; nothing here encodes it.
     */
    public RealAccount( final Long id,
                        final String pin,
                        final String theClearTextPassword ) {
        this.id      = id;
        admin        = pin;
        password     = theClearTextPassword;
    }

    public Long getId() { return id; }

    @Override
    public String getAdmin() { return admin; }

    @Override
    public String getPassword() { return password; }

    public boolean isSignedUp() { return isSignedUp; }

    public boolean isCorpLiable() { return isCorpLiable; }

    public boolean isSuspended() { return isSuspended; }

    public boolean isPrepaid() { return prepaid; }
}
