/*
 * Returns the activity's viewModelStore on each call, so view models resolved through it live in
 * that store.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
