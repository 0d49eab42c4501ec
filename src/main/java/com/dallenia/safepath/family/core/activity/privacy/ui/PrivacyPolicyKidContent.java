package com.dallenia.safepath.family.core.activity.privacy.ui;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.e0;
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
 * Renders the kid privacy layout: the welcome image first, then the title and a body text chosen
 * by age.
 */
public final class PrivacyPolicyKidContent {
    public static final PrivacyPolicyKidContent INSTANCE = new PrivacyPolicyKidContent();

    public final void render(boolean isNotUnder13, m composer, int $changed) {
        w0 composer2 = (w0) composer;
        composer2.e0(1906562337);
        // Bits 0 to 3 of $changed record whether isNotUnder13 is already known to be unchanged. If
        // not, h() compares it, giving 4 when it changed and 2 when it is the same. The body is
        // skipped only when the masked result is exactly 2 and the composer allows skipping.
        if (((($changed & 14) == 0
                ? (composer2.h(isNotUnder13) ? 4 : 2) | $changed
                : $changed) & 11) == 2 && composer2.C()) {
            composer2.X();
        } else {
            composer2.d0(-483455358);
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            androidx.compose.foundation.layout.f verticalArrangement = l.c;
            androidx.compose.ui.e horizontalAlignment = androidx.compose.ui.a.k;
            l0 measurePolicy = e0.a(verticalArrangement, horizontalAlignment, composer2);
            composer2.d0(-1323940314);
            int compositeKeyHash = composer2.N;
            a3 localMap = composer2.p();
            androidx.compose.ui.node.m nodeFactory = n.b;
            androidx.compose.runtime.internal.e skippableUpdate = v.m(modifier);
            // A node can only be emitted when the applier is a node applier. Any other applier
            // fails before the node is created.
            if (!(composer2.a_3 instanceof androidx.compose.runtime.e)) {
                com.bumptech.glide.d.p0();
                throw null;
            }
            composer2.g0();
            if (composer2.M) {
                composer2.o(nodeFactory);
            } else {
                composer2.r0();
            }
            ComposeUpdater.set(composer2, measurePolicy, n.e);
            ComposeUpdater.set(composer2, localMap, n.d);
            androidx.compose.ui.node.l setCompositeKeyHash = n.f;
            // The hash is written only for a new node or a changed value.
            if (composer2.M || !NullChecks.areEqual(composer2.F(), compositeKeyHash)) {
                android.support.v4.media.c.y(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.c.z(0, skippableUpdate, new c4(composer2), composer2, 2058660585);
            g0 columnScope$iv = g0.a;
            ResourceImage image = new ResourceImage(com.dallenia.safepath.family.core.R.drawable.ic_join_welcome);
            x.g(image, columnScope$iv.b(modifier, androidx.compose.ui.a.l), null, null, composer2, 384, 4);
            UITextResource uITextResource = new UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.privacy_policy_title);
            // A true isNotUnder13 selects the kid body text, and false selects the alt text.
            UITextResource bodyText = new UITextResource(isNotUnder13
                    ? com.dallenia.safepath.family.shared.StringResourceIds.privacy_policy_title_body_kid
                    : com.dallenia.safepath.family.shared.StringResourceIds.privacy_policy_title_body_kid_alt);
            ContentLayout.INSTANCE.renderContentWithHeader(horizontalAlignment, null, uITextResource, null, null, null, bodyText, null, ContentSize.LARGE, null, null, composer2, 100663302, 0, 1722);
            // Closes the groups opened above. The open and close calls must stay balanced for
            // composition to stay valid.
            j3.D(composer2, false, true, false, false);
        }
        i3 endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            // The lambda captures isNotUnder13, so a restart recomposes with the same
            // age-dependent text.
            CheckboxRestartLambda block = new CheckboxRestartLambda(this, isNotUnder13, $changed);
            endRestartGroup.d = block;
        }
    }
}
