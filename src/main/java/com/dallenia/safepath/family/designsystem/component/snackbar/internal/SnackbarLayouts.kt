@file:JvmName("SnackbarLayouts")

package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.inputs.internal.clearIcon

/**
 * The design system's snackbar for one message: the message, the action button when the message
 * has an action label, and the dismiss button when it asks for one. SnackbarHostContent and
 * SnackbarWrapper (its restart lambda) call it.
 */
@Composable
fun DSSnackbar(snackbarData: SnackbarData) {
    val actionLabel = snackbarData.visuals.actionLabel
    val actionColor = SnackbarDefaults.actionColor.value.toLong()
    Snackbar(
        action = actionLabel?.let { label -> { SnackbarLayout(actionColor, 0, snackbarData, label).invoke(currentComposer, 0) } },
        dismissAction = if (snackbarData.visuals.withDismissAction) {
            { DismissButtonSlot(snackbarData, 0).invoke(currentComposer, 0) }
        } else {
            null
        },
    ) {
        SnackbarMessage(snackbarData).invoke(currentComposer, 0)
    }
}

/** The host that shows the messages of snackbarHostState with DSSnackbar (SnackbarHostContent2). */
@Composable
fun DSSnackbarHost(snackbarHostState: SnackbarHostState, snackbar: Function3<SnackbarData, Composer, Int, Unit>) {
    SnackbarHost(hostState = snackbarHostState) { data -> snackbar.invoke(data, currentComposer, 0) }
}

/** The action button: a text button in color whose label is content. */
@Composable
internal fun ActionButton(color: Long, onAction: () -> Unit, content: Function3<RowScope, Composer, Int, Unit>) {
    TextButton(
        onClick = onAction,
        colors = ButtonDefaults.textButtonColors(contentColor = Color(color.toULong())),
    ) {
        content.invoke(this, currentComposer, 0)
    }
}

/** The action's label in the button text style. */
@Composable
internal fun ActionLabel(actionLabel: String) {
    Text(actionLabel, style = DSThemes.getTypography(currentComposer).button.toSpanStyle())
}

/** The dismiss button: an icon button that dismisses the message; content is its icon. */
@Composable
internal fun DismissButton(onDismiss: () -> Unit, content: Function2<Composer, Int, Unit>) {
    IconButton(onClick = onDismiss) {
        content.invoke(currentComposer, 0)
    }
}

/** The dismiss icon, a cross, with the snackbar's dismiss label. */
@Composable
internal fun DismissIcon() {
    Icon(imageVector = clearIcon, contentDescription = "Dismiss")
}

/** The message text. */
@Composable
internal fun MessageText(snackbarData: SnackbarData) {
    Text(snackbarData.visuals.message)
}
