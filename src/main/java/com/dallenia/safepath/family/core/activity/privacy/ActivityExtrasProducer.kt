package com.dallenia.safepath.family.core.activity.privacy

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the activity's default view model creation extras when no extras producer is given.
 */
internal class ActivityExtrasProducer(
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * Because extrasProducer is always null here, this always returns the activity's default view
     * model creation extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    private val extrasProducer: (() -> CreationExtras)? = null
}
