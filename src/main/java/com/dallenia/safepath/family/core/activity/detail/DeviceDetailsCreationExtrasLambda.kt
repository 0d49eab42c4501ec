/*
 * Returns the CreationExtras from extrasProducer when that producer is set and yields a value,
 * otherwise the activity's defaultViewModelCreationExtras, for creating device details view
 * models.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DeviceDetailsCreationExtrasLambda(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
