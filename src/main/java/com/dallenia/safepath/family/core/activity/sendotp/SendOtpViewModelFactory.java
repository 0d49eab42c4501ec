/*
 * Declares no members of its own beyond the interface it implements.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public final class SendOtpViewModelFactory implements androidx.lifecycle.compose.e {}
