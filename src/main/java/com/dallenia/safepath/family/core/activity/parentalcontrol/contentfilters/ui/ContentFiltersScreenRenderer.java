package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the main content-filters screen and reports each section's position in its list.
 */
public final class ContentFiltersScreenRenderer implements ContentFiltersRenderer {
    @Override
    public final void render(ContentFiltersUiState uiState, Function1 onUiStateChanged,
            ContentFiltersHelpScreenData screenData, androidx.compose.runtime.m composer, int changed) {
        NullChecks.checkNotNullParameter(uiState, "uiState");
        NullChecks.checkNotNullParameter(onUiStateChanged, "onUiStateChanged");
        NullChecks.checkNotNullParameter(screenData, "screenData");
        androidx.compose.runtime.w0 composerImpl = (androidx.compose.runtime.w0) composer;
        // The numbered group start and end calls must stay paired; the u(false) calls close the
        // groups opened by d0.
        composerImpl.e0(-938541450);
        androidx.compose.foundation.lazy.k0 listState = androidx.work.impl.j0.x0(0, composerImpl, 3);
        composerImpl.d0(-1085160214);
        // Scroll to the requested position once a positive one is given
        if (screenData.scrollToPosition > 0) {
            Unit unit = Unit.INSTANCE;
            composerImpl.d0(-1085160142);
            // The effect is rebuilt when the list state or screenData changes. The bit masks on
            // changed test whether screenData is already known to be changed or unchanged before
            // comparing it directly.
            boolean invalid = composerImpl.g(listState)
                    | ((changed & 0x380 ^ 0x180) > 256 && composerImpl.g(screenData) || (changed & 0x180) == 256);
            Object effect = composerImpl.F();
            // The remembered effect is reused, so the scroll does not restart on every
            // recomposition.
            if (invalid || effect == androidx.compose.runtime.l.a) {
                effect = new ScrollToPositionEffect(listState, screenData, null);
                composerImpl.p0(effect);
            }
            Function2 block = (Function2) effect;
            composerImpl.u(false);
            // Keyed on the constant Unit, so the effect restarts only when a new block is
            // supplied.
            androidx.compose.runtime.x0.d(unit, block, composerImpl);
        }
        composerImpl.u(false);
        androidx.work.impl.model.f.d(null, false, null, null, null, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -429439339,
                true, new ScreenContent(listState, screenData, uiState, onUiStateChanged)), composerImpl, 12582912, 127);
        // A non-null scope gets a restart lambda that redraws with the same arguments.
        androidx.compose.runtime.i3 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new RenderRestart(this, uiState, onUiStateChanged, screenData, changed);
        }
    }

    @Override
    public final int getModeLabel(CategoryMode section) {
        NullChecks.checkNotNullParameter(section, "section");
        int index;
        switch (section) {
            case Categories:
                index = 4;
                break;
            case Ignore:
                index = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return index;
    }
}
