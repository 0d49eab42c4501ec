package com.talvario.sdk.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * The temporary storage credentials that the app server hands out for uploads and result
 * downloads. One set is current at a time; it stops being handed out once it has expired or was
 * invalidated after a rejected request.
 */
public class AwsTokens {
    public String accessKey;
    public String secretKey;
    public String sessionToken;
    @Nullable
    public Date expiration;

    @Nullable
    private static AwsTokens current;

    /**
     * Makes these tokens the current ones; a set without its keys is refused.
     */
    public static synchronized void set(@NonNull AwsTokens tokens) {
        if (tokens.accessKey == null || tokens.secretKey == null || tokens.sessionToken == null) {
            throw new IllegalArgumentException("AWS tokens without keys");
        }
        current = tokens;
    }

    /**
     * The current tokens, or null when there are none or they have expired.
     */
    @Nullable
    public static synchronized AwsTokens get() {
        if (current != null && current.expiration != null && current.expiration.getTime() <= System.currentTimeMillis()) {
            current = null;
        }
        return current;
    }

    public static synchronized void invalidate() {
        current = null;
    }

    @Override
    public String toString() {
        return "AwsTokens{expiration=" + expiration + "}";
    }
}
