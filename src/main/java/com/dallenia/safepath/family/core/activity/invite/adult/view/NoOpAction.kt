/*
 * Callback that does nothing, used where an action must be supplied.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

object NoOpAction: Function0<Unit> {
    override fun invoke() {/* no-op */}
}
