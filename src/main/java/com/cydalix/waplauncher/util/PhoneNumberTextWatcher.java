package com.cydalix.waplauncher.util;

import android.telephony.PhoneNumberFormattingTextWatcher;

/**
 * Formats a US phone number as it is typed into the sign-up and password screens' phone field.
 */
public class PhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {

    public PhoneNumberTextWatcher() {
        super("US");
    }
}
