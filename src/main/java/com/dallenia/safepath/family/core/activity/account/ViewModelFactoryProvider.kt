/*
 * Returns the activity's default view model factory, read at each call rather than when this
 * object is built.
 */
package com.dallenia.safepath.family.core.activity.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
