/*
 * Returns the given activity's view-model store, read anew from the activity on each invocation.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
