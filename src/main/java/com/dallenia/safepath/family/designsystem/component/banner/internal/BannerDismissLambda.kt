/*
 * Adapts onDismiss to a Function0 that calls it once per invoke.
 */
package com.dallenia.safepath.family.designsystem.component.banner.internal

class BannerDismissLambda(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
