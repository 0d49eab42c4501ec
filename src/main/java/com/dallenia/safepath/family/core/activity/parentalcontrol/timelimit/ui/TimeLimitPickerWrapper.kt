/*
 * Captures the full argument list of a TimeLimitPicker call, including the duration state, the
 * labels, the selection and expansion callbacks and optional extra content. It replays that call
 * through RxSchedulers.TimeLimitPicker each time it is invoked with a composer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.reflect.f0

internal class TimeLimitPickerWrapper(
    private val state: DurationPickerState,
    private val title: Int,
    private val subtitle: String?,
    private val parent: String?,
    private val onSelectionChange: (Int) -> Unit,
    private val onExpandedChanged: (Boolean) -> Unit,
    private val additionalContent: (@Composable () -> Unit)?,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The invoke argument i is ignored; the stored changed value is forced to have its lowest bit
     * set, so 6 becomes 7, before going through f0.L0, and default is passed as stored.
     */
    override operator fun invoke(composer: Composer?, i: Int) {
        RxSchedulers.TimeLimitPicker(
            state,
            title,
            subtitle,
            parent,
            onSelectionChange,
            onExpandedChanged,
            additionalContent,
            composer,
            f0.L0(changed or 1),
            default
        )
    }
}
