@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The button group's column, 16 padded above and below; while the screen's content still runs
 * under the group (it can scroll further), the group draws its top shadow.
 */
@Composable
fun ButtonGroupColumn(scrollState: ScrollState?, content: Function2<Composer, Int, Unit>) {
    val isScrolled = remember { derivedStateOf(IsScrolledLambda(scrollState)) }
    val modifier = if (isScrolled.value) ConditionalShadowModifierLambda.INSTANCE.invoke(Modifier) else Modifier
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content.invoke(currentComposer, 0)
    }
}

/** Whether content is left under the group: the scroll can still move forward (never with no scroll state). */
class IsScrolledLambda(private val scrollState: ScrollState?) : Function0<Boolean> {
    override fun invoke(): Boolean = scrollState != null && scrollState.canScrollForward
}

/** Restarts ButtonGroupLayout.renderButtonGroup with its captured arguments. */
class ButtonGroupLayoutRestartLambda(
    private val scrollState: ScrollState?,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ButtonGroupLayout.renderButtonGroup(scrollState, content, composer, updateChangedFlags(changed or 1))
    }
}
