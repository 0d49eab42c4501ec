/*
 * Three composable button entry points on a shared singleton follow one path. Each checks its
 * required arguments for null and opens a restart group. It then replaces any parameter whose bit
 * is set in defaults, resolves colors and wraps the label in a composable lambda. Everything goes
 * to a layout function in ButtonLayoutsKt. The restart group closes only after the layout call,
 * and only then is a wrapper holding the same arguments registered so the runtime can run the
 * method again. StyledButton and VariantButton share one bit layout and differ only in where their
 * colors and label content come from.
 */
package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.DSColorScheme;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;

public final class ButtonComponent {
    /**
     * Single shared instance; the class has no other fields, so each call depends only on its
     * arguments and the composer.
     */
    public static final ButtonComponent instance = new ButtonComponent();

    /**
     * Draws a filled button in one of three styles; defaults bits mark parameters the caller left
     * out, and changed carries the caller's change flags. loading and showLoading are the base
     * button's full width and horizontal padding.
     */
    public final void StyledButton(String text, ButtonStyle buttonStyle, boolean enabled, boolean loading, boolean showLoading, kotlin.jvm.functions.Function0 onClick, Composer mVar, int changed, int defaults) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(buttonStyle, "style");
        NullChecks.checkNotNull(onClick, "onClick");
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startRestartGroup(-1878709007);
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 8) != 0) {
            loading = false;
        }
        // Runs after the loading default. With defaults = 24 (bits 8 and 16), loading becomes
        // false and then showLoading copies that false, whatever the caller passed.
        if ((defaults & 16) != 0) {
            showLoading = loading;
        }
        // The style enum reads the theme through this same composer, inside this restart group,
        // and returns the button colors; 0 is passed as its change flags.
        ButtonColors buttonColors = buttonStyle.toButtonColors$component_button_release(w0Var, 0);
        ComposableLambda content = ComposableLambdaKt.composableLambda(w0Var, -1724198450, true, new ButtonLabelContent(text, 0));
        ButtonLayoutsKt.BaseButton(loading, showLoading, enabled, buttonColors, onClick, (kotlin.jvm.functions.Function3) content, w0Var, 0);
        // endRestartGroup can return null, and then no re-run is registered. Otherwise the wrapper
        // holds the values after defaulting together with the original changed and defaults.
        ScopeUpdateScope scope = w0Var.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRecomposeWrapper(this, text, buttonStyle, enabled, loading, showLoading, onClick, changed, defaults));
        }
    }

    /**
     * Draws a text-only button. Bit 2 of defaults resets destructive to false, bit 4 sets enabled
     * to true and bit 8 sets the size to BODY_1, so defaults = 8 ignores whatever textSize was
     * passed.
     */
    public final void TextButton(String text, boolean destructive, boolean enabled, ButtonTextSize textSize, kotlin.jvm.functions.Function0 onClick, Composer mVar, int changed, int defaults) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(onClick, "onClick");
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startRestartGroup(603363298);
        if ((defaults & 2) != 0) {
            destructive = false;
        }
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        ButtonTextSize size = (defaults & 8) != 0 ? ButtonTextSize.BODY_1 : textSize;
        DSColorScheme colorScheme = DSThemes.getColorScheme(w0Var);
        // The text color is the theme's critical color when destructive is true and its
        // high-contrast accent otherwise; the size goes into the label content, not the layout
        // call.
        ButtonLayoutsKt.ColoredTextButton(onClick, enabled,
                destructive ? colorScheme.getCritical() : colorScheme.getAccentHighContrast(),
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(w0Var, -247412923, true, new TextButtonContent(size, 0, text)),
                w0Var, 0);
        ScopeUpdateScope scope = w0Var.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CriticalButtonRecomposeWrapper(this, text, destructive, enabled, size, onClick, changed, defaults));
        }
    }

    /**
     * Same steps and defaults bits as StyledButton (4 enabled, 8 loading, 16 showLoading), but
     * colors come from a ButtonVariant and the label from ButtonTextContent.
     */
    public final void VariantButton(String text, ButtonVariant buttonStyle, boolean enabled, boolean loading, boolean showLoading, kotlin.jvm.functions.Function0 onClick, Composer mVar, int changed, int defaults) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(buttonStyle, "style");
        NullChecks.checkNotNull(onClick, "onClick");
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startRestartGroup(1020704987);
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 8) != 0) {
            loading = false;
        }
        if ((defaults & 16) != 0) {
            showLoading = loading;
        }
        ButtonColors buttonColors = buttonStyle.toButtonColors$component_button_release(w0Var, 0);
        ComposableLambda content = ComposableLambdaKt.composableLambda(w0Var, 112415800, true, new ButtonTextContent(text, 0));
        ButtonLayoutsKt.BaseButton(loading, showLoading, enabled, buttonColors, onClick, (kotlin.jvm.functions.Function3) content, w0Var, 0);
        ScopeUpdateScope scope = w0Var.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonCallLambda(this, text, buttonStyle, enabled, loading, showLoading, onClick, changed, defaults));
        }
    }
}
