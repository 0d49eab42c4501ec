/*
 * Returns the activity's ViewModelStore on each call, so the view models are scoped to the
 * activity.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
