/*
 * Row content for one platform's time-limit item. It shows two text labels, from g.w on the
 * platform and UI state and from g.v on the platform's category and UI state, followed by a
 * chevron icon.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.google.firebase.crashlytics.internal.common.g
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.core.DrawableIds

class PlatformItemContent(
    private val timeLimitState: PlatformTimeLimitsState,
    private val uiState: CustomTimeLimitsUiState,
) : Function3<d2, m, Int, Unit> {
    /**
     * A constant true, so the chevron is drawn on every row that is not skipped.
     */
    private val isActionable = true

    override fun invoke(p1: d2, p2: m, p3: Int) {
        // Flags masked by 0x51 equal to 16 with C() true run only X(), so neither labels nor icon
        // are emitted.
        if ((p3 and 0x51) == 16 && (p2 as w0).C()) {
            p2.X()
            return
        }
        ListItemLabels.TextLabels(
            g.w(timeLimitState, uiState, p2),
            g.v(timeLimitState.category, uiState, p2),
            p2,
            0,
            0
        )
        if (isActionable) {
            // The null and 0L arguments are passed with the chevron drawable; no tint or
            // description is supplied here.
            ListItemLabels.ListItemIconLabel(DrawableIds.ic_24_controls_chevron_right, null, 0L, p2, 0, 6)
        }
    }
}
