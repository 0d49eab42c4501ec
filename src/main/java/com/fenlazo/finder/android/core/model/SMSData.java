package com.fenlazo.finder.android.core.model;

/**
 * Utility class used for SMS formatting
 * to create Data an optional message
 *
 */
public class SMSData {
    String url;
    String optionalMsg;

    public SMSData(String url, String optionalMsg) {
        super();
        this.url = url;
        this.optionalMsg = optionalMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOptionalMsg() {
        return optionalMsg;
    }

    public void setOptionalMsg(String optionalMsg) {
        this.optionalMsg = optionalMsg;
    }

    @Override
    public String toString() {
        // A missing part prints as "null", so this is only trusted for length once both parts are
        // known to be non-null.
        return url + optionalMsg;
    }

    /**
     * Returns null when either part is null, or when both fit in 70 chars yet their sum exceeds
     * 158, or when the url alone is over 158 chars.
     */
    public String[] getSMSString() {
        //If the url and optionalMsg together fit in 158 chars, combine them into one message
        if (optionalMsg != null && url != null && toString().length() <= 158) {
            // The newline adds one char, so a 158-char concatenation becomes a 159-char message.
            return new String[]{optionalMsg + "\n" + url};
        } else if ((optionalMsg != null && url != null) && (optionalMsg.length() > 70 || url.length() > 70)) {
            //Otherwise send them as two messages, if the url fits in one
            if (url != null && url.length() <= 158)
                return new String[]{
                        optionalMsg,
                        url
                };
        }

        return null;
    }

}
