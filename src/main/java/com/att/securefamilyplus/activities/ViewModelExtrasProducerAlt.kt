/*
 * Returns CreationExtras for ViewModel creation in the activity. It prefers whatever extrasPromise
 * yields and uses the activity's defaultViewModelCreationExtras when there is no promise or the
 * promise yields null.
 */
package com.att.securefamilyplus.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProducerAlt(private val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // No extras producer is supplied, so the activity's default extras are used.
    private val extrasPromise: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasPromise
        if (producer != null) {
            // The cast throws ClassCastException if the producer returns something other than
            // CreationExtras or null.
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
