/*
 * Supplies the activity's default view model factory, reading it on each call rather than
 * capturing it at construction.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
