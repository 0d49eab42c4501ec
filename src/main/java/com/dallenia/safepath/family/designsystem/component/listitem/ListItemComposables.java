/*
 * Exposes two list-item composables on a singleton: one places caller content with a vertical
 * alignment, the other draws an icon. Each follows the restart-group protocol. It merges the
 * caller's change bits with per-parameter defaults, skips the body when nothing changed and the
 * composer is skipping, and otherwise resolves defaults and delegates to
 * ListItemComposableLayouts. A scope lambda then lets the group be re-run with the same arguments.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import kotlin.jvm.functions.Function2;

public final class ListItemComposables {
    /**
     * Both methods are instance methods, so callers reach them through this single shared
     * instance.
     */
    public static final ListItemComposables INSTANCE = new ListItemComposables();

    public final void ListItemContainer(Alignment.Vertical modifier, Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaultsMask) {
        NullChecks.checkNotNullParameter(content, "content");
        // Any Composer that is not a ComposerImpl fails here with a ClassCastException, before a
        // group is started.
        androidx.compose.runtime.ComposerImpl composerObj = (androidx.compose.runtime.ComposerImpl) composer;
        // The group opened here is closed on every path below, whether the body runs or is
        // skipped.
        composerObj.startRestartGroup(-1572694285);
        int effectiveChanged = changed;
        int effectiveMask;
        // Each parameter owns three bits: modifier uses mask 14, content uses 112. A defaulted
        // modifier gets 6, and a compared one gets 4 if it differs or 2 if it is the same.
        if ((defaultsMask & 1) != 0) {
            effectiveMask = effectiveChanged | 6;
        } else if ((changed & 14) == 0) {
            effectiveMask = effectiveChanged | (composerObj.changed(modifier) ? 4 : 2);
        } else {
            effectiveMask = effectiveChanged;
        }
        if ((defaultsMask & 2) != 0) {
            effectiveMask |= 48;
        } else if ((changed & 112) == 0) {
            effectiveMask |= composerObj.changed(content) ? 32 : 16;
        }
        // Mask 91 keeps each slot's same and differs bits plus bit 0. Example: modifier same (2)
        // plus content same (16) gives 18, so a skipping composer jumps to the group end.
        if ((effectiveMask & 91) != 18 || !composerObj.getSkipping()) {
            // The default alignment is set only when the body runs; the layout call then receives
            // content's bits shifted down into the first slot.
            if ((defaultsMask & 1) != 0) {
                modifier = Alignment.Companion.getCenterVertically();
            }
            // The box fills the width with 8 padding; its content sits at the top, the centre or
            // the bottom of the start side, as the vertical alignment says.
            ListItemComposableLayouts.AlignedContainer(modifier, content, composerObj, (effectiveMask >> 3) & 14);
        } else {
            composerObj.skipToGroupEnd();
        }
        // Recomposition replays the same arguments, including the resolved default alignment.
        ScopeUpdateScope scope = composerObj.endRestartGroup();
        // The scope is null when the group read no state, so no restart lambda is needed.
        if (scope != null) {
            scope.updateScope(new VerticalAlignLambda(this, modifier, content, changed, defaultsMask));
        }
    }

    public final void ListItemIcon(int icon, String str, Color2 tint, boolean twoLines, Alignment modifier, androidx.compose.runtime.Composer composer, int changed, int defaultsMask) {
        androidx.compose.runtime.ComposerImpl composerObj = (androidx.compose.runtime.ComposerImpl) composer;
        composerObj.startRestartGroup(-1008292473);
        int effectiveChanged = changed;
        int effectiveMask;
        if ((defaultsMask & 1) != 0) {
            effectiveMask = effectiveChanged | 6;
        } else if ((changed & 14) == 0) {
            effectiveMask = effectiveChanged | (composerObj.changed(icon) ? 4 : 2);
        } else {
            effectiveMask = effectiveChanged;
        }
        if ((defaultsMask & 2) != 0) {
            effectiveMask |= 48;
        } else if ((changed & 112) == 0) {
            effectiveMask |= composerObj.changed(str) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // A defaulted tint is not compared and counts as unchanged (128).
            effectiveMask |= (defaultsMask & 4) == 0 && composerObj.changed(tint) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            effectiveMask |= 3072;
        } else if ((changed & 7168) == 0) {
            effectiveMask |= composerObj.changed(twoLines) ? 2048 : 1024;
        }
        if ((defaultsMask & 16) != 0) {
            effectiveMask |= 24576;
        } else if ((57344 & changed) == 0) {
            effectiveMask |= composerObj.changed(modifier) ? 16384 : 8192;
        }
        String descString = str;
        Color2 color = tint;
        boolean lines = twoLines;
        Alignment range = modifier;
        // 9362 is the same value for all five slots (2+16+128+1024+8192); any differs bit, or a
        // non-skipping composer, runs the body.
        if ((46811 & effectiveMask) != 9362 || !composerObj.getSkipping()) {
            composerObj.startDefaults();
            // Defaults are recomputed when bit 0 of changed is clear or the composer reports them
            // invalid.
            if ((changed & 1) == 0 || composerObj.getDefaultsInvalid()) {
                if ((defaultsMask & 2) != 0) {
                    descString = null;
                }
                if ((defaultsMask & 4) != 0) {
                    color = DSThemes.getColorScheme(composerObj).getAccent();
                    // The themed accent replaces the caller's tint, so the tint's change bits
                    // (mask 896) are cleared.
                    effectiveMask &= -897;
                }
                if ((defaultsMask & 8) != 0) {
                    lines = false;
                }
                if ((defaultsMask & 16) != 0) {
                    range = Alignment.Companion.getTopStart();
                }
            } else {
                composerObj.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    effectiveMask &= -897;
                }
            }
            // IconBox receives only the description's change bits plus 8.
            composerObj.endDefaults();
            // Example: twoLines true gives a height of 72 and false gives 56. Padding is 16 in
            // both cases. With no tint, the icon is drawn in its own colours.
            ListItemComposableLayouts.IconBox(icon, descString, color, lines, range, composerObj, (effectiveMask & 112) | 8);
        } else {
            composerObj.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope != null) {
            // The lambda holds the resolved values but the original defaultsMask, so a restart
            // applies the same defaults again.
            scope.updateScope(new IconLambda(this, icon, descString, color, lines, range, changed, defaultsMask));
        }
    }
}
