/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels are kept in that activity's
 * store.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
