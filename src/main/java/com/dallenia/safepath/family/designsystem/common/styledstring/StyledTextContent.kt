/*
 * Holds the arguments of a styled text call so the composition can run it again. Invoking it with
 * a Composer passes every captured argument, that composer, the adjusted changed flags and default
 * to j0.j.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.styledstring

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

// Recomposes the styled text with the captured arguments
public class StyledTextContent(
    private val text: TextSource,
    private val style: TypeStyle,
    private val color: Color2,
    private val textAlign: TextAlign?,
    private val semantics: SemanticsPropertyReceiver.() -> Unit,
    private val hasScroll: Boolean,
    private val fillMaxWidth: Boolean,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The int passed in is not used, because the flags always come from the changed value captured
     * at construction.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // changed or 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7 and 7 stays
        // 7.
        j0.j(
            text,
            style,
            color,
            textAlign,
            semantics,
            hasScroll,
            fillMaxWidth,
            onTextLayout,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
