/*
 * Returns the activity's ViewModelStore when invoked, so view models are kept in that store.
 */
package com.dallenia.safepath.family.core.activity.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
