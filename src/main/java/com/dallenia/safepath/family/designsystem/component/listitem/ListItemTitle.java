/*
 * Draws a list item's title row. drawTitle resolves its optional arguments, decides whether to
 * skip, and hands everything to ListItemTitleLayouts.TitleRow together with a value from
 * ListItemTitleLayouts.padding. Its change mask uses the same three-bit slots after bit 0 as the
 * expandable items, five slots in one int. A restart object is registered whenever the composer
 * returns a scope.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.runtime.ScopeUpdateScope;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class ListItemTitle {
    public static final ListItemTitle INSTANCE = new ListItemTitle();

    /**
     * title is the one argument checked before composing. style defaults to Default, unlike the
     * Thin default of the expandable items, textSource defaults to null, and content defaults to
     * SeparatorInsetComposable.INSTANCE.
     */
    public final void drawTitle(TextSource title, ListItemStyle listItemStyle, TextSource textSource,
            SwipeSide swipeSide, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        NullChecks.checkNotNullParameter(title, "title");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1123137265);
        // Changed/default bitmasks of the parameters
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultStyle = defaults & 2;
        // Style and swipe side are resolved before the skip test, so the restart object receives
        // resolved values even when composition is skipped.
        ListItemStyle currentStyle = defaultStyle != 0 ? ListItemStyle.Default : listItemStyle;
        if (defaultStyle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(listItemStyle) ? 32 : 16;
        }
        int defaultTextSource = defaults & 4;
        TextSource currentTextSource = textSource;
        if (defaultTextSource != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(textSource) ? 256 : 128;
        }
        int defaultSwipeSide = defaults & 8;
        // The subtitle defaults to the leading side.
        SwipeSide currentSwipeSide = defaultSwipeSide != 0 ? SwipeSideOption.Leading : swipeSide;
        if (defaultSwipeSide != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(swipeSide) ? 2048 : 1024;
        }
        kotlin.jvm.functions.Function2 currentContent = content;
        if ((changed & 0xe000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(content) ? 16384 : 8192;
        }
        // Skips when nothing changed
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When defaults are still valid, currentContent keeps the passed content, which the
            // restart object was given as the already-resolved value.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (defaultTextSource != 0) {
                    currentTextSource = null;
                }
                if ((defaults & 0x10) != 0) {
                    SeparatorInsetComposable defaultContent = SeparatorInsetComposable.INSTANCE;
                    dirty &= ~0xe000;
                    currentContent = defaultContent;
                }
            }
            composerImpl.endDefaults();
            // The same inset fills both middle arguments of padding, giving padding(16, 14, 14,
            // 4).
            float inset = 14;
            ListItemTitleLayouts.TitleRow(title, currentStyle, currentTextSource, currentSwipeSide,
                    currentContent, ListItemTitleLayouts.padding(16, inset, inset, 4), composerImpl,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Built with title as passed, the resolved style, text, swipe side and content, and
            // the caller's original changed and defaults masks.
            scope.updateScope(new ListItemWithSeparatorComposable(this, title, currentStyle, currentTextSource,
                    currentSwipeSide, currentContent, changed, defaults));
        }
    }
}
