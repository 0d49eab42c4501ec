package com.dallenia.safepath.family.core.activity.privacy.ui;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.e0;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.g0;
import androidx.compose.foundation.layout.l;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.c4;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.m;
import androidx.compose.runtime.w0;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.layout.v;
import androidx.compose.ui.node.n;

import com.android.billingclient.api.x;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.common.utils.models.ResourceImage;
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource;
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout;
import com.dallenia.safepath.family.designsystem.component.content.ContentSize;

/**
 * Renders the standard privacy layout as a single column: the title and description, a 16-unit
 * spacer, then the welcome image centred horizontally.
 */
public final class PrivacyPolicyContent {
    public static final PrivacyPolicyContent INSTANCE = new PrivacyPolicyContent();

    public final void render(m composer, int $changed) {
        w0 $composer = (w0) composer;
        // The group key must match the one used at the restart point. Changing it makes Compose
        // treat this as a different group.
        $composer.e0(-469119409);
        // Bit 0 of $changed set to 0 means the call is unforced. When the composer can also skip,
        // the previous output is reused.
        if ((((1 & $changed) == 0) && $composer.C())) {
            $composer.X();
        } else {
            $composer.d0(-483455358);
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            androidx.compose.foundation.layout.f verticalArrangement = l.c;
            androidx.compose.ui.e horizontalAlignment = androidx.compose.ui.a.k;
            l0 measurePolicy = e0.a(verticalArrangement, horizontalAlignment, $composer);
            $composer.d0(-1323940314);
            int compositeKeyHash = $composer.N;
            a3 localMap = $composer.p();
            androidx.compose.ui.node.m nodeFactory = n.b;
            androidx.compose.runtime.internal.e skippableUpdate = v.m(modifier);
            // A node can only be emitted when the applier is a node applier. Any other applier
            // fails before the node is created.
            if (!($composer.a_3 instanceof androidx.compose.runtime.e)) {
                com.bumptech.glide.d.p0();
                throw null;
            }
            $composer.g0();
            // When inserting, a new layout node is created. Otherwise the existing node is reused.
            if ($composer.M) {
                $composer.o(nodeFactory);
            } else {
                $composer.r0();
            }
            ComposeUpdater.set($composer, measurePolicy, n.e);
            ComposeUpdater.set($composer, localMap, n.d);
            androidx.compose.ui.node.l setCompositeKeyHash = n.f;
            // The hash is written only for a new node or a changed value, which avoids a redundant
            // update on recomposition.
            if ($composer.M || !NullChecks.areEqual($composer.F(), compositeKeyHash)) {
                android.support.v4.media.c.y(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.c.z(0, skippableUpdate, new c4($composer), $composer, 2058660585);
            g0 columnScope$iv = g0.a;
            UITextResource uITextResource = new UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.privacy_policy_title);
            UITextResource uITextResource2 = new UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.privacy_policy_description);
            ContentLayout.INSTANCE.renderContentWithHeader(horizontalAlignment, null, uITextResource, null, null, null, uITextResource2, null, ContentSize.LARGE, null, null, $composer, 100663302, 0, 1722);
            androidx.compose.foundation.layout.b.d(f2.g(modifier, 16), $composer, 6);
            ResourceImage image = new ResourceImage(com.dallenia.safepath.family.core.R.drawable.ic_join_welcome);
            x.g(image, columnScope$iv.b(modifier, androidx.compose.ui.a.l), null, androidx.compose.ui.layout.k.c, $composer, 3456, 0);
            // Closes the groups opened above. The open and close calls must stay balanced, or
            // composition corrupts its slot table.
            j3.D($composer, false, true, false, false);
        }
        i3 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            // On recomposition this runs render again with the same $changed flags.
            ContentRestartLambda block = new ContentRestartLambda(this, $changed);
            endRestartGroup.d = block;
        }
    }
}
