/*
 * Emits the weekend-days list item: a thin ListItem whose click sends a ResetAction through
 * onUiStateChanged and whose last content argument is
 * TimeLimitsComposables.timeLimitsDialogComposable. The click object is read back with F() and
 * replaced only when needed, so the same ResetPickerClick can serve several passes. When
 * isWeekendPicker is false and the skip check fails, nothing is emitted.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle

internal class PickerListItem(
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val isWeekendPicker: Boolean
) :
    Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, flags: Int) {
        val localComposer = composer

        // Example: flags = 0b0010 masks to 0b0010, so C() decides whether X() runs; flags = 0b0011
        // masks to 0b0011 and the item branch is taken.
        if (flags and 0b1011 == 0b0010 && (localComposer as w0).C()) (localComposer as w0).X()
        else if (isWeekendPicker) {
            val groupComposer = localComposer as w0
            groupComposer.d0(239958615)
            // Reuse the remembered click handler unless the callback changed
            val callbackChanged = groupComposer.i(onUiStateChanged)
            var onClick = groupComposer.F()
            // Even when i() returns false, a value of l.a from F() still forces a new
            // ResetPickerClick to be created and passed to p0.
            if (callbackChanged || onClick == l.a) {
                onClick = ResetPickerClick(onUiStateChanged)
                groupComposer.p0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = onClick as () -> Unit
            // This u(false) follows the handler lookup and comes before ListItem, so only the
            // lookup sits between it and d0(239958615).
            groupComposer.u(false)
            ListItemComponents.ListItem(
                null,
                UITextResource(StringResourceIds.timelimits_weekend_days),
                ListItemStyle.Thin,
                null,
                null,
                null,
                null,
                null,
                clickHandler,
                false,
                false,
                null,
                false,
                null,
                TimeLimitsComposables.timeLimitsDialogComposable,
                groupComposer,
                12583296,
                24576,
                15993
            )
        }
    }
}
