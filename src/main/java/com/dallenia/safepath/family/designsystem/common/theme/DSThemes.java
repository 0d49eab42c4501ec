/*
 * Lets composables read the theme objects held in DSThemeKt's static fields. Each getter opens a
 * replaceable group, reads the field's current value, closes the group and returns that same
 * reference.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

import androidx.compose.runtime.ComposerImpl;

public abstract class DSThemes {
    /**
     * A plain float with no unit attached; callers decide how to interpret 16.
     */
    public static final float mediumSpacing = 16;

    /**
     * Group keys such as -1301216881 identify this call site to the composer; each getter uses its
     * own key, so keep them distinct and unchanged.
     */
    public static DSColorScheme getColorScheme (androidx.compose.runtime.Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(-1301216881);

        DSColorScheme colorScheme = DSThemeKt.colorScheme;

        // The group must be ended before returning so the composer's start and end calls stay
        // paired.
        composer.endReplaceableGroup();
        return colorScheme;
    }

    public static com.dallenia.safepath.family.designsystem.common.theme.components.DialogStyle getCardStyles (androidx.compose.runtime.Composer $composer) {

        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(-708596852);

        com.dallenia.safepath.family.designsystem.common.theme.components.DialogStyle dialogStyle = DSThemeKt.cardStyles;
        composer.endReplaceableGroup();

        return dialogStyle;
    }

    public static com.dallenia.safepath.family.designsystem.common.theme.components.BadgeStyle getButtonStyles (androidx.compose.runtime.Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(1073147991);
        com.dallenia.safepath.family.designsystem.common.theme.components.BadgeStyle badgeStyle = DSThemeKt.buttonStyles;
        composer.endReplaceableGroup();

        return badgeStyle;
    }

    public static DSTypography getTypography (androidx.compose.runtime.Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(174667830);

        DSTypography typography = DSThemeKt.typography;
        composer.endReplaceableGroup();
        return typography;
    }
}
