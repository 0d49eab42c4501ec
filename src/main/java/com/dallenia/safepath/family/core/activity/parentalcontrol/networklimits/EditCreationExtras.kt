/*
 * Supplies CreationExtras for the edit screen's ViewModel. Because extrasProducer is always null,
 * it returns the activity's default creation extras.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditCreationExtras(private val componentActivity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke() = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
