/*
 * Wraps an activity as a no-argument function that reads its ViewModelStore on each call.
 */
package com.dallenia.safepath.family.core.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentActivityStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
