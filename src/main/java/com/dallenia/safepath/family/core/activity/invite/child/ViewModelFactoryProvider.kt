/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it fresh on each invoke
 * instead of caching it.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
