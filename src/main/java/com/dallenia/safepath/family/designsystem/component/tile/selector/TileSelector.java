/*
 * Composes a row of tiles that share one remembered height state. TileRow remembers a MutableState
 * seeded with 72 and an items updater built from the visible count and that state. It then passes
 * the updater and a content lambda to j0.f; the lambda holds the visible elements, the same height
 * state, selected and onClick. When the restart group ends, TileRow registers itself to rerun with
 * its original arguments.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.work.impl.j0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import kotlin.collections.y;
import kotlin.jvm.functions.Function1;

public final class TileSelector {
    public static final TileSelector Instance = new TileSelector();

    public final void TileRow(List elements, m2 selected, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        NullChecks.checkNotNullParameter(elements, "elements");
        NullChecks.checkNotNullParameter(selected, "selected");
        NullChecks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1515216586);
        // At most four tiles are shown
        List visibleElements = y.e2((Iterable) elements, 4);
        int size = visibleElements.size();
        composerImpl.startReplaceableGroup(-492369756);
        // The height state is created only when the slot holds l.a, so it survives recompositions
        // and keeps the last value written to it.
        Object rememberedHeight = composerImpl.rememberedValue();
        com.google.firebase.heartbeatinfo.d empty = l.a;
        if (rememberedHeight == empty) {
            rememberedHeight = SnapshotStateKt.mutableStateOf(new androidx.compose.ui.unit.d((float) 72), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedHeight);
        }
        composerImpl.endReplaceableGroup();
        MutableState heightState = (MutableState) rememberedHeight;
        composerImpl.startReplaceableGroup(1113030507);
        composerImpl.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run every time, so each input is
        // recorded in the slot table. The updater is rebuilt when the visible count or the height
        // state object differs, e.g. when the list goes from 3 visible tiles to 2.
        boolean inputsChanged = composerImpl.changed(Integer.valueOf(size)) | composerImpl.changed(heightState);
        Object rememberedUpdater = composerImpl.rememberedValue();
        if (inputsChanged || rememberedUpdater == empty) {
            rememberedUpdater = new TileSelector$TileRow$itemsUpdater$1$1(size, heightState);
            composerImpl.updateRememberedValue(rememberedUpdater);
        }
        composerImpl.endReplaceableGroup();
        k itemsUpdater = (k) rememberedUpdater;
        composerImpl.endReplaceableGroup();
        j0.f(itemsUpdater, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 285411849, true, new TileSelector$TileRow$content$1(visibleElements, heightState, selected, onClick)), composerImpl, 48);
        // The rerun lambda receives the full elements list, not the truncated one, along with the
        // original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TileSelector$TileRow$2(this, elements, selected, onClick, changed));
        }
    }
}
