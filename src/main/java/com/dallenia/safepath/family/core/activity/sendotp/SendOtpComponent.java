/*
 * Marker type with no members; Hilt_SendOtpActivity.inject() casts its component to it.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public interface SendOtpComponent {}
