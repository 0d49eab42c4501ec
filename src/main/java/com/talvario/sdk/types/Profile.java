package com.talvario.sdk.types;

import java.util.Date;

/**
 * The full profile of the drive app's user: the core profile and the app's own settings.
 */
public class Profile extends CoreProfile {
    public String handleSuffix;
    public Date effectiveDate;
    public Boolean sharingWithFbAutoFriends;
    public Boolean hasFacebook;
    public Boolean twScoring;
    public String customerMode;
    public CustomerType customerType;
}
