/*
 * Supplies view model creation extras, taking them from an optional producer when one is set and
 * otherwise from the activity's default extras.
 */
package com.dallenia.safepath.family.core.activity.monitoringperiod

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
