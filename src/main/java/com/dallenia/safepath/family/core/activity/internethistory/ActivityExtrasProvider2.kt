package com.dallenia.safepath.family.core.activity.internethistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider2(private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Always null, so the activity's default extras are always used.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
