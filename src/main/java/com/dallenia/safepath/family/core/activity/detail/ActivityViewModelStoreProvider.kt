/*
 * Returns the given activity's viewModelStore whenever invoked, so it fits anywhere a () ->
 * ViewModelStore is expected.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
