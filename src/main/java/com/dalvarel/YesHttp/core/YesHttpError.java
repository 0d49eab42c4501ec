/*
 * Message-only checked exception handed to error listeners on failure.
 */
package com.dalvarel.YesHttp.core;

public class YesHttpError extends Exception {

    public YesHttpError(String s) {
        super(s);
    }
}
