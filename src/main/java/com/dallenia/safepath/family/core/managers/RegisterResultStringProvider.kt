/*
 * Defers RegisterResult.toString until invoked, so the string is built only when a caller asks for
 * it.
 */
package com.dallenia.safepath.family.core.managers

import apptentive.com.android.feedback.RegisterResult

class RegisterResultStringProvider(private val result: RegisterResult) : () -> String {
    override fun invoke(): String {
        return result.toString()
    }
}
