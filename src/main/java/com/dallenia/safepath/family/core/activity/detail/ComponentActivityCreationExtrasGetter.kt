/*
 * Supplies ViewModel creation extras for the wrapped activity: the result of extrasProducer when
 * it is set, otherwise the activity's default extras.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ComponentActivityCreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {

  private val extrasProducer: (() -> CreationExtras)? = null

  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
