/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore each time it is
 * called.
 */
package com.dallenia.safepath.family.core.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentActivityStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
