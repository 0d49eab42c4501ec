/*
 * Suspends for two seconds, then calls closeRequest; if the coroutine is cancelled during the
 * delay, closeRequest never runs.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public suspend fun CoroutineScope.autoCloseCoroutine(closeRequest: () -> Unit) {
  delay(timeMillis = 2000L)
  closeRequest()
}
