package com.att.securefamilyplus.activities

import com.att.securefamilyplus.helpers.PhoneNumberHelper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.g
import com.google.i18n.phonenumbers.n
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Formats a number as a US national number in parentheses with a trailing space.
 */
class PhoneNumberFormatter(arity: Int) : Lambda<String>(arity), (String) -> String {
    override fun invoke(it: String): String {
        // Loads the helper's shared instance before parsing.
        val sharedInstance = PhoneNumberHelper.instance
        val phoneNumber: n = try {
            // The US region is used to parse numbers that have no country code.
            g.g().v(Locale.US.country, it)
        } catch (e: NumberParseException) {
            // Input that cannot be parsed is wrapped unchanged, for example "abc" becomes "(abc)
            // ".
            return "($it) "
        }
        val formatted = PhoneNumberHelper.formatNational(phoneNumber)
        return "($formatted) "
    }

    companion object {
        /**
         * Shared single-argument instance.
         */
        @JvmField
        val INSTANCE = PhoneNumberFormatter(1)
    }
}
