/*
 * Function object that passes a validation error key unchanged to the join-invite activity's
 * handler.
 */
package com.dallenia.safepath.family.core.activity.invite

class ValidationCodeErrorHandler(private val activity: JoinInviteActivity) : ((String) -> Unit) {

    override fun invoke(errorKey: String) {
        activity.handleValidationCodeError(errorKey)
    }
}
