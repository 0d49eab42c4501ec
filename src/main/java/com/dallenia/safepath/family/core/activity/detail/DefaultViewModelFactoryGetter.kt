/*
 * Returns the wrapped activity's default ViewModel provider factory each time it is invoked and
 * holds no other state.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

  override fun invoke() = activity.defaultViewModelProviderFactory
}
