package com.talvario.sdk.cms;

import androidx.annotation.Nullable;

/**
 * Cleans text before it goes into a log line.
 */
public final class VeracodeKt {
    private VeracodeKt() {
    }

    /**
     * Replaces carriage returns and line feeds, so that one entry can't forge another line.
     */
    @Nullable
    public static String stripCrlf(@Nullable String text) {
        if (text == null) {
            return null;
        }
        return text.replace('\r', ' ').replace('\n', ' ');
    }
}
