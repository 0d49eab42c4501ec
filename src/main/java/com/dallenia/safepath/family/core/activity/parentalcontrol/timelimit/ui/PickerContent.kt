/*
 * Builds the body of the duration picker: it finds the option whose value equals the state's
 * selected duration, passes that option, the full list and the selection callback to
 * PickerOptionsContent inside a composable lambda, and then invokes any extra content after it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem

internal class PickerContent(
    private val pickerOptions: ArrayList<PickerItem>,
    private val additionalContent: ((Composer, Int) -> Unit)?,
    private val state: DurationPickerState,
    private val onSelectionChange: (Int) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group only when the masked flags equal 2 and the composer reports skipping;
        // otherwise the whole body is rebuilt.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            // We search for the value placed by the user
            val selectedPickerOption = pickerOptions
                .firstOrNull { it.value == state.getSelectedDuration() }

            // If no option's value matches the selected duration, selectedPickerOption is null and
            // null is passed on; the modifier limits the width to 70 percent of the available
            // space.
            com.bumptech.glide.DisplayHelpers.j(
                Modifier.fillMaxWidth(0.7f),
                null,
                0L,
                0L,
                null,
                0.0f,
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    -1716046256,
                    true, PickerOptionsContent(selectedPickerOption, pickerOptions, onSelectionChange)
                ),
                composer,
                1572870,
                62
            )

            // Extra content is optional and is skipped when null; when present it always receives
            // 0 as its flag value.
            additionalContent?.invoke(composer, 0)
        }
    }
}
