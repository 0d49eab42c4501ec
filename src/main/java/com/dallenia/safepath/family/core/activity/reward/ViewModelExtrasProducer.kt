package com.dallenia.safepath.family.core.activity.reward

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the activity's default view model creation extras when no extras producer is set.
 */
class ViewModelExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Never set, so invoke always falls back to the activity's default extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
