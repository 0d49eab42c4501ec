/*
 * Supplies view model creation extras, taking the extras producer's result when one is set and
 * otherwise the activity's defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.b

internal class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<b> {
    private val extrasProducer: Function0<b>? = null

    override fun invoke(): b {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
