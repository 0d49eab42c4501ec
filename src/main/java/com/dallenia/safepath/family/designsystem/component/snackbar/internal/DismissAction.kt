/*
 * Click handler that calls dismiss on the SnackbarData captured at construction, each time it
 * runs.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.SnackbarData

internal class DismissAction(private val snackbarData: SnackbarData) : () -> Unit {
    override fun invoke() {
        snackbarData.dismiss()
    }
}
