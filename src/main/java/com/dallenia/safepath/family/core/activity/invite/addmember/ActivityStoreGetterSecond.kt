/*
 * Supplies the activity's viewModelStore whenever invoked, keeping view models built with it tied
 * to that activity's store.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetterSecond(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
