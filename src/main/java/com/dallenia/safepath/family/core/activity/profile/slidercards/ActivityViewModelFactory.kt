/*
 * Exposes an activity's default ViewModel factory as a zero-argument function, so it can be passed
 * wherever a factory producer is expected.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
