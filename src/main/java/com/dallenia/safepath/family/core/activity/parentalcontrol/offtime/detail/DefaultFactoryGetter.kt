/*
 * Returns the activity's default ViewModel factory each time it is called, so the factory can be
 * looked up lazily.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke() = activity.defaultViewModelProviderFactory
}
