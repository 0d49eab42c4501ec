/*
 * Holds every argument of an expandable tile row call, including the content lambda and the
 * default mask, and repeats that call through RxSchedulers.ExpandableTileRowComponent each time it
 * is invoked with a composer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.reflect.f0

internal class ExpandableItemWrapper(
    private val title: Int,
    private val subtitle: String?,
    private val rightText: String?,
    private val onExpandedChanged: (Boolean) -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The flag argument i is unused; the saved changed value with bit 1 set goes through f0.L0,
     * while default passes unchanged.
     */
    override operator fun invoke(composer: Composer?, i: Int) {
        RxSchedulers.ExpandableTileRowComponent(
            title,
            subtitle,
            rightText,
            onExpandedChanged,
            content,
            composer,
            f0.L0(changed or 1),
            default
        )
    }
}
