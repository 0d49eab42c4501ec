/*
 * Draws trailing content for a category: either a time-limit text or an off label, followed by a
 * chevron that is drawn on every call that is not skipped.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.google.firebase.crashlytics.internal.common.g
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.AppDetailsUiState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class CategoryNavigationRow(
    private val uiState: AppDetailsUiState,
    private val category: ParentalControlCategory?,
    private val context: Context
) : (d2, m, Int) -> Unit {
    override fun invoke(
        scope: d2,
        composer: m,
        changed: Int
    ) {
        // With changed = 0x10, the masked value is 0x10, so X() may replace the body; 0x50 masks
        // to 0x50 and draws.
        if ((changed and 0x51) == 0x10 && (composer as w0).C()) {
            composer.X()
        } else {
            val composerImpl = composer as w0
            // Either flag enables the time branch. When both are false, the
            // content_filters_state_off label is shown instead.
            if (uiState.isTimeLimitEnabled || uiState.isTLLocallyEnabled) {
                composerImpl.d0(1952972303)
                // A null category compares unequal to On, so isOn is false and only the chevron is
                // drawn. The same happens when currentTimeLimit is null.
                val isOn = category?.state == ProfileBlockableState.On
                if (isOn) {
                    uiState.currentTimeLimit?.let { duration ->
                        val timeText = g.z(context, duration)
                        ListItemLabels.ListItemText(timeText, 0L, composerImpl, 0, 2)
                    }
                }
                composerImpl.u(false)
            } else {
                composerImpl.d0(1952972061)
                ListItemLabels.ListItemText(
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.content_filters_state_off, composerImpl),
                    0L,
                    composerImpl,
                    0,
                    2
                )
                composerImpl.u(false)
            }

            // Show chevron to indicate navigation
            ListItemLabels.ListItemIconLabel(DrawableIds.ic_chevron_right, null, 0L, composer, 0, 6)
        }
    }
}
