/*
 * Returns ViewModel creation extras on demand. It uses the activity's default extras when there is
 * no producer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : Function0<CreationExtras> {
  private val extrasProducer: Function0<CreationExtras>? = null
  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
