/*
 * Supplies view-model creation extras on demand, taking them from the producer when it yields
 * non-null and otherwise from the activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
