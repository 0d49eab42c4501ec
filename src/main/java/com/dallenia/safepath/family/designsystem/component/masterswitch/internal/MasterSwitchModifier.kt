/*
 * Builds the master switch modifier chain during composition: merged semantics with the content
 * description, a rectangular background, toggle handling with a ripple and the Switch role, start
 * padding chosen by label position, and then a width rule. Remembered values live in composer
 * groups, which must open and close in the same order on every call.
 */
package com.dallenia.safepath.family.designsystem.component.masterswitch.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.component.masterswitch.LabelPosition
import kotlin.jvm.internal.Lambda

/**
 * Composed modifier for the master switch: semantics, background, toggle handling and padding.
 */
class MasterSwitchModifier(
    private val contentDescription: String,
    private val backgroundColor: Long,
    private val isChecked: Boolean,
    private val enabled: Boolean,
    private val textPosition: LabelPosition,
    private val text: String?,
    private val childrenStates: List<MutableState<Boolean>>,
    private val onCheckChange: (Boolean) -> Unit,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // This outer group is closed right before the return, so every exit path must end it.
        composer.startReplaceableGroup(-1287699513)
        
        val keyCd = contentDescription
        composer.startReplaceableGroup(1157296644)
        // The semantics block is rebuilt only on first composition (Empty) or when changed reports
        // a new contentDescription. Otherwise the remembered instance is reused.
        val cdChanged = composer.changed(keyCd)
        var cachedCd = composer.rememberedValue()
        if (cdChanged || cachedCd == Composer.Empty) {
            cachedCd = ContentDescriptionSemantics(keyCd)
            composer.updateRememberedValue(cachedCd)
        }
        composer.endReplaceableGroup()

        @Suppress("UNCHECKED_CAST")
        val withSemantics = modifier.semantics(
            mergeDescendants = true,
            properties = cachedCd as (SemanticsPropertyReceiver) -> Unit,
        )
        // backgroundColor holds Color's packed bits as a Long, and toULong keeps every bit,
        // including for negative values.
        val withBg = withSemantics.background(
            color = Color(value = backgroundColor.toULong()),
            shape = RectangleShape,
        )
        
        composer.startReplaceableGroup(-492369756)
        // Unkeyed remember: one MutableInteractionSource is created on first composition and
        // reused afterwards, so press state survives recomposition.
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        
        // The new value that toggleable passes in is ignored. ToggleOnClickLambda inverts the
        // isChecked captured in this composition, so isChecked false reports true and sets every
        // child state to true.
        val clickableA = withBg.toggleable(
            value = isChecked,
            interactionSource = interactionSource as MutableInteractionSource,
            indication = ripple(),
            enabled = enabled,
            role = Role.Switch,
            onValueChange = ToggleOnClickLambda(childrenStates, onCheckChange, isChecked),
        )
        
        composer.startReplaceableGroup(-1290278451)
        // A Start label gives 16dp of start padding and any other position gives 72dp. End padding
        // is always 16dp.
        val startPadding = if (textPosition == LabelPosition.Start) 16 else 72
        composer.endReplaceableGroup()
        val resultModifier = clickableA.padding(
            start = startPadding.dp,
            end = 16.dp,
        )
        
        // The sizing modifier chosen here is part of the returned modifier
        val sizedModifier = if (text != null) {
            // Any non-null text, empty or not, makes the switch fill the available width.
            resultModifier.fillMaxWidth()
        } else {
            resultModifier.wrapContentWidth()
        }
        composer.endReplaceableGroup()
        return sizedModifier
    }
}
