package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.q6
import androidx.compose.runtime.m
import com.att.halox.common.utils.g
import kotlin.reflect.f0

/**
 * Recomposition entry that replays g.b with the captured changed flags.
 */
internal class SnackbarWrapper(private val snackbarData: q6, private val changed: Int) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, flag: Int) {
        // Setting bit 1 before L0 marks the call as a forced recompose.
        g.b(snackbarData, composer, f0.L0(changed or 1))
    }
}
