/*
 * Three shared marker instances for SendOtpState.backgroundWork; a successful code send stores
 * SIGN_UP.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public final class SendOtpWork extends com.google.firebase.b {
    public static final SendOtpWork IDLE = new SendOtpWork();
    public static final SendOtpWork SIGN_IN = new SendOtpWork();
    public static final SendOtpWork SIGN_UP = new SendOtpWork();
}
