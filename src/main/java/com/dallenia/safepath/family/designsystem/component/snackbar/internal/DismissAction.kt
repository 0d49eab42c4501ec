package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.e7
import androidx.compose.material3.q6

/**
 * Dismiss click handler that calls a() on the snackbar data.
 */
internal class DismissAction(private val snackbarData: q6) : () -> Unit {
    override fun invoke() {
        (snackbarData as e7).a()
    }
}
