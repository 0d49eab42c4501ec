/*
 * Produces CreationExtras for a ViewModel from the optional producer, and falls back to the
 * activity's defaults when there is no producer or it returns null.
 */
package com.dallenia.safepath.family.core.activity.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val activity: ComponentActivity,
    private val extrasProducer: (() -> CreationExtras?)? = null
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Copied into a local so the null check smart-casts.
        val extrasProducer = this.extrasProducer
        return when {
            (extrasProducer != null) -> extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
