/*
 * Wraps a plain close callback and calls it unchanged on each invocation.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

class OnCloseHandler(
  private val onClose: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    onClose()
  }
}
