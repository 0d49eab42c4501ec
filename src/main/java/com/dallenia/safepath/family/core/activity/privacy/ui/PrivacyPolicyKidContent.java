package com.dallenia.safepath.family.core.activity.privacy.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Renders the kid privacy layout: the welcome image first, then the title and a body text chosen
 * by age (PrivacyPolicyLayouts' kid column).
 */
public final class PrivacyPolicyKidContent {
    public static final PrivacyPolicyKidContent INSTANCE = new PrivacyPolicyKidContent();

    public final void render(boolean isNotUnder13, Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(1906562337);
        // Bits 0 to 3 of $changed record whether isNotUnder13 is already known to be unchanged. If
        // not, changed() compares it, giving 4 when it changed and 2 when it is the same. The body
        // is skipped only when the masked result is exactly 2 and the composer allows skipping.
        if (((($changed & 14) == 0
                ? (composer2.changed(isNotUnder13) ? 4 : 2) | $changed
                : $changed) & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            PrivacyPolicyLayoutsKt.PrivacyPolicyKidColumn(isNotUnder13, composer2, 0);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures isNotUnder13, so a restart recomposes with the same
            // age-dependent text.
            endRestartGroup.updateScope(new CheckboxRestartLambda(this, isNotUnder13, $changed));
        }
    }
}
