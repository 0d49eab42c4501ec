/*
 * Returns the activity's ViewModelStore, reading it anew on each invocation.
 */
package com.dallenia.safepath.family.core.activity.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
