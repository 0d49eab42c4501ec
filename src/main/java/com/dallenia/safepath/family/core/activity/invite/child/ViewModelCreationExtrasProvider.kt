/*
 * Supplies CreationExtras for view model creation, falling back to the activity's
 * defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    // Never set, so the activity's default extras are used.
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Because of the elvis operator, a producer that returns null also falls back to the
     * activity's defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
