package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.j0
import com.att.halox.common.utils.ButtonLayout
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent

/** Fills the width only when fullWidth. */
private fun groupModifier(fullWidth: Boolean): Modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier

/**
 * SplitButtons' row: the start and end buttons side by side, 4 apart, each taking half the row.
 */
@Composable
fun SplitButtonsRow(
    fullWidth: Boolean,
    startText: String,
    startItem: GroupItem,
    startEnabled: Boolean,
    startOnClick: Function0<Unit>,
    endText: String,
    endItem: GroupItem,
    endEnabled: Boolean,
    endOnClick: Function0<Unit>,
) {
    Row(
        modifier = groupModifier(fullWidth),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonLayout.HorizontalButton(this, startText, startItem, startEnabled, startOnClick)
        ButtonLayout.HorizontalButton(this, endText, endItem, endEnabled, endOnClick)
    }
}

/**
 * StyledDualButtons' column, 8 apart: a full-width filled button on top and a full-width text
 * variant button under it, each destructive when its alternate flag is set.
 */
@Composable
fun DualButtonsColumn(
    fullWidth: Boolean,
    topText: String,
    topAlternate: Boolean,
    topEnabled: Boolean,
    topOnClick: Function0<Unit>,
    bottomText: String,
    bottomAlternate: Boolean,
    bottomEnabled: Boolean,
    bottomOnClick: Function0<Unit>,
) {
    Column(
        modifier = groupModifier(fullWidth),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val buttonComponent = ButtonComponent.instance
        buttonComponent.StyledButton(
            topText, j0.R(topAlternate, currentComposer), topEnabled, true, false, topOnClick, currentComposer, 0, 0,
        )
        buttonComponent.VariantButton(
            bottomText, j0.D0(bottomAlternate, currentComposer), bottomEnabled, true, false, bottomOnClick, currentComposer, 0, 0,
        )
    }
}
