/*
 * Draws an icon from an ImageSource inside a replaceable Compose group. Circle and asset sizes
 * come from an IconSize, and CombinedIconLayouts.SizedCombinedIcon does the drawing after omitted
 * arguments are filled in.
 */
package com.dallenia.safepath.family.designsystem.component.combinedicons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.designsystem.component.combinedicons.internal.CombinedIconLayouts;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.utils.models.Expandable;
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource;

public final class CombinedIcon implements Expandable {

    public static final CombinedIcon INSTANCE = new CombinedIcon();

    public final void drawCombinedIcon(ImageSource imageSource, Color2 tint, IconSize iconSize, boolean enabled, Composer composer, int changed, int defaults) {
        Color2 tintColor;
        boolean currentEnabled;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-630633823);
        // Bits of defaults mark omitted arguments: 2 draws the icon with a null tint, 8 selects
        // IconSize.Normal and 16 turns enabled off, so an omitted enabled yields a disabled icon.
        if ((defaults & 2) != 0) {
            tintColor = null;
        } else {
            tintColor = tint;
        }
        if ((defaults & 8) != 0) {
            iconSize = IconSize.Normal;
        }
        if ((defaults & 16) != 0) {
            currentEnabled = false;
        } else {
            currentEnabled = enabled;
        }
        // The caller's change bits are shifted into the positions SizedCombinedIcon expects for
        // each argument, and the two null arguments fill slots this method does not expose.
        CombinedIconLayouts.SizedCombinedIcon(imageSource, null, tintColor, null, iconSize.getCircleSize_D9Ej5fM(), iconSize.getAssetSize_D9Ej5fM(), currentEnabled, composerImpl, ((changed >> 3) & 112) | 3080 | ((changed << 3) & 896) | ((changed << 6) & 3670016));
        // Closes the group opened above; the two calls must stay paired.
        composerImpl.endReplaceableGroup();
    }
}
