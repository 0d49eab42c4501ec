/*
 * Supplies view-model creation extras, using extrasProducer's result when there is one and
 * otherwise the activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall through to the activity defaults.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
