/*
 * Shows a tooltip popup only while the shared TooltipState allows it. render fills in left-out
 * arguments from the defaults bitmask, then checks the state's visibilityMap. When showing is
 * allowed, it passes the state, the dismissible flag and a content lambda to tooltipPopupHost; the
 * lambda holds tone, title, body, icon, action and the close-button flag. Otherwise nothing is
 * composed. Both outcomes end the restart group and register a rerun with the same arguments.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

import java.util.Iterator;
import java.util.Map;

public final class TooltipRenderer {
    public static final TooltipRenderer Instance = new TooltipRenderer();

    public final void render(TooltipState state, TooltipTone tone, String tooltipId, TextSource title, TextSource body,
            Integer icon, TextAction action, boolean showCloseButton, boolean dismissible, Composer composer, int changed,
            int defaults) {
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(body, "body");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1267855343);
        // Each defaults bit marks one argument the caller left out: 2 tone, 4 tooltipId, 8 title,
        // 0x20 icon, 0x40 action, 0x80 showCloseButton, 0x100 dismissible. Bits 1 and 0x10, for
        // state and body, are never defaulted.
        if ((defaults & 2) != 0) {
            tone = TooltipTone.Neutral;
        }
        if ((defaults & 4) != 0) {
            tooltipId = null;
        }
        if ((defaults & 8) != 0) {
            title = null;
        }
        if ((defaults & 0x20) != 0) {
            icon = null;
        }
        if ((defaults & 0x40) != 0) {
            action = null;
        }
        if ((defaults & 0x80) != 0) {
            showCloseButton = false;
        }
        if ((defaults & 0x100) != 0) {
            dismissible = true;
        }
        SnapshotStateMap visibilityMap = state.visibilityMap;
        hidden: {
            // Without an id the tooltip shows when any entry is visible
            if (tooltipId == null) {
                if (visibilityMap.isEmpty()) {
                    break hidden;
                }
                Iterator iterator = visibilityMap.getEntries().iterator();
                do {
                    if (!iterator.hasNext()) {
                        break hidden;
                    }
                } while (!(Boolean) ((Map.Entry) iterator.next()).getValue());
            } else if (!NullChecks.areEqual(visibilityMap.get(tooltipId), Boolean.TRUE)) {
                break hidden;
            }
            // The flag expression shifts changed right by 21, keeps bits 0x70, then ORs in 0x188;
            // e.g. changed 0x2000000 gives 0x10, so the call passes 0x198.
            com.bumptech.glide.c.tooltipPopupHost(state, dismissible,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1501303776,
                    true, new TooltipRenderer$render$content$1(state, tone, title, body, icon, action, showCloseButton, changed)),
                    composerImpl, changed >> 21 & 0x70 | 0x188);
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new TooltipRenderer$render$2(this, state, tone, tooltipId, title, body, icon, action,
                        showCloseButton, dismissible, changed, defaults));
            }
            return;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TooltipRenderer$render$1(this, state, tone, tooltipId, title, body, icon, action,
                    showCloseButton, dismissible, changed, defaults));
        }
    }
}
