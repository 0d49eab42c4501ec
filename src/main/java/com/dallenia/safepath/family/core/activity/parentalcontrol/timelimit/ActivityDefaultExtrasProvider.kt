/*
 * Wraps the activity's default view-model creation extras in a no-argument function that can be
 * passed wherever an extras supplier is expected.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityDefaultExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
  private val extrasProducer: (() -> CreationExtras)? = null

  override operator fun invoke(): CreationExtras {
    // Copied to a local so the null check and the call use the same value.
    val extrasProducer = extrasProducer

    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
