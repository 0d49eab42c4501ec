/*
 * Draws an icon label and a text label for list items, each following the Compose restart pattern.
 * Each builds a dirty mask of three bits per parameter from the caller's changed flags and the
 * composer's comparisons. It skips the body when every parameter is unchanged, and otherwise
 * settles defaults and calls the matching ListItemLabelLayouts function. A defaulted tint or color
 * is not replaced here: it is flagged through contentTint or contentColor, and its dirty bits are
 * cleared.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.runtime.ScopeUpdateScope;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ListItemLabels {
    public static final ListItemLabels INSTANCE = new ListItemLabels();

    public final void ListItemIconLabel(int iconId, String contentDescription, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-920371920);
        // Parameter i's state sits in bits 3i+1 to 3i+3 of dirty, with bit 0 as the force flag: 4
        // when the composer saw a new value, 2 when the same, 6 for a defaulted slot. A state the
        // caller already supplied (nonzero bits) is kept without asking the composer.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(iconId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDescriptionDefault = defaults & 2;
        String actualContentDescription;
        if (contentDescriptionDefault != 0) {
            dirty |= 0x30;
            actualContentDescription = contentDescription;
        } else if ((changed & 0x70) == 0) {
            actualContentDescription = contentDescription;
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        } else {
            actualContentDescription = contentDescription;
        }
        if ((changed & 0x380) == 0) {
            // A defaulted tint is recorded as unchanged (128) without comparing the passed value.
            dirty |= (defaults & 4) == 0 && composerImpl.changed(tint) ? 256 : 128;
        }
        // 0x2db covers the force bit and each parameter's two low state bits; 146 = 2 + (2<<3) +
        // (2<<6) means all three are unchanged and unforced, the only case that may skip.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean contentTint = false;
            composerImpl.startDefaults();
            // Bit 0 of changed with valid defaults means defaults were already settled earlier.
            // The default expressions are then skipped, so a defaulted contentDescription keeps
            // the passed value instead of becoming null; the tint flag is set on both paths.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    contentTint = true;
                    dirty &= ~0x380;
                }
            } else {
                if (contentDescriptionDefault != 0) {
                    actualContentDescription = null;
                }
                if ((defaults & 4) != 0) {
                    contentTint = true;
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            // Moves the tint bits (6-8) to bits 9-11 to match the callee's tint position.
            ListItemLabelLayouts.IconLabel(iconId, actualContentDescription, tint, contentTint, composerImpl,
                    dirty & 0x7e | dirty << 3 & 0x1c00);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart passes the settled content description rather than the original
            // argument.
            scope.updateScope(new ListItemIconComposable(this, iconId, actualContentDescription, tint, changed, defaults));
        }
    }

    public final void ListItemText(String text, long color, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // text has no default and is the only parameter null-checked, yet defaults bit 1 still
        // marks it as 6.
        NullChecks.checkParameterNotNull(text, "text");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-613229249);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            int colorChangedBit;
            if ((defaults & 2) == 0 && composerImpl.changed(color)) {
                colorChangedBit = 32;
            } else {
                colorChangedBit = 16;
            }
            dirty |= colorChangedBit;
        }
        // 0x5b covers the force bit and both parameters' state bits; 18 = 2 + (2<<3) means text
        // and color are both unchanged.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean contentColor = false;
            composerImpl.startDefaults();
            // Only color has a default here, so both paths just flag contentColor and clear
            // color's dirty bits.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    contentColor = true;
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                contentColor = true;
                dirty &= ~0x70;
            }
            composerImpl.endDefaults();
            // dirty & 0x7e forwards the text and color states and drops the force bit.
            ListItemLabelLayouts.TextLabel(text, color, contentColor, composerImpl, dirty & 0x7e);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemTextComposable(this, text, color, changed, defaults));
        }
    }
}
