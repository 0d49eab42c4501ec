/*
 * Supplies the activity's default ViewModelProvider.Factory on every call, for creating view
 * models lazily from this activity.
 */
package com.dallenia.safepath.family.core.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
