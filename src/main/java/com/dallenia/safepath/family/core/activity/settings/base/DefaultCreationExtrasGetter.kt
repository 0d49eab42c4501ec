/*
 * Supplies view model creation extras, taking a producer's non-null result first and otherwise the
 * activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.activity.ComponentActivity

class DefaultCreationExtrasGetter(private val activity: ComponentActivity) : () -> androidx.lifecycle.viewmodel.b {
    /**
     * Only ever null here, so invoke always falls through to
     * activity.defaultViewModelCreationExtras.
     */
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.b?)? = null

    override fun invoke(): androidx.lifecycle.viewmodel.b {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
