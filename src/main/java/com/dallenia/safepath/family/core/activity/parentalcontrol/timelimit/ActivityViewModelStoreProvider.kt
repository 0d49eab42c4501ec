/*
 * Exposes the activity's view-model store through a no-argument function that reads it from the
 * activity on each call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
