/*
 * Wraps onDismiss as a no-argument function and calls it on every invoke.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import kotlin.jvm.internal.Lambda

class DialogDismissCallback(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
