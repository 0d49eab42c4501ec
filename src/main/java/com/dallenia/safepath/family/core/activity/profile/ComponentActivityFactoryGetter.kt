/*
 * Wraps an activity as a no-argument function that reads its default ViewModelProvider.Factory on
 * each call.
 */
package com.dallenia.safepath.family.core.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentActivityFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
