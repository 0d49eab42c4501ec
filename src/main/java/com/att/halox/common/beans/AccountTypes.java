package com.att.halox.common.beans;

import java.util.Locale;

/**
 * The kind of account a user id names, told from its form: a phone number (CTN), an email address
 * (by its domain) or a plain user id. The SDK adds a placeholder domain to ids that have none when
 * it saves them; removeDummyUserIdDomain takes it off again for display.
 */
public final class AccountTypes {

    public static final String CTN = "CTN";
    public static final String EMAIL = "EMAIL";
    public static final String USERID = "USERID";
    public static final String DUMMY_USER_ID_DOMAIN = "@dummy.userid";

    private AccountTypes() {
    }

    /** CTN, EMAIL or USERID for the given id; an empty string for no id. */
    public static String getAccountTypeByUserIdDomain(String userId) {
        if (userId == null || userId.trim().isEmpty()) {
            return "";
        }
        String id = removeDummyUserIdDomain(userId.trim());
        if (id.replaceAll("[\\s()+.-]", "").matches("\\d{10,11}")) {
            return CTN;
        }
        if (id.indexOf('@') > 0) {
            return EMAIL;
        }
        return USERID;
    }

    /** The account type as the analytics report it (lower case), empty for none. */
    public static String getAdobeAccountType(String accountType) {
        return accountType == null ? "" : accountType.toLowerCase(Locale.US);
    }

    public static String removeDummyUserIdDomain(String userId) {
        if (userId != null && userId.toLowerCase(Locale.US).endsWith(DUMMY_USER_ID_DOMAIN)) {
            return userId.substring(0, userId.length() - DUMMY_USER_ID_DOMAIN.length());
        }
        return userId;
    }
}
