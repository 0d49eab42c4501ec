/*
 * Keeps the name field's text and the screen's events in step: each typed string is first written
 * into textValue, then sent on as an OnProfileNameChanged event.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnProfileNameChanged

internal class OnTextChanged(
  private val textValue: MutableState<String>,
  private val onEvent: (CreateChildProfileEvent) -> Unit,
) : (String) -> Unit {
  override operator fun invoke(text: String): Unit {
    textValue.value = text
    onEvent(OnProfileNameChanged(text))
  }
}
