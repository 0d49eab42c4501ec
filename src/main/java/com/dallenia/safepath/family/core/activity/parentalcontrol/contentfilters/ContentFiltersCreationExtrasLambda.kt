/*
 * Supplies view model creation extras. A set producer's result is used; otherwise the activity's
 * default creation extras are returned.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ContentFiltersCreationExtrasLambda(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
