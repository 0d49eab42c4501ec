/*
 * Supplies CreationExtras for view model creation: the extras from extrasProducer when that
 * producer is set and returns a value, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
