package com.dallenia.safepath.family.designsystem.common.theme;

import android.app.Activity;
import android.view.View;

import androidx.compose.material3.ia;
import androidx.compose.material3.v2;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.w0;
import androidx.compose.runtime.x0;
import androidx.compose.ui.platform.e1;
import androidx.compose.ui.text.font.s;
import androidx.compose.ui.text.j0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.n;

public abstract class DSThemeKt {
    /**
     * No colors given, so every slot takes its constructor default.
     */
    public static DSColorScheme colorScheme = new DSColorScheme();
    public static DSTypography typography = new DSTypography ();
    public static com.dallenia.safepath.family.designsystem.common.theme.components.BadgeStyle buttonStyles = new com.dallenia.safepath.family.designsystem.common.theme.components.BadgeStyle();
    public static com.dallenia.safepath.family.designsystem.common.theme.components.DialogStyle cardStyles = new com.dallenia.safepath.family.designsystem.common.theme.components.DialogStyle();
    /**
     * Root theme composable: applies the status bar effect, Material colors and typography, then
     * renders content.
     */
    public static final void DSTheme(n content, androidx.compose.runtime.m $composer, final int $changed) {
        NullChecks.checkNotNullParameter (content, "content");
        w0 composer = (w0) $composer;
        composer.e0(1277754337);

        int dirty;
        // Bit 4 marks content as changed and bit 2 as unchanged when the caller gave no stability
        // bits (low bits zero).
        if (($changed & 14) == 0) {
            dirty = (composer.i (content) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Skips recomposition only when content is unchanged and the composer allows skipping.
        if ((dirty & 11) == 2 && composer.C()) {
            composer.X();
        } else {
            // Reads the host view; the status bar effect needs a real Activity and must not run in
            // the layout preview.
            View view = (View) composer.m (e1.f);
            composer.d0(1696162469);
            if (!view.isInEditMode() && view.getContext() instanceof Activity) {
                StatusBarColorEffect statusBarColorEffect = new StatusBarColorEffect (view);
                // Registered as a side effect so it runs after composition, not during it.
                x0.e (statusBarColorEffect, composer);
            }
            // Closes the group opened just before the Activity check; must match even when the
            // effect is skipped.
            composer.u(false);
            androidx.compose.material3.e1 materialColors = colorScheme.toColorScheme (composer, 0);
            DSTypography dsTypography = typography;
            ia materialTypography = new ia ();
            TypeStyle h2 = dsTypography.h2;
            s h2FontFamily = h2.fontFamily;
            j0 h2Style = h2.toSpanStyle();
            j0 h2StyleCopy = h2.toSpanStyle();
            j0 h4Style = dsTypography.h4.toSpanStyle();
            j0 h5Style = dsTypography.h5.toSpanStyle();
            j0 body1Style = dsTypography.body1.toSpanStyle();
            j0 body2Style = dsTypography.body2.toSpanStyle();
            TypeStyle caption = dsTypography.caption;
            j0 captionStyle = caption.toSpanStyle();
            j0 linkBody2Style = dsTypography.linkBody2.toSpanStyle();
            j0 captionStyleCopy = caption.toSpanStyle();
            // Each copy keeps the Material default style but swaps in the h2 font family.
            j0 firstDefaultStyle = j0.a(16777183, 0L, 0L, 0L, 0L, null, materialTypography.a, h2FontFamily, null);
            j0 secondDefaultStyle = j0.a(16777183, 0L, 0L, 0L, 0L, null, materialTypography.b, h2FontFamily, null);
            j0 thirdDefaultStyle = j0.a(16777183, 0L, 0L, 0L, 0L, null, materialTypography.c, h2FontFamily, null);
            j0 fourthDefaultStyle = j0.a(16777183, 0L, 0L, 0L, 0L, null, materialTypography.d, h2FontFamily, null);
            j0 fifthDefaultStyle = j0.a(16777183, 0L, 0L, 0L, 0L, null, materialTypography.e, h2FontFamily, null);
            // Uses the caption family instead of the h2 family for this slot.
            j0 captionFontStyle = j0.a(16777183, 0L, 0L, 0L, 0L, null, materialTypography.o, caption.fontFamily, null);
            // This typography is built but not used; the default material typography is passed on below.
            new ia (firstDefaultStyle, secondDefaultStyle, thirdDefaultStyle, fourthDefaultStyle, fifthDefaultStyle, h2Style, h2StyleCopy, h4Style, h5Style, body1Style, body2Style, captionStyle, linkBody2Style, captionStyleCopy, captionFontStyle);
            // Material colors and the default typography wrap the content; 3072 and 2 are change
            // and default masks for that call.
            v2.a (materialColors, null, materialTypography, com.afollestad.materialdialogs.utils.a.z(composer, 2114770061, new ThemeContentWrapper (dirty, content)), composer, 3072, 2);
        }

        // A non-null scope means this call can be restarted; the lambda replays it with the
        // original change flags.
        i3 scope = composer.w();
        if (scope != null) {
            ThemeWrapperLambda themeWrapperLambda = new ThemeWrapperLambda ($changed, content);
            scope.d = themeWrapperLambda;
        }
    }

}
