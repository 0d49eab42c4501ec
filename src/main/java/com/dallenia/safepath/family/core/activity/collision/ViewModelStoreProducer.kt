/*
 * Returns the activity's view-model store when invoked, so the models are scoped to that activity.
 */
package com.dallenia.safepath.family.core.activity.collision

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
