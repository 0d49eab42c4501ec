/*
 * Contract for rendering ContentFiltersUiState with help data, routing user actions to onEvent,
 * and giving an int label for each CategoryMode.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public interface ContentFiltersRenderer {
    int getModeLabel(CategoryMode categoryMode);

    void render(ContentFiltersUiState contentFiltersUiState, kotlin.jvm.functions.Function1 onEvent, ContentFiltersHelpScreenData contentFiltersHelpScreenData, androidx.compose.runtime.Composer composer, int changed);
}
