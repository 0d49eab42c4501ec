/*
 * Hands out an activity's ViewModelStore through a zero-argument function, reading it from the
 * activity on each call.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
