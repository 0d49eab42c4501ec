/*
 * Click handler that calls performAction on the SnackbarData captured at construction, each time
 * it runs.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.SnackbarData

internal class ActionPerformedCallback(private val snackbarData: SnackbarData) : () -> Unit {
    override fun invoke() {
        snackbarData.performAction()
    }
}
