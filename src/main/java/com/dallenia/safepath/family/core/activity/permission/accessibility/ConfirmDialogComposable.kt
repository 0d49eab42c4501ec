package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.geofence.RxSchedulers

/**
 * Positive and negative callbacks are passed straight through to the shared confirm dialog.
 */
@Composable
fun ConfirmDialogComposable(
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    RxSchedulers.confirmDialog(
        onPositiveButton = onPositiveButtonClick,
        onNegativeButton = onNegativeButtonClick
    )
}
