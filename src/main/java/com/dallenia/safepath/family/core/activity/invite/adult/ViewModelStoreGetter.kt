/*
 * Wraps an activity so that each call returns its ViewModelStore, looked up when called rather
 * than at construction.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
