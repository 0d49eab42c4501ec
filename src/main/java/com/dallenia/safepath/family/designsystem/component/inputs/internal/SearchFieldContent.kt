package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.text.c2
import androidx.compose.foundation.text.d2
import androidx.compose.foundation.text.e2
import androidx.compose.material3.b9
import androidx.compose.material3.w8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.r0
import androidx.compose.ui.p
import androidx.compose.ui.text.input.t0
import androidx.compose.ui.text.j0
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Lays out the single-line search text field with themed colors, a keyboard search action and the
 * decoration box.
 */
class SearchFieldContent(
    private val modifier: p,
    private val onSearch: (String) -> Unit,
    private val value: String,
    private val dirty: Int,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val mergedTextStyle: j0,
    private val interactionSource: androidx.compose.foundation.interaction.m,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val colors: w8,
    private val placeholder: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Applies the minimum sizes from b9 to the caller's modifier.
            val sizedModifier = f2.a(modifier, b9.c, b9.b)
            val composerImpl = composer as w0
            // Opens two nested groups for the color lookup; each is closed by one of the two
            // u(false) calls below.
            composerImpl.d0(-1081279001)
            composerImpl.d0(857516801)
            val textColor = androidx.compose.ui.graphics.y.c(
                DSThemes.getColorScheme(composerImpl).onBackground.a
            )
            composerImpl.u(false)
            // The text color is held as state and also used for the cursor brush.
            val textColorState = com.bumptech.glide.d.D0(androidx.compose.ui.graphics.r(textColor), composerImpl)
            composerImpl.u(false)
            val cursorColor = (textColorState.value as androidx.compose.ui.graphics.r).a
            val cursorBrush = r0(cursorColor)
            val visualTransformation = t0.b
            // Sets keyboard options with the IME action that triggers the search handler below.
            val keyboardOptions = e2(3, 7)
            // Keeps the keyboard search handler while the callback and value stay the same.
            composerImpl.d0(511388516)
            val inputsChanged = composerImpl.g(onSearch) or composerImpl.g(value)
            var onImeSearch = composerImpl.F()
            // The handler captures value, so it is rebuilt whenever the value or callback changes,
            // or when nothing is remembered yet.
            if (inputsChanged || onImeSearch == androidx.compose.runtime.l.a) {
                onImeSearch = KeyboardSearchAction(value, onSearch)
                composerImpl.p0(onImeSearch)
            }
            composerImpl.u(false)
            @Suppress("UNCHECKED_CAST")
            val keyboardActions = d2(null, onImeSearch as Function1<c2, Unit>, 47)
            val decorationBox = a.z(
                composerImpl,
                -1153376240,
                SearchDecorationBox(
                    value,
                    enabled,
                    interactionSource,
                    leadingIcon,
                    trailingIcon,
                    colors,
                    dirty,
                    placeholder,
                ),
            )
            // Single line, with min and max lines of 1, so the IME action fires instead of
            // inserting a newline; the value and callback flags come straight from dirty.
            com.bumptech.glide.c.g(
                value, onValueChange, sizedModifier, enabled, false, mergedTextStyle, keyboardOptions,
                keyboardActions, true, 1, 1, visualTransformation, null, interactionSource, cursorBrush,
                decorationBox, composerImpl,
                (dirty and 0xe) or 0x36186000 or (dirty and 0x70) or (dirty and 0x1c00),
                199734,
                4096,
            )
        }
    }
}
