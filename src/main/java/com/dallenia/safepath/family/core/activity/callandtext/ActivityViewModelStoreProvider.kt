/*
 * Gives the activity's ViewModelStore when invoked, so ViewModels fetched through it share that
 * activity's scope.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
