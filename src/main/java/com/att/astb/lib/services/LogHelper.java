package com.att.astb.lib.services;

import com.dalvarel.YesHttp.core.Logger;

/**
 * Writes a labelled value to the HTTP layer's log, when there is one.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logWithPrefix(String prefix, String value, Logger logger) {
        if (logger != null) {
            logger.log(prefix + value);
        }
    }
}
