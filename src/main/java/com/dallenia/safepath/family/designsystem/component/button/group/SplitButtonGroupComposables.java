package com.dallenia.safepath.family.designsystem.component.button.group;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.c2;
import androidx.compose.foundation.layout.e0;
import androidx.compose.foundation.layout.e2;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.layout.v;
import androidx.compose.ui.node.n;
import androidx.compose.ui.node.o;
import androidx.compose.ui.p;
import androidx.work.impl.j0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent;
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle;
import com.dallenia.safepath.family.designsystem.component.button.TextButtonStyle;

/**
 * Stateless holder for row and column button pairs. It uses the same per-parameter
 * `changed`/`defaults` bit rule as the other group composables.
 */
public final class SplitButtonGroupComposables {
    public static final SplitButtonGroupComposables INSTANCE = new SplitButtonGroupComposables();

    /**
     * Two buttons side by side in a row with 4 spacing. An omitted `fullWidth` is true, an omitted
     * `startItem` is a filled item and an omitted `endItem` is a text item. Texts and click
     * handlers must be non-null.
     */
    public final void SplitButtons(boolean fullWidth, String startText, GroupItem startItem, boolean startEnabled, kotlin.jvm.functions.Function0 startOnClick, String endText, GroupItem endItem, boolean endEnabled, kotlin.jvm.functions.Function0 endOnClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        NullChecks.checkNotNullParameter(startText, "startText");
        NullChecks.checkNotNullParameter(startOnClick, "startOnClick");
        NullChecks.checkNotNullParameter(endText, "endText");
        NullChecks.checkNotNullParameter(endOnClick, "endOnClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1233592105);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(fullWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(startText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(startItem) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(startEnabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(startOnClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(endText) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(endItem) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.h(endEnabled) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changed(endOnClick) ? 67108864 : 33554432;
        }
        // The skip test passes only when all nine slots read 2 (unchanged) and the composer
        // permits skipping.
        if ((0xb6db6db & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                fullWidth = true;
            }
            if ((defaults & 4) != 0) {
                startItem = new FilledGroupItem();
            }
            if ((defaults & 8) != 0) {
                startEnabled = true;
            }
            if ((defaults & 64) != 0) {
                endItem = new TextGroupItem();
            }
            if ((defaults & 128) != 0) {
                endEnabled = true;
            }
            p modifier = androidx.work.impl.model.f.t(true, fullWidth);
            androidx.compose.foundation.layout.e startArrangement = androidx.compose.foundation.layout.l.a;
            androidx.compose.foundation.layout.i spacedArrangement = new androidx.compose.foundation.layout.i(4, true, androidx.compose.foundation.layout.k.b);
            // The group and node calls below open and close in nested pairs. Adding or removing
            // one without its partner unbalances the slot table, and the closing call after the
            // children must stay matched.
            composerImpl.startReplaceableGroup(693286680);
            l0 measurePolicy = c2.a(spacedArrangement, androidx.compose.ui.a.h, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            a3 localMap = composerImpl.getCurrentCompositionLocalMap();
            o.G.getClass();
            androidx.compose.ui.node.m nodeFactory = n.b;
            androidx.compose.runtime.internal.e materialized = v.m(modifier);
            // Node emission needs the expected applier type, so any other applier fails here
            // before a node is created.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // When inserting, a new layout node is created. Otherwise the existing node is reused
            // and then updated in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.updateNode(composerImpl, measurePolicy, n.e);
            android.support.v4.media.c.z(0, materialized, j3.g(composerImpl, localMap, n.d, composerImpl), composerImpl, 2058660585);
            e2 rowScope = e2.a;
            // The start call passes the caller's slots 1–4 unchanged. The 6 marks slot 0, the row
            // scope, as static.
            com.att.halox.common.utils.g.d(rowScope, startText, startItem, startEnabled, startOnClick, composerImpl, (dirty & 112) | 6 | (dirty & 896) | (dirty & 7168) | (dirty & 57344));
            // Shifting by 12 moves the end parameters, slots 5–8, onto slots 1–4. For example, the
            // endText bits 65536/131072 become 16/32, which fall inside mask 112.
            int endDirty = dirty >> 12;
            com.att.halox.common.utils.g.d(rowScope, endText, endItem, endEnabled, endOnClick, composerImpl, (endDirty & 112) | 6 | (endDirty & 896) | (endDirty & 7168) | (endDirty & 57344));
            j3.D(composerImpl, false, true, false, false);
        }
        // The restart callback receives the raw `changed`/`defaults`, so defaults are resolved
        // again on each restart.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StartEndButtonGroupUpdate(this, fullWidth, startText, startItem, startEnabled, startOnClick, endText, endItem, endEnabled, endOnClick, changed, defaults));
        }
    }

