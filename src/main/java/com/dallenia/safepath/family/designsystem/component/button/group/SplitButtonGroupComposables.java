package com.dallenia.safepath.family.designsystem.component.button.group;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Stateless holder for row and column button pairs. It uses the same per-parameter
 * `changed`/`defaults` bit rule as the other group composables.
 */
public final class SplitButtonGroupComposables {
    public static final SplitButtonGroupComposables INSTANCE = new SplitButtonGroupComposables();

    /**
     * Two buttons side by side in a row with 4 spacing. An omitted `fullWidth` is true, an omitted
     * `startItem` is a filled item and an omitted `endItem` is a text item. Texts and click
     * handlers must be non-null.
     */
    public final void SplitButtons(boolean fullWidth, String startText, GroupItem startItem, boolean startEnabled, kotlin.jvm.functions.Function0 startOnClick, String endText, GroupItem endItem, boolean endEnabled, kotlin.jvm.functions.Function0 endOnClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(startText, "startText");
        NullChecks.checkNotNullParameter(startOnClick, "startOnClick");
        NullChecks.checkNotNullParameter(endText, "endText");
        NullChecks.checkNotNullParameter(endOnClick, "endOnClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1233592105);
        if ((defaults & 1) != 0) {
            fullWidth = true;
        }
        if ((defaults & 4) != 0) {
            startItem = new FilledGroupItem();
        }
        if ((defaults & 8) != 0) {
            startEnabled = true;
        }
        if ((defaults & 64) != 0) {
            endItem = new TextGroupItem();
        }
        if ((defaults & 128) != 0) {
            endEnabled = true;
        }
        SplitButtonGroupLayoutKt.SplitButtonsRow(fullWidth, startText, startItem, startEnabled, startOnClick, endText, endItem, endEnabled, endOnClick, composerImpl, 0);
        // The restart callback receives the raw `changed`/`defaults`, so defaults are resolved
        // again on each restart.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StartEndButtonGroupUpdate(this, fullWidth, startText, startItem, startEnabled, startOnClick, endText, endItem, endEnabled, endOnClick, changed, defaults));
        }
    }

    /**
     * Two buttons stacked in a column with 8 spacing. The top one is a filled style and the bottom
     * one a text style, each chosen from its `alternate` flag. An omitted `fullWidth` is true.
     */
    public final void StyledDualButtons(boolean fullWidth, String topText, boolean topAlternate, boolean topEnabled, kotlin.jvm.functions.Function0 topOnClick, String bottomText, boolean bottomAlternate, boolean bottomEnabled, kotlin.jvm.functions.Function0 bottomOnClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(topText, "topText");
        NullChecks.checkNotNullParameter(topOnClick, "topOnClick");
        NullChecks.checkNotNullParameter(bottomText, "bottomText");
        NullChecks.checkNotNullParameter(bottomOnClick, "bottomOnClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1177336527);
        if ((defaults & 1) != 0) {
            fullWidth = true;
        }
        if ((defaults & 4) != 0) {
            topAlternate = false;
        }
        if ((defaults & 8) != 0) {
            topEnabled = true;
        }
        if ((defaults & 64) != 0) {
            bottomAlternate = false;
        }
        if ((defaults & 128) != 0) {
            bottomEnabled = true;
        }
        SplitButtonGroupLayoutKt.DualButtonsColumn(fullWidth, topText, topAlternate, topEnabled, topOnClick, bottomText, bottomAlternate, bottomEnabled, bottomOnClick, composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaddedTopBottomButtonGroupUpdate(this, fullWidth, topText, topAlternate, topEnabled, topOnClick, bottomText, bottomAlternate, bottomEnabled, bottomOnClick, changed, defaults));
        }
    }
}
