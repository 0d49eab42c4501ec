/*
 * Supplies CreationExtras for a ViewModel. Because extrasProducer is private and fixed at null,
 * invoke always returns the activity's default creation extras.
 */
package com.att.securefamilyplus.activities.carousel.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    private val callerClass: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: callerClass.defaultViewModelCreationExtras
    }
}
