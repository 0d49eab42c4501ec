package com.dallenia.safepath.family.designsystem.component.button.group.internal;

import androidx.compose.foundation.d4;
import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.e0;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.a5;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.l;
import androidx.compose.runtime.m;
import androidx.compose.runtime.w0;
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
    public static final void renderButtonGroup(d4 scrollState, n content, m composer, int changed) {
        CallAndTextUtils.checkNotNullParameter(content, "content");
        w0 composerImpl = (w0) composer;
        composerImpl.e0(976408032);
        int dirty;
        // Bits 0-3 of changed describe scrollState. When they are zero, the composer compares the
        // value: 4 means it changed and 2 means it is the same.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(scrollState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentBits = 16;
        if ((changed & 112) == 0) {
            if (composerImpl.i(content)) {
                contentBits = 32;
            }
            dirty |= contentBits;
        }
        // With mask 91 the result equals 18 only when both parameters are reported unchanged. In
        // that case, if the composer allows skipping, the whole body is skipped.
        if ((dirty & 91) == 18 && composerImpl.C()) {
            composerImpl.X();
        } else {
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            // Remembered state derived from the scroll state; decides whether the conditional modifier applies
            Object derivedState = j3.h(composerImpl, -29669852, -492369756);
            if (derivedState == l.a) {
                derivedState = com.bumptech.glide.d.O(new IsScrolledLambda(scrollState));
                composerImpl.p0(derivedState);
            }
            composerImpl.u(false);
            p paddedModifier = androidx.compose.foundation.layout.b.r(BillingDebugUtils.applyIf(modifier,
                    (Boolean) ((a5) derivedState).getValue(), ConditionalShadowModifierLambda.INSTANCE), 0.0F, 16, 1);
            composerImpl.u(false);
            composerImpl.d0(-483455358);
            l0 measurePolicy = e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl);
            composerImpl.d0(-1323940314);
            a3 localMap = composerImpl.p();
            androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.e skippableContent = v.m(paddedModifier);
            // The node is emitted only when the applier is an androidx.compose.runtime.e. Any
            // other applier stops composition with an exception.
            if (!(composerImpl.a_3 instanceof androidx.compose.runtime.e)) {
                com.bumptech.glide.d.p0();
                throw null;
            }
            composerImpl.g0();
            // When inserting, a new layout node is created from nodeFactory. Otherwise the
            // existing node is reused.
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.r0();
            }
            GeofenceUtils.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e);
            android.support.v4.media.c.z(0, skippableContent, j3.g(composerImpl, localMap, androidx.compose.ui.node.n.d, composerImpl), composerImpl, 2058660585);
            // Shifting dirty right by 3 moves content's two-bit change state into the low bits,
            // where the child expects its own parameter.
            j3.A((dirty >> 3) & 14, content, composerImpl, false, true);
            composerImpl.u(false);
            composerImpl.u(false);
        }
        // Recomposing this scope calls the method again with the original changed flags.
        i3 restartScope = composerImpl.w();
        if (restartScope != null) {
            restartScope.d = new ButtonGroupLayoutRestartLambda(scrollState, content, changed);
        }
    }
}
