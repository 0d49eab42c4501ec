/*
 * Returns the activity's defaultViewModelProviderFactory on each call, read only when the factory
 * is requested.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val componentActivity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.componentActivity.defaultViewModelProviderFactory
    }
}
