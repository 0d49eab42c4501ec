/*
 * Returns the wrapped activity's ViewModel store, read from the activity on each invocation.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentActivityStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {

  override fun invoke() = activity.viewModelStore
}
