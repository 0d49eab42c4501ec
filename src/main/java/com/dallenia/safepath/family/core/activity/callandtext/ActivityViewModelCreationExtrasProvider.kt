/*
 * Produces the CreationExtras used when a ViewModel is built, taking them from a set producer if
 * present and otherwise from the activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // The property is copied into a local so Kotlin can smart-cast it to non-null for the call
        // below.
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
