/*
 * Produces " (number)" from the captured phone number; the string argument does not affect the
 * result.
 */
package com.att.securefamilyplus.activities

import kotlin.jvm.internal.Lambda

class PhoneNumberSuffixFormatter(private val phoneNumber: String?) : Lambda<String>(1), (String) -> String {
    override fun invoke(it: String): String {
        return " ($phoneNumber)"
    }
}
