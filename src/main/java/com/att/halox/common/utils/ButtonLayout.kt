package com.att.halox.common.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.group.FilledGroupItem
import com.dallenia.safepath.family.designsystem.component.button.group.GroupItem
import com.dallenia.safepath.family.designsystem.component.button.group.TextGroupItem

/**
 * The design system's button-group cell that the shrinker moved into this package: one button of
 * a row, taking an equal share of the row's width.
 */
object ButtonLayout {

    /**
     * A filled item draws a filled button in its style, a text item a button in its text variant;
     * both fill their share of the row without horizontal padding.
     */
    @Composable
    fun HorizontalButton(scope: RowScope, text: String, style: GroupItem, enabled: Boolean, onClick: Function0<Unit>) {
        with(scope) {
            Box(modifier = Modifier.weight(1f)) {
                when (style) {
                    is FilledGroupItem -> ButtonComponent.instance.StyledButton(
                        text, style.style, enabled, true, false, onClick, currentComposer, 0, 0,
                    )
                    is TextGroupItem -> ButtonComponent.instance.VariantButton(
                        text, style.style, enabled, true, false, onClick, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}
