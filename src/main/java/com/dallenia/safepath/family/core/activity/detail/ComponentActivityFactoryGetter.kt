/*
 * Returns the wrapped activity's default ViewModel provider factory, read from the activity on
 * every invocation.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentActivityFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

  override fun invoke() = activity.defaultViewModelProviderFactory
}
