package com.dallenia.safepath.family.designsystem.component.banner;

import androidx.compose.foundation.gestures.snapping.n;
import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.v;
import androidx.compose.foundation.lazy.k0;
import androidx.compose.foundation.text.s2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a5;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.x0;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.node.o;
import androidx.compose.ui.p;
import androidx.compose.ui.platform.e1;
import androidx.lifecycle.z;
import androidx.work.impl.j0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.GeofenceUtils;

import java.util.List;

/**
 * Composable helpers that show a list of banners.
 */
public final class BannerComponent {

    /**
     * instance
     */
    public static final BannerComponent instance = new BannerComponent();

    /**
     * The observeLifecycle
     *
     * @param dismissedState a banner has been dismissed.
     */
    public final void observeLifecycle(final MutableState dismissedState, Composer composer, final int changed) {
        int i = changed;
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startRestartGroup(-439104981);
        // Skips the body only when dismissedState is unchanged and the composer allows skipping;
        // otherwise a new observer is registered on every run that gets here.
        if ((((i & 14) == 0 ? (w0Var.changed(dismissedState) ? 4 : 2) | i : i) & 11) == 2 && w0Var.getSkipping()) {
            w0Var.skipToGroupEnd();
        } else {
            final LifecycleOwner lifecycleOwner =
                    w0Var.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // A fresh PauseFlagObserver is added each time this branch runs; each one removes
            // itself only on onDestroy.
            lifecycleOwner.getLifecycle().addObserver(new PauseFlagObserver(dismissedState));
        }
        ScopeUpdateScope w = w0Var.endRestartGroup();
        if (w != null) {
            // Registers a callback that reruns this method with the original changed flags when
            // recomposition is needed.
            w.updateScope(new BannerStateLambda(this, dismissedState, changed));
        }
    }

    /**
     * The banner list
     *
     * @param data     with list of banners model
     * @param loop     to loop banners. The default value is false.
     * @param onChange triggers on each banner change
     */
    public final void bannerList(final List<? extends BaseBanner> data, boolean loop,
                                 final kotlin.jvm.functions.k onChange, Composer composer, final int changed,
                                 final int defaultsChanged) {
        NullChecks.checkNotNullParameter(data, "data");
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startRestartGroup(-1297615761);
        // Bit 2 of defaultsChanged means the caller omitted loop, so it falls back to false.
        if ((defaultsChanged & 2) != 0) {
            loop = false;
        }
        // Bit 4 means onChange was omitted, so it becomes null.
        kotlin.jvm.functions.k nullable = (defaultsChanged & 4) != 0 ? null : onChange;
        final k0 pagerState = j0.x0(0, w0Var, 3);
        n snapFling = s2.L(pagerState, w0Var);
        androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
        p fillWidth = f2.e(modifier, 1.0F);
        androidx.compose.ui.g alignment = androidx.compose.ui.a.f;
        w0Var.startReplaceableGroup(733328855);
        l0 measurePolicy = v.c(alignment, false, w0Var);
        w0Var.startReplaceableGroup(-1323940314);
        CompositionLocalMap localMap = w0Var.getCurrentCompositionLocalMap();
        o.G.getClass();
        androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
        androidx.compose.runtime.internal.e skippableContent = androidx.compose.ui.layout.v.m(fillWidth);
        // The Compose applier must be a runtime applier before a layout node can be emitted;
        // otherwise an error is raised.
        if (!(w0Var.getApplier() instanceof androidx.compose.runtime.e)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        w0Var.startReusableNode();
        // While inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if (w0Var.getInserting()) {
            w0Var.createNode(nodeFactory);
        } else {
            w0Var.useNode();
        }
        GeofenceUtils.updateNodeValue(w0Var, measurePolicy, androidx.compose.ui.node.n.e);
        android.support.v4.media.c.z(0, skippableContent, j3.g(w0Var, localMap, androidx.compose.ui.node.n.d, w0Var),
                w0Var, 2058660585);
        com.google.android.gms.common.wrappers.a.e(f2.e(modifier, 1.0F), pagerState, null, false,
                new androidx.compose.foundation.layout.i(8, false, null), null, snapFling, false,
                new BannerPageContent(changed, data, loop), w0Var, 24582, 172);
        w0Var.startReplaceableGroup(-492369756);
        Object currentBanner = w0Var.rememberedValue();
        // Created once per composition slot and then remembered, so the derived current-banner
        // state survives recomposition.
        if (currentBanner == Composer.Companion.getEmpty()) {
            currentBanner = com.bumptech.glide.d.O(new CurrentBannerState(pagerState));
            w0Var.updateRememberedValue(currentBanner);
        }
        w0Var.endReplaceableGroup();
        a5 banners = (a5) currentBanner;
        // Shifts the caller's onChange flag bits into the positions bannerContent expects, and
        // marks banners and this instance as known.
        BannerComponent.instance.bannerContent(pagerState, nullable, banners, w0Var, changed >> 3 & 112 | 3456);
        w0Var.endReplaceableGroup();
        w0Var.u(true);
        w0Var.endReplaceableGroup();
        w0Var.endReplaceableGroup();
        ScopeUpdateScope w = w0Var.endRestartGroup();
        if (w != null) {
            // Captures the already-defaulted loop and onChange so a restart reproduces the same
            // arguments.
            w.updateScope(new BannerListLambda(this, data, loop, nullable, changed, defaultsChanged));
        }
    }

