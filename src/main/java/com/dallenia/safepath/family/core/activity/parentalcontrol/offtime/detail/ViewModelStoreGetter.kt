/*
 * Gives back the activity's ViewModelStore when called, so the store can be looked up lazily.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke() = activity.viewModelStore
}
