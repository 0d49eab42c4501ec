/*
 * Returns the activity's default view model factory on each call, typed as Any.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.activity.ComponentActivity

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
