/*
 * Hands out the activity's default ViewModelProvider.Factory, reading it on each call rather than
 * capturing it at construction.
 */
package com.dallenia.safepath.family.core.activity.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
