/*
 * Wraps an activity so that each call returns its default ViewModelProvider.Factory, read when
 * called rather than captured once.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
