/*
 * Function object returning the given activity's default view-model factory.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// viewModelFactoryProvider
class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read from the activity on each call, not held here.
     */
    override fun invoke() =
        activity.defaultViewModelProviderFactory
}
