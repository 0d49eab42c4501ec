/*
 * Each invoke calls onDismiss once; the class keeps no state of its own.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import kotlin.jvm.internal.Lambda

class SheetDismissCallback(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
