package com.fenlazo.finder.android.core.api;

/**
 * An error answer of the finder server's JSON API: the server exception's class name (its type),
 * the kind the API implementation maps that name to, and the server's message (an error code such
 * as "40030" for some calls).
 */
public class FinderApiJsonException extends Exception {

    /** The server exceptions that the API implementations tell apart (see getEx(String)). */
    public enum Ex {
        ACCOUNT_SUSPENDED,
        PERSIST,
        SERVICE,
        GATEWAY,
        NOT_PERMITTED,
        NOT_FOUND,
        AUTHORIZATION,
        AUTH_INVALID_TOKEN,
        NO_DATA_FOUND,
        NO_SUCH_ACCOUNT,
        PENDING_ACCOUNT,
        SERVICE_NOT_AVAILABLE,
        PASSWORD_EXPIRED,
        BAD_CREDENTIALS,
        ACCOUNT_BLOCKED,
        DUPLICATE,
        NO_ASSETS_ADDED,
        INVALID_PARAMETER,
        DUPLICATE_ACCOUNT,
        UNPROVISIONIED_ACCOUNT,
        AUTH_ACCOUNT_SUSPENDED,
        DUPLICATE_NAME,
        GEO_NO_DATA,
        GEO,
        DUP_MDN,
        AT_MAX,
        DUP_EMAIL,
        PW_TOO_SHORT,
        PW_TOO_LONG,
        INSECURE_PW,
        BAD_CHARS_IN_PW,
        PW_MISSING_CHARS,
        CANNOT_CHANGE_PW,
        AUTH_NOT_PERMITTED,
        TEMP_PW,
        DEMO_ACCT
    }

    private final String type;
    private final Ex ex;

    public FinderApiJsonException(String type, Ex ex, String message) {
        super(message);
        this.type = type;
        this.ex = ex;
    }

    /** The fully qualified class name of the server's exception. */
    public String getType() {
        return type;
    }

    /** The kind of the server's exception, or null when the implementation does not know it. */
    public Ex getEx() {
        return ex;
    }

    @Override
    public String toString() {
        return "FinderApiJsonException[" + type + "]: " + getMessage();
    }
}
