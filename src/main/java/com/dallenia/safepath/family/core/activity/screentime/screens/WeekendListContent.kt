/*
 * Builds the weekend picker body. It turns the weekend set into one boolean per DayOfWeek and
 * feeds that list to a day picker whose changes become WeekendChanged events. While the shared
 * flag is true, it also shows an alert about the selection. The alert's confirm action clears that
 * same flag, and WeekendSaveClick is what sets it, so the two together open and close the dialog.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.c0
import androidx.work.impl.model.f
import com.afollestad.materialdialogs.utils.a
import com.bumptech.glide.c
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.listitem.WeekDayPicker
import java.time.DayOfWeek

class WeekendListContent(
    private val showDialog: MutableState<Boolean>,
    private val weekendList: Set<DayOfWeek>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function3<f0, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: f0, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            c.k(24, composer, 6)
            val picker: WeekDayPicker = WeekDayPicker.instance
            composer.startReplaceableGroup(-1280358667)
            val dayNames = f.Y(composer.consume(LocalContext))
            composer.endReplaceableGroup()
            // DayOfWeek.values() runs from MONDAY to SUNDAY, so index 0 of the list is Monday and
            // index 6 is Sunday. For example, a set of SATURDAY and SUNDAY gives false five times,
            // then true, true.
            val values: Array<DayOfWeek> = DayOfWeek.values()
            val destination: ArrayList<Boolean> =
                ArrayList(values.size)
            values.forEach { destination.add(weekendList.contains(it)) }
            composer.startReplaceableGroup(678262251)
            // A new WeekendChangedHandler is stored only when onEvent changes or the slot is
            // empty, so the picker keeps receiving the same callback across recompositions.
            val invalid: Boolean = composer.changed(onEvent)
            var rememberedValue: Any? = composer.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = WeekendChangedHandler(onEvent)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onWeekendChanged = rememberedValue as (List<Boolean>) -> Unit
            composer.endReplaceableGroup()
            picker.DayPicker(dayNames, destination, onWeekendChanged, composer, 72, 0)
            if (showDialog.value) {
                val dialogs: Dialogs = Dialogs.instance
                // When WeekendSaveClick opens this dialog, the set holds either zero or seven
                // days. In that case any() selects the seven-day title and description, and an
                // empty set selects the no-day texts.
                dialogs.AlertDialog(
                    a.A0(
                        if (weekendList.any()) StringResourceIds.screen_time_activity_seven_days_dialog_title else StringResourceIds.screen_time_activity_no_days_dialog_title,
                        composer
                    ),
                    UITextResource(
                        if (weekendList.any()) StringResourceIds.screen_time_activity_seven_days_dialog_description else StringResourceIds.screen_time_activity_no_days_dialog_description
                    ),
                    a.A0(StringResourceIds.ok, composer),
                    false,
                    WeekendDialogConfirm(showDialog, weekendList, onEvent),
                    null,
                    false,
                    null,
                    c0(true, 6),
                    null,
                    composer,
                    100663296,
                    0,
                    744
                )
            }

        }
    }
}
