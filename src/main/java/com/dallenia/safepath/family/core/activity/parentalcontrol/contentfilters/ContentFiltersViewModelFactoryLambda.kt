/*
 * Hands out the activity's default view model provider factory, read from the activity each time
 * it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ContentFiltersViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
