/*
 * Reads the activity's default view-model factory on each call rather than capturing it when
 * constructed.
 */
package com.dallenia.safepath.family.core.activity.collision

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
