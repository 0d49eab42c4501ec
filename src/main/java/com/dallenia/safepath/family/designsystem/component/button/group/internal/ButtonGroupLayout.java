package com.dallenia.safepath.family.designsystem.component.button.group.internal;

import androidx.compose.foundation.d4;
import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.e0;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.a5;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.layout.v;
import androidx.compose.ui.p;

import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils;
import com.dallenia.safepath.family.core.geofence.GeofenceUtils;

import kotlin.jvm.functions.n;

public abstract class ButtonGroupLayout {
    public static final float ButtonGroupSpacing = 8;

    /**
     * Draws the content in a vertical column. The modifier branch is taken only while the
     * remembered derived state reads true, and the column always gets a vertical padding of 16.
     */
    public static final void renderButtonGroup(d4 scrollState, n content, Composer composer, int changed) {
        CallAndTextUtils.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(976408032);
        int dirty;
        // Bits 0-3 of changed describe scrollState. When they are zero, the composer compares the
        // value: 4 means it changed and 2 means it is the same.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scrollState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentBits = 16;
        if ((changed & 112) == 0) {
            if (composerImpl.changed(content)) {
                contentBits = 32;
            }
            dirty |= contentBits;
        }
        // With mask 91 the result equals 18 only when both parameters are reported unchanged. In
        // that case, if the composer allows skipping, the whole body is skipped.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            // Remembered state derived from the scroll state; decides whether the conditional modifier applies
            Object derivedState = j3.h(composerImpl, -29669852, -492369756);
            if (derivedState == l.a) {
                derivedState = com.bumptech.glide.d.O(new IsScrolledLambda(scrollState));
                composerImpl.updateRememberedValue(derivedState);
            }
            composerImpl.endReplaceableGroup();
            p paddedModifier = androidx.compose.foundation.layout.b.r(BillingDebugUtils.applyIf(modifier,
                    (Boolean) ((a5) derivedState).getValue(), ConditionalShadowModifierLambda.INSTANCE), 0.0F, 16, 1);
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-483455358);
            l0 measurePolicy = e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            a3 localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.e skippableContent = v.m(paddedModifier);
            // The node is emitted only when the applier is an androidx.compose.runtime.e. Any
            // other applier stops composition with an exception.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // When inserting, a new layout node is created from nodeFactory. Otherwise the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            GeofenceUtils.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e);
            android.support.v4.media.c.z(0, skippableContent, j3.g(composerImpl, localMap, androidx.compose.ui.node.n.d, composerImpl), composerImpl, 2058660585);
            // Shifting dirty right by 3 moves content's two-bit change state into the low bits,
            // where the child expects its own parameter.
            j3.A((dirty >> 3) & 14, content, composerImpl, false, true);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Recomposing this scope calls the method again with the original changed flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ButtonGroupLayoutRestartLambda(scrollState, content, changed));
        }
    }
}
