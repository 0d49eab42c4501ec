/*
 * Implements ContentFiltersRenderer. It checks its arguments and hands rendering to the shared
 * ContentFiltersHelpScreen function, and it maps each category mode to a label value.
 */
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters;

import androidx.compose.runtime.Composer;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CategoryMode;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersRenderer;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.NoWhenBranchMatchedException;

public final class ContentFilterSectionRenderer implements ContentFiltersRenderer {

  @Override
  public final void render(
      ContentFiltersUiState uiState,
      kotlin.jvm.functions.Function1 onUiStateChanged,
      ContentFiltersHelpScreenData helpScreenData,
      Composer composer,
      int $changed) {
    // The three object arguments are checked before use, while the Composer is passed through
    // unchecked; the help data is checked under the label screenData.
    NullChecks.checkNotNullParameter(uiState, "uiState");
    NullChecks.checkNotNullParameter(onUiStateChanged, "onUiStateChanged");
    NullChecks.checkNotNullParameter(helpScreenData, "screenData");
    // The help screen's source form draws it (app bar, help sections, feedback row), with the
    // same three arguments and change flags.
    ContentFiltersHelpScreenKt.ContentFiltersHelpScreen(uiState, onUiStateChanged, helpScreenData, composer, $changed);
  }

  @Override
  public int getModeLabel(CategoryMode section) {
    NullChecks.checkNotNullParameter(section, "section");
    // Ignore and Categories both give 3, so the result does not vary between them; any other
    // constant falls out of the switch and throws NoWhenBranchMatchedException.
    switch (section) {
      case Ignore:
      case Categories:
        return 3;
    }

    throw new NoWhenBranchMatchedException();
  }
}
