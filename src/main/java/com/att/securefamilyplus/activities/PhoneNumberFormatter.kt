/*
 * Parses a phone number string with US as the default region, formats it in national style and
 * wraps it in parentheses followed by a space. A single shared INSTANCE is exposed for callers.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.helpers.PhoneNumberFormatter as NationalNumberFormatter
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale
import kotlin.jvm.internal.Lambda

class PhoneNumberFormatter(arity: Int) : Lambda<String>(arity), (String) -> String {
    override fun invoke(it: String): String {
        // Loads the national formatter's shared pattern before parsing.
        val sharedFormat = NationalNumberFormatter.numberFormat
        val phoneNumber: Phonenumber.PhoneNumber = try {
            // Locale.US.country is "US", so numbers without a leading + are read as US numbers.
            PhoneNumberUtil.getInstance().parse(it, Locale.US.country)
        } catch (e: NumberParseException) {
            // Unparseable input is not rejected; it comes back as typed inside the same wrapper,
            // so "abc" becomes "(abc) ".
            return "($it) "
        }
        val formatted = NationalNumberFormatter.formatNational(phoneNumber)
        return "($formatted) "
    }

    companion object {
        @JvmField
        val INSTANCE = PhoneNumberFormatter(1)
    }
}