    /**
     * The bannerContent
     *
     * @param pagerState a LazyListState to control or observe the lazy list's scroll position.
     * @param onChange   triggers on each banner change
     * @param banners    The state interface represents a state value holder in Jetpack Compose.
     */
    public final void bannerContent(final k0 pagerState, final kotlin.jvm.functions.k onChange,
                                    final a5 banners, Composer composer, final int changed) {
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startRestartGroup(1990397984);
        // Each parameter gets a 3-bit group (pagerState 14, onChange 112, banners 896, this 7168);
        // the low bit of the value written means unchanged (2, 16, 128, 1024) and the high bit
        // means changed (4, 32, 256, 2048).
        int i = (changed & 14) == 0 ? (w0Var.changed(pagerState)
                ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            i |= w0Var.changed(onChange) ? 32 : 16;
        }
        int i2 = i;
        if ((changed & 896) == 0) {
            i2 |= w0Var.changed(banners) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i2 |= w0Var.changed(this) ? 2048 : 1024;
        }
        final int dirtyFlags = i2;
        // 1170 is the sum of the four unchanged markers, so the body is skipped only when all four
        // inputs are stable.
        if ((dirtyFlags & 5851) == 1170 && w0Var.getSkipping()) {
            w0Var.skipToGroupEnd();
        } else {
            w0Var.startReplaceableGroup(-492369756);
            Object dismissed = w0Var.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismissed == empty) {
                // The dismissed flag starts as TRUE and is remembered across recompositions.
                dismissed = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                w0Var.updateRememberedValue(dismissed);
            }
            w0Var.endReplaceableGroup();
            MutableState dismissedState = (MutableState) dismissed;
            w0Var.startReplaceableGroup(-492369756);
            Object counter = w0Var.rememberedValue();
            if (counter == empty) {
                // The page counter starts at 0 and is remembered in the same way.
                counter = j0.n0(0);
                w0Var.updateRememberedValue(counter);
            }
            w0Var.endReplaceableGroup();
            Object[] keys = new Object[5];
            keys[0] = pagerState;
            keys[1] = dismissedState;
            keys[2] = banners;
            m2 pageCount = (m2) counter;
            keys[3] = pageCount;
            keys[4] = onChange;
            // Passes the banners change bits from position 896 down to position 112 for
            // observeLifecycle's single parameter.
            observeLifecycle(dismissedState, w0Var, dirtyFlags >> 6 & 112 | 6);
            Boolean scrollKey = pagerState.g.a();
            w0Var.startReplaceableGroup(-568225417);
            boolean changedKeys = false;
            for (int index = 0; index < 5; index++) {
                changedKeys |= w0Var.changed(keys[index]);
            }
            Object effect = w0Var.rememberedValue();
            // The effect lambda is rebuilt if any of the five keys changed, so it never runs with
            // stale state.
            if (changedKeys || effect == empty) {
                BannerContentLambda contentLambda = new BannerContentLambda(pagerState, dismissedState, banners,
                        pageCount, onChange, null);
                w0Var.updateRememberedValue(contentLambda);
                effect = contentLambda;
            }
            w0Var.endReplaceableGroup();
            // The effect restarts when the pager state or its scroll flag changes.
            x0.c(pagerState, scrollKey, (kotlin.jvm.functions.n) effect, w0Var);
        }
        ScopeUpdateScope w = w0Var.endRestartGroup();
        if (w != null) {
            w.updateScope(new BannerPageCountLambda(this, pagerState, onChange, banners, changed));
        }
    }
}
