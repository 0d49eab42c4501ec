/*
 * Common base for the screen's input events, such as OnPinValueChanged.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public abstract class SendOtpEvent {}
