package com.talvario.sdk.cms.types;

/**
 * A call to the location services did not finish within the time the SDK waits for it.
 */
public class CmtWaitException extends Exception {
    public CmtWaitException(String name, long delayMs) {
        super(name + " did not finish within " + delayMs + "ms");
    }
}
