/*
 * Supplies CreationExtras for ViewModel creation. extrasProducer would take precedence, but the
 * field is null, so each call returns the activity's default creation extras.
 */
package com.att.securefamilyplus.activities.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("RemoveRedundantQualifierName")
class ViewModelCreationExtrasProducer(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
