/*
 * Supplies a ViewModel factory on demand by returning the activity's default ViewModelProvider
 * factory each time it is invoked.
 */
package com.att.securefamilyplus.activities.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("RemoveRedundantQualifierName")
class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
