/*
 * Hands out the activity's default ViewModelProvider.Factory, read at each call rather than when
 * this object is constructed.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
