/*
 * Conversion events; each constant's name is used both as a configuration key for its ad label and
 * as an event name.
 */
package com.fenlazo.finder.android.core.util;

public enum AdConversionKey {
    LOCATE_FAILURE,
    LOCATE_SUCCESS,
    SIGN_UP_CONTRACT_STEP,
    SIGN_UP_EMAIL_STEP,
    SIGN_UP_EMAIL_PASSWORD_STEP,
    SIGN_UP_NEW_ACCOUNT_SIGN_IN_STEP,
    SIGN_UP_PHONE_NUMBER_STEP,
    SIGN_UP_SELECT_CHILDREN_STEP, SIGN_UP_VERIFY_SMS_STEP,
}
