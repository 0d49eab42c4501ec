package com.dallenia.safepath.family.designsystem.component.banner;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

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
        // Skips the body only when dismissedState is unchanged and the composer allows skipping.
        if ((((i & 14) == 0 ? (w0Var.changed(dismissedState) ? 4 : 2) | i : i) & 11) == 2 && w0Var.getSkipping()) {
            w0Var.skipToGroupEnd();
        } else {
            final LifecycleOwner lifecycleOwner =
                    w0Var.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // A PauseFlagObserver is added once and remembered; it is replaced only when the state
            // or lifecycle owner changes, and otherwise removes itself on onDestroy.
            boolean invalid = w0Var.changed(dismissedState) | w0Var.changed(lifecycleOwner);
            Object observer = w0Var.rememberedValue();
            if (invalid || observer == Composer.Companion.getEmpty()) {
                if (observer instanceof LifecycleObserver) {
                    lifecycleOwner.getLifecycle().removeObserver((LifecycleObserver) observer);
                }
                observer = new PauseFlagObserver(dismissedState);
                lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) observer);
                w0Var.updateRememberedValue(observer);
            }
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
                                 final kotlin.jvm.functions.Function1 onChange, Composer composer, final int changed,
                                 final int defaultsChanged) {
        NullChecks.checkNotNullParameter(data, "data");
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startRestartGroup(-1297615761);
        // Bit 2 of defaultsChanged means the caller omitted loop, so it falls back to false.
        if ((defaultsChanged & 2) != 0) {
            loop = false;
        }
        // Bit 4 means onChange was omitted, so it becomes null.
        kotlin.jvm.functions.Function1 nullable = (defaultsChanged & 4) != 0 ? null : onChange;
        BannerCarouselKt.BannerCarousel(data, loop, nullable, w0Var, 0);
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
    public final void bannerContent(final LazyListState pagerState, final kotlin.jvm.functions.Function1 onChange,
                                    final State banners, Composer composer, final int changed) {
        ComposerImpl w0Var = (ComposerImpl) composer;
        w0Var.startRestartGroup(1990397984);
        BannerCarouselKt.BannerChangeReporter(pagerState, onChange, banners, w0Var, 0);
        ScopeUpdateScope w = w0Var.endRestartGroup();
        if (w != null) {
            w.updateScope(new BannerContentRestart(this, pagerState, onChange, banners, changed));
        }
    }
}
