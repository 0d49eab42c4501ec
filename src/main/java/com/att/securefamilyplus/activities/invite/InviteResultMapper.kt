package com.att.securefamilyplus.activities.invite

import io.reactivex.rxjava3.functions.Function

/**
 * Maps the account's subscriber numbers to those that can still be invited. Kind 0: a number is
 * dropped when one of [phoneNumbers] (national numbers of the family's other phones) already
 * stands for it; numbers are compared by their digits, a subscriber number may carry a country code.
 */
class InviteResultMapper(
    @JvmField val kind: Int,
    @JvmField val phoneNumbers: List<String>
) : Function<List<String>, List<String>> {

    override fun apply(subscribers: List<String>): List<String> {
        val taken = phoneNumbers.map { digits(it) }.filter { it.isNotEmpty() }
        return subscribers.filter { subscriber ->
            val number = digits(subscriber)
            taken.none { number.endsWith(it) }
        }
    }

    private fun digits(number: String): String = number.filter { it.isDigit() }
}
