/*
 * Wraps onClick in its own function object and forwards each call to it unchanged.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

internal class ClickDelegate(
  private val onClick: () -> Unit,
) : () -> Unit {
  override operator fun invoke(): Unit {
    onClick()
  }
}