    /**
     * Two buttons stacked in a column with 8 spacing. The top one is a filled style and the bottom
     * one a text style, each chosen from its `alternate` flag. An omitted `fullWidth` is true.
     */
    public final void StyledDualButtons(boolean fullWidth, String topText, boolean topAlternate, boolean topEnabled, kotlin.jvm.functions.Function0 topOnClick, String bottomText, boolean bottomAlternate, boolean bottomEnabled, kotlin.jvm.functions.Function0 bottomOnClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        NullChecks.checkNotNullParameter(topText, "topText");
        NullChecks.checkNotNullParameter(topOnClick, "topOnClick");
        NullChecks.checkNotNullParameter(bottomText, "bottomText");
        NullChecks.checkNotNullParameter(bottomOnClick, "bottomOnClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1177336527);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(fullWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(topText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(topAlternate) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(topEnabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(topOnClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(bottomText) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.h(bottomAlternate) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.h(bottomEnabled) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.changed(bottomOnClick) ? 67108864 : 33554432;
        }
        // The skip test passes only when all nine slots are unchanged (the value 2 in each) and
        // skipping is allowed.
        if ((0xb6db6db & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                fullWidth = true;
            }
            if ((defaults & 4) != 0) {
                topAlternate = false;
            }
            if ((defaults & 8) != 0) {
                topEnabled = true;
            }
            if ((defaults & 64) != 0) {
                bottomAlternate = false;
            }
            if ((defaults & 128) != 0) {
                bottomEnabled = true;
            }
            p modifier = androidx.work.impl.model.f.t(true, fullWidth);
            androidx.compose.foundation.layout.e startArrangement = androidx.compose.foundation.layout.l.a;
            androidx.compose.foundation.layout.i spacedArrangement = new androidx.compose.foundation.layout.i(8, true, androidx.compose.foundation.layout.k.b);
            // The open and close group calls must stay paired, as in the row version.
            composerImpl.startReplaceableGroup(-483455358);
            l0 measurePolicy = e0.a(spacedArrangement, androidx.compose.ui.a.k, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            a3 localMap = composerImpl.getCurrentCompositionLocalMap();
            o.G.getClass();
            androidx.compose.ui.node.m nodeFactory = n.b;
            androidx.compose.runtime.internal.e materialized = v.m(modifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.updateNode(composerImpl, measurePolicy, n.e);
            android.support.v4.media.c.z(0, materialized, j3.g(composerImpl, localMap, n.d, composerImpl), composerImpl, 2058660585);
            ButtonComponent buttonComponent = ButtonComponent.INSTANCE;
            ButtonStyle topStyle = j0.R(topAlternate, composerImpl);
            // Shifting by 3 moves topText from slot 1 to slot 0 and topEnabled from slot 3 to slot
            // 2. The left shift by 3 moves topOnClick from slot 4 into the callee's slot 5.
            // 1600512 supplies fixed flags for the literal arguments.
            int topDirty = dirty >> 3;
            buttonComponent.button(topText, topStyle, topEnabled, true, false, topOnClick, composerImpl, (topDirty & 896) | ((topDirty & 14) | 1600512) | ((dirty << 3) & 458752), 0);
            TextButtonStyle bottomStyle = j0.D0(bottomAlternate, composerImpl);
            // Shifting by 15 moves bottomText from slot 5 to slot 0 and bottomEnabled from slot 7
            // to slot 2. Shifting by 9 moves bottomOnClick from slot 8 into slot 5.
            int bottomDirty = dirty >> 15;
            buttonComponent.styledButton(bottomText, bottomStyle, bottomEnabled, true, false, bottomOnClick, composerImpl, (bottomDirty & 896) | ((bottomDirty & 14) | 1600512) | ((dirty >> 9) & 458752), 0);
            j3.D(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaddedTopBottomButtonGroupUpdate(this, fullWidth, topText, topAlternate, topEnabled, topOnClick, bottomText, bottomAlternate, bottomEnabled, bottomOnClick, changed, defaults));
        }
    }
}
