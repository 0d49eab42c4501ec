/*
 * Handles content filter UI events by ignoring each one, and is shared through a single instance.
 */
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent

class EmptyUiEventHandler : Function1<ContentFilterUiEvent, kotlin.Unit> {
  override fun invoke(event: ContentFilterUiEvent) = Unit

  companion object {
    val instance = EmptyUiEventHandler()
  }
}
