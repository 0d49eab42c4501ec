/*
 * Draws the snackbar host for the captured SnackbarHostState inside its own replaceable group and
 * returns the SnackbarComponents object.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.snackbar.SnackbarComponents

class SnackbarHostComposable(
    private val snackbarHostState: SnackbarHostState
) : Function2<Composer, Int, SnackbarComponents> {
    override fun invoke(composer: Composer, flags: Int): SnackbarComponents {
        composer.startReplaceableGroup(-1854279739)
        SnackbarComponents.SnackbarHost(snackbarHostState, composer)
        composer.endReplaceableGroup()
        // The returned value is the same SnackbarComponents object on every call, not a per-call
        // result.
        return SnackbarComponents
    }
}
