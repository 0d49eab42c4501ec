/*
 * Badge resolves the style arguments of a badge and passes everything to j0.d in that method's own
 * argument order. It first builds a dirty mask with three bits per argument and skips the whole
 * body when all seven arguments read unchanged and the composer is skipping. Otherwise it fills
 * omitted typography and colors from the theme inside a defaults group. The recomposer registered
 * at the end keeps the resolved values along with the caller's changed and defaults bits.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

import kotlin.jvm.functions.Function2;

public final class BadgeLayouts {
    public static final BadgeLayouts INSTANCE = new BadgeLayouts();

    /**
     * Defaults bits 1 to 64 mark omitted arguments in declaration order. Only typeStyle (8),
     * backgroundColor (16), textColor (32) and content (64) receive fallbacks.
     */
    public final void Badge(BadgeDimensions badgeDimensions, String badgeLabel, TextSource textSource, TypeStyle typeStyle, Color2 backgroundColor, Color2 textColor, Function2 content, Composer $composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(badgeDimensions, "type");
        NullChecks.checkNotNullParameter(badgeLabel, "badgeLabel");
        NullChecks.checkNotNullParameter(textSource, "text");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-194047305);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(badgeDimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(badgeLabel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(textSource) ? 256 : 128;
        }
        // An omitted typeStyle, backgroundColor or textColor is marked unchanged (1024, 8192,
        // 65536) for the skip test, even though its real value is chosen later.
        TypeStyle resolvedTypeStyle;
        if ((changed & 7168) == 0) {
            int changedFlag;
            if ((defaults & 8) == 0) {
                resolvedTypeStyle = typeStyle;
                if (composer.changed(typeStyle)) {
                    changedFlag = 2048;
                } else {
                    changedFlag = 1024;
                }
            } else {
                resolvedTypeStyle = typeStyle;
                changedFlag = 1024;
            }
            dirty |= changedFlag;
        } else {
            resolvedTypeStyle = typeStyle;
        }
        Color2 resolvedBackgroundColor;
        if ((57344 & changed) == 0) {
            int changedFlag;
            if ((defaults & 16) == 0) {
                resolvedBackgroundColor = backgroundColor;
                if (composer.changed(backgroundColor)) {
                    changedFlag = 16384;
                } else {
                    changedFlag = 8192;
                }
            } else {
                resolvedBackgroundColor = backgroundColor;
                changedFlag = 8192;
            }
            dirty |= changedFlag;
        } else {
            resolvedBackgroundColor = backgroundColor;
        }
        Color2 resolvedTextColor;
        if ((458752 & changed) == 0) {
            int changedFlag;
            if ((defaults & 32) == 0) {
                resolvedTextColor = textColor;
                if (composer.changed(textColor)) {
                    changedFlag = 131072;
                } else {
                    changedFlag = 65536;
                }
            } else {
                resolvedTextColor = textColor;
                changedFlag = 65536;
            }
            dirty |= changedFlag;
        } else {
            resolvedTextColor = textColor;
        }
        int contentDefault = defaults & 64;
        Function2 resolvedContent;
        if (contentDefault != 0) {
            dirty |= 1572864;
            resolvedContent = content;
        } else if ((changed & 3670016) == 0) {
            resolvedContent = content;
            dirty |= composer.changed(content) ? 1048576 : 524288;
        } else {
            resolvedContent = content;
        }
        // 2995931 checks bit 0 and the two deciding bits of all seven slots. 599186 is the sum of
        // each slot's unchanged value: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and valid defaults, the defaults group is skipped and the
            // passed-in values are kept. The omitted slots still have their bits cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears slot 3 to undecided so the callee compares
                    // typeStyle itself. -57345 and -458753 do the same for slots 4 and 5.
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
            } else {
                // The fallbacks are caption typography for the text, the button style's background
                // and text colors, and null content.
                if ((defaults & 8) != 0) {
                    resolvedTypeStyle = DSThemes.getTypography(composer).caption;
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    resolvedBackgroundColor = DSThemes.getButtonStyles(composer).backgroundColor;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    resolvedTextColor = DSThemes.getButtonStyles(composer).textColor;
                    dirty &= -458753;
                }
                if (contentDefault != 0) {
                    resolvedContent = null;
                }
            }
            composer.endDefaults();
            // The argument order changes from (dims, label, text, type, bg, textColor, content) to
            // (dims, label, bg, textColor, content, text, type). Shifting right by 6 moves slots
            // 4-6 down to 2-4, and shifting left by 9 moves slots 2-3 up to 5-6. For example, a
            // changed background, 16384, becomes 256 in slot 2.
            int shiftedRight = dirty >> 6;
            int shiftedLeft = dirty << 9;
            androidx.work.impl.j0.d(badgeDimensions, badgeLabel, resolvedBackgroundColor, resolvedTextColor, resolvedContent, textSource, resolvedTypeStyle, composer,
                    (dirty & 14) | (dirty & 112) | (shiftedRight & 896) | (shiftedRight & 7168) | (57344 & shiftedRight) | (shiftedLeft & 458752) | (shiftedLeft & 3670016));
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BadgeLambda(this, badgeDimensions, badgeLabel, textSource, resolvedTypeStyle, resolvedBackgroundColor, resolvedTextColor, resolvedContent, changed, defaults));
        }
    }
}
