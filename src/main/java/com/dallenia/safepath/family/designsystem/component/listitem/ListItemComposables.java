package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.material3.m2;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.ScopeUpdateScope;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;

public final class ListItemComposables {
    public static final ListItemComposables INSTANCE = new ListItemComposables();

    /**
     * Composable that places content in a full-width box with 8 padding, aligning it according to
     * the given modifier. The changed and defaultsMask flags follow the Compose convention of 3
     * bits per parameter in changed and 1 bit per parameter in defaultsMask.
     */
    public final void VerticalAlign(androidx.compose.ui.c modifier, kotlin.jvm.functions.n content, androidx.compose.runtime.Composer composer, int changed, int defaultsMask) {
        NullChecks.checkNotNullParameter(content, "content");
        androidx.compose.runtime.ComposerImpl composerObj = (androidx.compose.runtime.ComposerImpl) composer;
        composerObj.startRestartGroup(-1572694285);
        int effectiveChanged = changed;
        int effectiveMask;
        // A defaulted parameter is marked static (6). Otherwise it is compared only when the
        // caller left its bits unset: 4 means it changed, 2 means it is the same.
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
        // 91 masks the "same" bits of both parameters plus bit 0. A result of 18 means neither
        // parameter changed, so the body may be skipped when the composer allows it.
        if ((effectiveMask & 91) != 18 || !composerObj.getSkipping()) {
            if ((defaultsMask & 1) != 0) {
                modifier = androidx.compose.ui.a.i;
            }
            androidx.compose.ui.p col = androidx.compose.foundation.layout.b.p(f2.c(androidx.compose.ui.m.c), 8);
            // Three-way alignment choice. Anything that matches neither of the first two values
            // falls back to the last one.
            androidx.compose.ui.g vAlign = NullChecks.matchesAlignment(modifier, androidx.compose.ui.a.h) ? androidx.compose.ui.a.b : NullChecks.matchesAlignment(modifier, androidx.compose.ui.a.j) ? androidx.compose.ui.a.f : androidx.compose.ui.a.d;
            composerObj.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.l0 measurePolicy = androidx.compose.foundation.layout.v.c(vAlign, false, composerObj);
            composerObj.startReplaceableGroup(-1323940314);
            a3 compLocal = composerObj.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.ComposableLambda cfRider = androidx.compose.ui.layout.v.m(col);
            // Emitting a layout node needs the composer's applier to be of this type. Any other
            // applier fails here before any node is inserted.
            if (!(composerObj.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerObj.startReusableNode();
            // While inserting, a new node is created from the factory. Otherwise the existing node
            // is reused.
            if (composerObj.getInserting()) {
                composerObj.createNode(nodeFactory);
            } else {
                composerObj.useNode();
            }
            ComposeUpdater.set(composerObj, measurePolicy, androidx.compose.ui.node.n.e);
            // The group key and the nested end calls below must stay paired with the start calls
            // above, or the composer's group stack gets out of sync.
            android.support.v4.media.c.z(0, cfRider, j3.g(composerObj, compLocal, androidx.compose.ui.node.n.d, composerObj), composerObj, 2058660585);
            j3.A((effectiveMask >> 3) & 14, content, composerObj, false, true);
            composerObj.endReplaceableGroup();
            composerObj.endReplaceableGroup();
        } else {
            composerObj.skipToGroupEnd();
        }
        // Captured copies so that recomposition replays the same arguments, including the resolved
        // default modifier.
        final androidx.compose.ui.c restartModifier = modifier;
        final kotlin.jvm.functions.n restartContent = content;
        final int restartChanged = changed;
        final int restartDefaults = defaultsMask;
        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            kotlin.jvm.functions.n restartBlock = new kotlin.jvm.functions.n() {
                public Object invoke(Object composerArg, Object flagsArg) {
                    return recompose((androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                }

                public final Object recompose(androidx.compose.runtime.Composer restartComposer, int flags) {
                    // Bit 0 is set on restart so the default handling sees this as a forced
                    // recomposition.
                    int updatedChanged = j3.n(restartChanged | 1);
                    int defaults = restartDefaults;
                    ListItemComposables.this.VerticalAlign(restartModifier, restartContent, restartComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            };
            scope.d = restartBlock;
        }
    }

    /**
     * Icon box sized 72 high when twoLines is true and 56 otherwise, with 16 padding, drawing the
     * icon resource tinted with the given color. Each parameter has its own 3-bit field in
     * changed: 14, 112, 896, 7168, 57344.
     */
    public final void Icon(int icon, String str, Color2 tint, boolean twoLines, androidx.compose.ui.d modifier, androidx.compose.runtime.Composer composer, int changed, int defaultsMask) {
        androidx.compose.runtime.ComposerImpl composerObj = (androidx.compose.runtime.ComposerImpl) composer;
        composerObj.startRestartGroup(-1008292473);
        int effectiveChanged = changed;
        int effectiveMask;
        if ((defaultsMask & 1) != 0) {
            effectiveMask = effectiveChanged | 6;
        } else if ((changed & 14) == 0) {
            effectiveMask = effectiveChanged | (composerObj.e(icon) ? 4 : 2);
        } else {
            effectiveMask = effectiveChanged;
        }
        if ((defaultsMask & 2) != 0) {
            effectiveMask |= 48;
        } else if ((changed & 112) == 0) {
            effectiveMask |= composerObj.changed(str) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // The tint is only compared when it was passed explicitly. A defaulted tint comes from
            // the theme, so it is marked uncertain (128) rather than same.
            effectiveMask |= (defaultsMask & 4) == 0 && composerObj.changed(tint) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            effectiveMask |= 3072;
        } else if ((changed & 7168) == 0) {
            effectiveMask |= composerObj.h(twoLines) ? 2048 : 1024;
        }
        if ((defaultsMask & 16) != 0) {
            effectiveMask |= 24576;
        } else if ((57344 & changed) == 0) {
            effectiveMask |= composerObj.changed(modifier) ? 16384 : 8192;
        }
        String descString = str;
        Color2 color = tint;
        boolean lines = twoLines;
        androidx.compose.ui.d range = modifier;
        // 9362 is the "same" bit (2, 16, 128, 1024, 8192) for all five parameters. Any changed or
        // uncertain parameter forces composition.
        if ((46811 & effectiveMask) != 9362 || !composerObj.getSkipping()) {
            composerObj.startDefaults();
            // Defaults are resolved only on first composition or when the composer says they must
            // be recomputed. On skip-restart the earlier values are kept.
            if ((changed & 1) == 0 || composerObj.getDefaultsInvalid()) {
                if ((defaultsMask & 2) != 0) {
                    descString = null;
                }
                if ((defaultsMask & 4) != 0) {
                    color = DSThemes.getColors(composerObj).getAccent();
                    // Clears the tint's 3-bit field (896), because a theme-derived value must not
                    // be reported as stable to callees.
                    effectiveMask &= -897;
                }
                if ((defaultsMask & 8) != 0) {
                    lines = false;
                }
                if ((defaultsMask & 16) != 0) {
                    range = androidx.compose.ui.a.a;
                }
            } else {
                composerObj.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    effectiveMask &= -897;
                }
            }
            composerObj.endDefaults();
            // Example: twoLines true gives a height of 72 and false gives 56. Padding is 16 in
            // both cases.
            androidx.compose.ui.p sz = androidx.compose.foundation.layout.b.p(f2.c(f2.p(androidx.compose.ui.m.c, lines ? 72 : 56)), 16);
            composerObj.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.l0 measurePolicy = androidx.compose.foundation.layout.v.c(range, false, composerObj);
            composerObj.startReplaceableGroup(-1323940314);
            a3 compLocal = composerObj.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.ComposableLambda cfRider = androidx.compose.ui.layout.v.m(sz);
            int adjustedMask = effectiveMask;
            int flags = 6;
            if (!(composerObj.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(nodeFactory);
            } else {
                composerObj.useNode();
            }
            ComposeUpdater.set(composerObj, measurePolicy, androidx.compose.ui.node.n.e);
            android.support.v4.media.c.z((flags >> 3) & 112, cfRider, j3.g(composerObj, compLocal, androidx.compose.ui.node.n.d, composerObj), composerObj, 2058660585);
            // With no tint, the icon falls back to a fixed color. Only the description's change
            // bits (112) are forwarded, plus the flag value 8.
            m2.b(androidx.work.impl.j0.o0(icon, composerObj), descString, null, color != null ? androidx.compose.ui.graphics.y.c(color.value) : androidx.compose.ui.graphics.r.g, composerObj, (adjustedMask & 112) | 8, 4);
            // Closes the groups opened for the box and its content. The number of end calls must
            // match the start calls above.
            j3.D(composerObj, false, true, false, false);
        } else {
            composerObj.skipToGroupEnd();
        }
        // The resolved values, not the raw arguments, are replayed on restart, so defaults stay
        // fixed across recompositions.
        final String restartDesc = descString;
        final Color2 restartColor = color;
        final boolean restartLines = lines;
        final androidx.compose.ui.d range2 = range;
        final int restartChanged = changed;
        final int restartDefaults = defaultsMask;
        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            kotlin.jvm.functions.n restartBlock = new kotlin.jvm.functions.n() {
                public Object invoke(Object composerArg, Object flagsArg) {
                    return recompose((androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                }

                public final Object recompose(androidx.compose.runtime.Composer restartComposer, int flags) {
                    int updatedChanged = j3.n(restartChanged | 1);
                    int defaults = restartDefaults;
                    ListItemComposables.this.Icon(icon, restartDesc, restartColor, restartLines, range2, restartComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            };
            scope.d = restartBlock;
        }
    }
}
