package com.fenlazo.util.android.api;

/**
 * How an API task ended: RESULT_OK, or RESULT_FAILED when it or one of an aggregate's tasks failed.
 */
public enum ResultCode {
    RESULT_OK,
    RESULT_FAILED
}
