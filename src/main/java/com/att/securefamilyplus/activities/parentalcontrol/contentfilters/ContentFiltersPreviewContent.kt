/*
 * Draws the content filter help section with default UI state, default help screen data and a
 * handler that ignores every event. No real screen data is needed to show it.
 */
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState

class ContentFiltersPreviewContent : Function2<Composer, Int, kotlin.Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // X() replaces rendering only when the masked changed flags equal 2 and C() returns true.
    // Otherwise the section is rendered.
    if ((changed and 0xB) == 2 && (composer as ComposerImpl).C()) {
      (composer as ComposerImpl).X()
    } else {
      ContentFilterSectionRenderer().render(
        ContentFiltersUiState(),
        EmptyUiEventHandler.instance,
        ContentFiltersHelpScreenData(),
        composer,
        56
      )
    }
  }

  companion object {
    /**
     * This is one shared instance, since the class holds no state.
     */
    val instance = ContentFiltersPreviewContent()
  }
}
