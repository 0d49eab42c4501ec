/*
 * Wraps onBackClicked as a no-argument function and calls it on every invoke.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import kotlin.jvm.internal.Lambda

class BackClickCallback(
    private val onBackClicked: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onBackClicked()
    }
}
