package com.dallenia.safepath.family.core.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * Formats phone numbers for display.
 */
object PhoneNumberFormatter {

    /** The number in its region's national format. */
    @JvmStatic
    fun parseAndFormatNumber(number: PhoneNumber): String =
        PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
}
