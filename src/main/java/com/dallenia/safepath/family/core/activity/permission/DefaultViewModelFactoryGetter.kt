/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so it can
 * serve as a deferred factory producer.
 */
package com.dallenia.safepath.family.core.activity.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
