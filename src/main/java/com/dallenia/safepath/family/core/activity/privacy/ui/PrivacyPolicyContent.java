package com.dallenia.safepath.family.core.activity.privacy.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Renders the standard privacy layout as a single column: the title and description, a 16-unit
 * spacer, then the welcome image centred horizontally (PrivacyPolicyLayouts' adult column).
 */
public final class PrivacyPolicyContent {
    public static final PrivacyPolicyContent INSTANCE = new PrivacyPolicyContent();

    public final void render(Composer composer, int $changed) {
        // The group key must match the one used at the restart point. Changing it makes Compose
        // treat this as a different group.
        Composer $composer = composer.startRestartGroup(-469119409);
        // Bit 0 of $changed set to 0 means the call is unforced. When the composer can also skip,
        // the previous output is reused.
        if ((1 & $changed) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            PrivacyPolicyLayoutsKt.PrivacyPolicyAdultColumn($composer, 0);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition this runs render again with the same $changed flags.
            endRestartGroup.updateScope(new ContentRestartLambda(this, $changed));
        }
    }
}
