/*
 * Produces ViewModel creation extras for the given activity: extrasProducer's result if one is
 * set, else the activity's default creation extras.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {

  private val extrasProducer: (() -> CreationExtras)? = null

  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
