/*
 * Wraps composable content in a Material theme built from the design-system tokens held in static
 * fields here. DSTheme converts the colour scheme and maps the DSTypography tokens onto Material
 * typography slots. It can also run a status-bar effect, and then composes the content inside
 * MaterialTheme. DSThemes getters return these same static fields, so a value assigned to them is
 * seen by both paths.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

import android.app.Activity;
import android.view.View;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function2;

public abstract class DSThemeKt {
    /**
     * No colors given, so every slot takes its constructor default.
     */
    public static DSColorScheme colorScheme = new DSColorScheme();
    /**
     * Not final: DSTheme and DSThemes.getTypography read this field at call time, so reassigning
     * it changes what both see.
     */
    public static DSTypography typography = new DSTypography ();
    public static com.dallenia.safepath.family.designsystem.common.theme.components.BadgeStyle buttonStyles = new com.dallenia.safepath.family.designsystem.common.theme.components.BadgeStyle();
    public static com.dallenia.safepath.family.designsystem.common.theme.components.DialogStyle cardStyles = new com.dallenia.safepath.family.designsystem.common.theme.components.DialogStyle();
    /**
     * Must be called inside a composition; $changed carries the caller's change bits for content,
     * and the same value is reused when the group restarts.
     */
    public static final void DSTheme(Function2 content, androidx.compose.runtime.Composer $composer, final int $changed) {
        NullChecks.checkNotNullParameter (content, "content");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1277754337);

        int dirty;
        // When the caller set no bits for content in the 14 mask, content is compared here
        // instead: 4 marks it changed and 2 marks it unchanged.
        if (($changed & 14) == 0) {
            dirty = (composer.changed (content) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped only when content reads as unchanged, with no other bit of the 11
        // mask set, and the composer allows skipping.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = composer.consume (AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceableGroup(1696162469);
            // The effect is left out in edit-mode previews and when the view's context is not an
            // Activity; the replaceable group keeps the slot layout stable either way.
            if (!view.isInEditMode() && view.getContext() instanceof Activity) {
                StatusBarColorEffect statusBarColorEffect = new StatusBarColorEffect (view);
                EffectsKt.SideEffect (statusBarColorEffect, composer, 0);
            }
            composer.endReplaceableGroup();
            ColorScheme materialColors = colorScheme.toColorScheme (composer, 0);
            DSTypography dsTypography = typography;
            Typography materialTypography = new Typography ();
            TypeStyle h2 = dsTypography.h2;
            FontFamily h2FontFamily = h2.fontFamily;
            TextStyle h2Style = h2.toSpanStyle();
            TextStyle h2StyleCopy = h2.toSpanStyle();
            TextStyle h4Style = dsTypography.h4.toSpanStyle();
            TextStyle h5Style = dsTypography.h5.toSpanStyle();
            TextStyle body1Style = dsTypography.body1.toSpanStyle();
            TextStyle body2Style = dsTypography.body2.toSpanStyle();
            TypeStyle caption = dsTypography.caption;
            TextStyle captionStyle = caption.toSpanStyle();
            TextStyle linkBody2Style = dsTypography.linkBody2.toSpanStyle();
            TextStyle captionStyleCopy = caption.toSpanStyle();
            // Display large through headline medium keep Material's default sizes and take only
            // h2's font family; label small does the same with caption's family. In constructor
            // order, the slots from headline small to label medium get h2, h2, h4, h5, body1,
            // body2, caption, linkBody2 and caption.
            TextStyle firstDefaultStyle = TextStyles.withFontFamily(materialTypography.getDisplayLarge(), h2FontFamily);
            TextStyle secondDefaultStyle = TextStyles.withFontFamily(materialTypography.getDisplayMedium(), h2FontFamily);
            TextStyle thirdDefaultStyle = TextStyles.withFontFamily(materialTypography.getDisplaySmall(), h2FontFamily);
            TextStyle fourthDefaultStyle = TextStyles.withFontFamily(materialTypography.getHeadlineLarge(), h2FontFamily);
            TextStyle fifthDefaultStyle = TextStyles.withFontFamily(materialTypography.getHeadlineMedium(), h2FontFamily);
            TextStyle captionFontStyle = TextStyles.withFontFamily(materialTypography.getLabelSmall(), caption.fontFamily);
            // This typography is built from the design-system styles and passed on below.
            Typography dsMaterialTypography = new Typography (firstDefaultStyle, secondDefaultStyle, thirdDefaultStyle, fourthDefaultStyle, fifthDefaultStyle, h2Style, h2StyleCopy, h4Style, h5Style, body1Style, body2Style, captionStyle, linkBody2Style, captionStyleCopy, captionFontStyle);
            // Material colors and the design-system typography wrap the content; 3072 and 2 are change
            // and default masks for that call.
            MaterialThemeKt.MaterialTheme (materialColors, null, dsMaterialTypography, (Function2) ComposableLambdaKt.composableLambda(composer, 2114770061, true, new ThemeContentWrapper (dirty, content)), composer, 3072, 2);
        }

        // A non-null scope means this group can be recomposed on its own, so the lambda is handed
        // to it with the original $changed and content.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ThemeWrapperLambda themeWrapperLambda = new ThemeWrapperLambda ($changed, content);
            scope.updateScope(themeWrapperLambda);
        }
    }

}
