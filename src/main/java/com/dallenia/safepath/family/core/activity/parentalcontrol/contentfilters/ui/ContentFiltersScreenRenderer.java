package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Draws the main content-filters screen and reports each section's position in its list.
 */
public final class ContentFiltersScreenRenderer implements ContentFiltersRenderer {
    @Override
    public final void render(ContentFiltersUiState uiState, Function1 onUiStateChanged,
            ContentFiltersHelpScreenData screenData, androidx.compose.runtime.Composer composer, int changed) {
        NullChecks.checkNotNullParameter(uiState, "uiState");
        NullChecks.checkNotNullParameter(onUiStateChanged, "onUiStateChanged");
        NullChecks.checkNotNullParameter(screenData, "screenData");
        // The help screen's source form draws it (app bar, help sections, feedback row) and
        // scrolls once to a requested position, with the same three arguments and change flags.
        ContentFiltersHelpContentKt.ContentFiltersHelpContent(uiState, onUiStateChanged, screenData, composer, changed);
    }

    @Override
    public final int getModeLabel(CategoryMode section) {
        NullChecks.checkNotNullParameter(section, "section");
        int index;
        switch (section) {
            case Categories:
                index = 4;
                break;
            case Ignore:
                index = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return index;
    }
}
