/*
 * TextBadge draws a badge's text inside a padded, colored box sized from a BadgeDimensions. It
 * builds a dirty mask for its four arguments, skips when all are unchanged, and resolves omitted
 * colors from the theme's button style. It then picks typography by which of the three BadgeType
 * instances it received. The text is passed through t0 with maxLength and reformatted with
 * NumberFormat when o.x yields a value. It is then handed with the text color and style to ha.b
 * inside a layout node that this method creates or reuses.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import android.content.res.Configuration;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.material3.ha;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.e1;

import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle;

import java.text.NumberFormat;

import kotlin.NoWhenBranchMatchedException;

/**
 * A Jetpack compose layout that represents a Text Badge style item.
 * Use this composable to display numbers or short text with appropriate sizing and styling for a badge.
 */
public final class TextBadgeLayout {
    public static final TextBadgeLayout INSTANCE = new TextBadgeLayout();

    /**
     * badgeDimensions and text must be non-null. Defaults bits 4 and 8 mark backgroundColor and
     * textColor as omitted, and those then take the button style's colors.
     */
    public final void TextBadge(BadgeDimensions badgeDimensions, String text, Color2 backgroundColor, Color2 textColor, Composer $composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(badgeDimensions, "badgeType");
        NullChecks.checkNotNullParameter(text, "text");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(530633450);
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
            dirty |= composer.changed(text) ? 32 : 16;
        }
        Color2 resolvedBackgroundColor;
        // An omitted color is marked unchanged (128 or 1024) for the skip test, even though its
        // value is only chosen inside the defaults group.
        if ((changed & 896) == 0) {
            int changedFlag;
            if ((defaults & 4) == 0) {
                resolvedBackgroundColor = backgroundColor;
                if (composer.changed(backgroundColor)) {
                    changedFlag = 256;
                } else {
                    changedFlag = 128;
                }
            } else {
                resolvedBackgroundColor = backgroundColor;
                changedFlag = 128;
            }
            dirty |= changedFlag;
        } else {
            resolvedBackgroundColor = backgroundColor;
        }
        Color2 resolvedTextColor;
        if ((changed & 7168) == 0) {
            int changedFlag;
            if ((defaults & 8) == 0) {
                resolvedTextColor = textColor;
                if (composer.changed(textColor)) {
                    changedFlag = 2048;
                } else {
                    changedFlag = 1024;
                }
            } else {
                resolvedTextColor = textColor;
                changedFlag = 1024;
            }
            dirty |= changedFlag;
        } else {
            resolvedTextColor = textColor;
        }
        // 5851 keeps bit 0 and the deciding bits of slots 0 to 3; 1170 is 2 + 16 + 128 + 1024,
        // meaning all four are unchanged.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and valid defaults, the defaults group is skipped and the
            // passed colors are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    resolvedBackgroundColor = DSThemes.getButtonStyles(composer).backgroundColor;
                }
                if ((defaults & 8) != 0) {
                    resolvedTextColor = DSThemes.getButtonStyles(composer).textColor;
                }
            }
            composer.endDefaults();
            TypeStyle textStyle;
            // Each branch opens its own replaceable group with a distinct key, so switching badge
            // type replaces the composition state read for the style instead of reusing it.
            if (NullChecks.areEqual(badgeDimensions, BadgeType.Small)) {
                composer.startReplaceableGroup(715890043);
                textStyle = DSThemes.getTypography(composer).smallBadgeText;
                composer.endReplaceableGroup();
            } else if (NullChecks.areEqual(badgeDimensions, BadgeType.Medium)) {
                composer.startReplaceableGroup(715890105);
                textStyle = DSThemes.getTypography(composer).mediumBadgeText;
                composer.endReplaceableGroup();
            } else {
                // Any BadgeDimensions that matches none of the three BadgeType constants throws
                // NoWhenBranchMatchedException after closing an empty group.
                if (!NullChecks.areEqual(badgeDimensions, BadgeType.Large)) {
                    composer.startReplaceableGroup(715862811);
                    composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(715890166);
                textStyle = DSThemes.getTypography(composer).largeBadgeText;
                composer.endReplaceableGroup();
            }
            // maxLength comes from the badge type: 1 for Small, 2 for Medium and Large.
            String croppedText = kotlin.text.t.t0(badgeDimensions.maxLength, text);
            // Padding comes from badgeDimensions.padding. The value given to f2.l is the height
            // scaled by the configuration's fontScale, so Medium at fontScale 1.5 gives 32 * 1.5 =
            // 48.
            androidx.compose.ui.p modifier = f2.l(BillingDebugUtils.background(androidx.compose.foundation.layout.b.p(androidx.compose.ui.m.c,
                    badgeDimensions.padding), resolvedBackgroundColor, androidx.compose.foundation.shape.f.a), badgeDimensions.height * ((Configuration) composer.m(e1.a_3)).fontScale);
            androidx.compose.ui.g alignment = androidx.compose.ui.a.d;
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.l0 measurePolicy = androidx.compose.foundation.layout.v.c(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            a3 localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m factory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.ComposableLambda skippableUpdate = androidx.compose.ui.layout.v.m(modifier);
            // The node can only be built with the expected applier type; any other applier ends in
            // invalidApplier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created from the factory while the composer is inserting; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Stores the measure policy on the node before its children are composed.
            ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.n.e);
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableUpdate, j3.g(composer, localMap, androidx.compose.ui.node.n.d, composer), composer, 2058660585);
            // Numeric badge text is shown with locale grouping
            if (kotlin.text.o.x(croppedText) != null) {
                croppedText = NumberFormat.getNumberInstance().format(Integer.valueOf(Integer.parseInt(croppedText)));
            }
            long color = androidx.compose.ui.graphics.y.c(resolvedTextColor.value);
            androidx.compose.ui.text.j0 style = textStyle.toSpanStyle();
            NullChecks.checkNotNullExpressionValue(croppedText,
                    "if (croppedText.toIntOrN\u2026                        }");
            ha.b(croppedText, null, color, 0L, null, null, null, 0L, null, new androidx.compose.ui.text.style.l(3), 0L, 0, false, 0,
                    0, null, style, composer, 0, 0, 65018);
            j3.D(composer, false, true, false, false);
        }
        // The recomposer holds the resolved colors together with the original changed and
        // defaults.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BadgeTextLambda(this, badgeDimensions, text, resolvedBackgroundColor, resolvedTextColor, changed, defaults));
        }
    }
}
