/*
 * Returns the given activity's default view-model provider factory, read anew on each invocation.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
