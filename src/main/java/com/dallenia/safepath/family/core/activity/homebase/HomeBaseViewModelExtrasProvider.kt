/*
 * Supplies ViewModel creation extras, using extrasProducer's result when it gives one and
 * otherwise the activity's default extras.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeBaseViewModelExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
  private val extrasProducer: Function0<CreationExtras?>? = null

  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
