/*
 * Draws the weekend day-picking content as a lambda that takes a scope, a composer and a changed
 * mask, and it ignores the scope. Unless the early check matches, it builds one layout node whose
 * modifier adds top padding and the theme background. Inside that node it emits a WeekDayRow fed
 * with uiState.selectedDays and onCheckedChange. Only when uiState.errorDialogType is set does it
 * also emit a DaysSelectionPicker wired to onPositiveClick.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import android.content.Context
import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.WeekendPickerUiState
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker

class WeekendContentScreen(
    private val uiState: WeekendPickerUiState,
    private val onCheckedChange: (TimeLimitsUiEvents) -> Unit,
    private val onPositiveClick: (DaysSelection) -> Unit,
) : Function3<f0, androidx.compose.runtime.m?, Int, Unit> {
    override fun invoke(
        scope: f0,
        composer: androidx.compose.runtime.m?,
        changed: Int,
    ) {
        // Mask 0x51 keeps bits 0x01, 0x10 and 0x40; the branch matches only when 0x10 alone of
        // them is set and C() is true: 16 or 18 match, 17 and 80 do not, and then X() replaces
        // everything below.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            // Full-size content with 32 top padding on the theme background
            val padding = f2.d(androidx.compose.foundation.layout.b.t(androidx.compose.ui.m.c, 0f, 32f, 0f, 0f, 13))
            val modifier = BillingDebugUtils.BackgroundModifier(
                padding,
                DSThemes.getColorScheme(composer).background,
                androidx.compose.ui.graphics.y.a_3,
            )
            val composerImpl = composer as androidx.compose.runtime.w0
            composerImpl.d0(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.e0.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.a.k,
                composerImpl,
            )
            composerImpl.d0(-1323940314)
            // The hash and locals map are read before the node is created or reused; the hash is
            // compared again below to decide whether to set it.
            val compositeKeyHash = composerImpl.N
            val currentCompositionLocalMap: a3 = composerImpl.p()
            val constructor = androidx.compose.ui.node.n.b
            val content = androidx.compose.ui.layout.v.m(modifier)
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw null
            }
            composerImpl.g0()
            // M selects between passing constructor to o and calling r0; the same flag also forces
            // the hash update further down.
            if (composerImpl.M) {
                composerImpl.o(constructor)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // With M false and F() equal to the hash read earlier, the update is skipped.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composerImpl), composerImpl, 2058660585)
            val weekDayPicker = WeekDayPicker.INSTANCE
            val selectedDays = uiState.selectedDays
            composerImpl.d0(-1280358667)
            // The day list is built from the Context read through e1.b, and that read sits between
            // d0 and u(false).
            val days = androidx.work.impl.model.f.Y(composerImpl.m(androidx.compose.ui.platform.e1.b) as Context)
            composerImpl.u(false)
            weekDayPicker.WeekDayRow(days, selectedDays, onCheckedChange, composerImpl, 8, 0)
            composerImpl.d0(-1134462571)
            val errorDialogType = uiState.errorDialogType
            // A null errorDialogType leaves only the day row; any non-null value adds the picker
            // with onPositiveClick.
            if (errorDialogType != null) {
                NullChecks.DaysSelectionPicker(errorDialogType, onPositiveClick, composerImpl, 0)
            }
            // These closing calls follow the optional picker, so they run whether or not
            // errorDialogType was null.
            j3.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
