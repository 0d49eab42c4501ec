/*
 * Composable functions for the welcome screen. WelcomeScreen builds a layout from AppBarContent
 * and a body lambda that receives the app type and the click callback. ContactListItem draws a
 * thin, normal-size list item from an icon lambda and a text resource. Both functions fold
 * parameter change checks into a dirty mask and emit content unless both the mask test and
 * composer.C() pass. Each then stores a ...Recompose object that holds its parameters and the
 * original changed value.
 */
package com.dallenia.safepath.family.core.activity.welcome;

import androidx.compose.runtime.i3;
import androidx.compose.runtime.w0;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.AppType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource;
import com.dallenia.safepath.family.designsystem.component.listitem.ItemSize;
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents;
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle;

public abstract class WelcomeScreenKt {

    public static final void WelcomeScreen(final kotlin.jvm.functions.Function1 onNavButtonClicked, androidx.compose.runtime.m rawComposer, final int changed) {
        int changedBits;
        NullChecks.checkParameterNotNull(onNavButtonClicked, "onNavButtonClicked");
        w0 composer = (w0) rawComposer;
        composer.e0(-107672445);
        int dirty = changed;
        // composer.i is consulted only when the caller's bits under mask 14 are zero: true adds 4
        // to dirty, false adds 2.
        if ((dirty & 14) == 0) {
            if (composer.i(onNavButtonClicked)) {
                changedBits = 4;
            } else {
                changedBits = 2;
            }
            dirty = changedBits | dirty;
        }
        // Mask 11 keeps bits 1, 2 and 8. With changed 0 and composer.i false, dirty is 2, so
        // content is skipped only if composer.C() is also true. With composer.i true, dirty & 11
        // is 0 and content always runs.
        if ((dirty & 11) != 2 || !composer.C()) {
            // The app type comes from AppType.Companion.fromString, applied to the value obtained
            // for the app_type string id.
            AppType applicationAppType = AppType.Companion.fromString(com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.app_type, composer));
            // WelcomeBodyContent captures both the app type and the callback, so the body lambda
            // has both when it runs.
            androidx.work.impl.model.f.d(null, false, AppBarContent.INSTANCE, null, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1449162940, true, new WelcomeBodyContent(applicationAppType, onNavButtonClicked)),
                    composer, 12582912, 123);
        } else {
            composer.X();
        }
        i3 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            // Built from changed rather than dirty, so a later call starts its checks from the
            // caller's original bits.
            scopeUpdateScope.d = new WelcomeScreenRecompose(changed, onNavButtonClicked);
        }
    }

    public static final void ContactListItem(final int iconRes, final int textRes, final int changed, androidx.compose.runtime.m rawComposer) {
        int changedBits;
        w0 composer = (w0) rawComposer;
        composer.e0(1764405008);
        int dirty = changed;
        if ((dirty & 14) == 0) {
            if (composer.e(iconRes)) {
                changedBits = 4;
            } else {
                changedBits = 2;
            }
            dirty |= changedBits;
        }
        // Tests changed rather than dirty; the icon step only sets bits under 14, so the bits
        // under 112 are the same in both.
        if ((changed & 112) == 0) {
            if (composer.e(textRes)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }
            dirty |= changedBits;
        }
        // Mask 91 keeps bits 1, 2, 8, 16 and 64. Starting from changed 0, dirty is 18 only when
        // both lookups added their low values 2 and 16. If the icon check instead adds 4, dirty is
        // 20, which masks to 16, so content runs.
        if ((dirty & 91) != 18 || !composer.C()) {
            // WelcomeIconItemContent captures iconRes, and the text id is wrapped in a
            // UITextResource.
            ListItemComponents.INSTANCE.ListItem(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -52019775, true, new WelcomeIconItemContent(iconRes)), new UITextResource(textRes), ListItemStyle.Thin, null, null, null, ItemSize.Normal, null, null, false, false, null, false, null, null, composer, 14156166, 0, 32568);
        } else {
            composer.X();
        }
        i3 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContactListItemRecompose(iconRes, textRes, changed);
        }
    }

}
