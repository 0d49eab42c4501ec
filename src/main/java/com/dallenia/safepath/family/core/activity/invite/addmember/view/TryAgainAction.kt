/*
 * Zero-argument wrapper that calls the captured onTryAgain each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

class TryAgainAction(private val onTryAgain: () -> Unit) : () -> Unit {
    override fun invoke() { onTryAgain() }
}
