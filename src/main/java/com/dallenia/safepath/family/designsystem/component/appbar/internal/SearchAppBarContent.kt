package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.c2
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.e2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.v
import androidx.compose.material3.ha
import androidx.compose.runtime.d5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w0
import androidx.compose.ui.focus.t
import androidx.compose.ui.graphics.r
import androidx.compose.ui.graphics.y
import androidx.compose.ui.platform.b2
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.DesignSystemResources
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import kotlin.jvm.internal.Lambda

/**
 * Row content for the search bar. It owns the query text state, so the text survives recomposition
 * even though the parent only receives it through onTextChange.
 */
class SearchAppBarContent(
    private val placeholder: String,
    private val dirty: Int,
    private val focusRequester: t?,
    private val onTextChange: (String) -> Unit,
) : Lambda<Unit>(3), Function3<d2, androidx.compose.runtime.Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: d2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // If the caller passed no change bits for rowScope (bits 1–3 are zero), they are worked
        // out here: 4 if the composer reports rowScope as changed, 2 if not.
        val dirtyFlags = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
        // Skips recomposition when nothing changed and the composer allows it.
        if ((dirtyFlags and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as w0
            composerImpl.d0(-492369756)
            // The text state is stored in the composition on the first pass only. Later passes get
            // the same object back, so what the user typed is kept.
            var textState = composerImpl.F()
            val empty = androidx.compose.runtime.l.a
            if (textState === empty) {
                // The query always starts empty. Nothing outside this lambda can seed it.
                textState = com.bumptech.glide.d.y0("", d5.a)
                composerImpl.p0(textState)
            }
            composerImpl.u(false)
            val text = textState as MutableState<*>
            val modifier = androidx.compose.ui.m.c
            val boxModifier = androidx.compose.foundation.layout.b.t(
                f2.c((rowScope as e2).c(modifier, true)), 16f, 0.0f,
                0.0f, 0.0f, 14
            )
            // An empty query uses one alignment and a non-empty query the other. This keeps the
            // placeholder and the typed text in separate positions.
            val contentAlignment = if ((text.value as String) == "") androidx.compose.ui.a.c else androidx.compose.ui.a.d
            composerImpl.d0(733328855)
            val boxMeasurePolicy = v.c(contentAlignment, false, composerImpl)
            composerImpl.d0(-1323940314)
            val boxLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val boxContent = androidx.compose.ui.layout.v.m(boxModifier)
            // This is checked once and reused for the row node below, since both nodes use the
            // same composer.
            val hasApplier = composerImpl.a_3 is androidx.compose.runtime.e
            if (!hasApplier) {
                com.bumptech.glide.d.p0()
            }
            composerImpl.g0()
            // M is true while nodes are being inserted, so a new node is created only then. On
            // later passes the existing node is reused.
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val measurePolicySetter = androidx.compose.ui.node.n.e
            ComposeUpdater.set(composerImpl, boxMeasurePolicy, measurePolicySetter)
            val localsSetter = androidx.compose.ui.node.n.d
            android.support.v4.media.c.z(0, boxContent, j3.g(composerImpl, boxLocals, localsSetter, composerImpl), composerImpl, 2058660585)
            composerImpl.d0(-1269241141)
            // The placeholder shows only while the query is empty, drawn at 50% alpha of
            // onBackground. The clear icon below uses the opposite condition, so the two never
            // appear together.
            if ((text.value as String).isEmpty()) {
                val placeholderStyle = DSThemes.getTypography(composerImpl).input.toTextStyle()
                ha.b(
                    placeholder, null,
                    r.b(y.c(DSThemes.getColorScheme(composerImpl).onBackground.value), 0.5f),
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, placeholderStyle, composerImpl,
                    dirty and 0xe, 3120, 55290
                )
            }
            composerImpl.u(false)
            val centerVertically = androidx.compose.ui.a.i
            composerImpl.d0(693286680)
            val rowMeasurePolicy = c2.a(androidx.compose.foundation.layout.l.a, centerVertically, composerImpl)
            composerImpl.d0(-1323940314)
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.v.m(modifier)
            if (!hasApplier) {
                com.bumptech.glide.d.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, rowMeasurePolicy, measurePolicySetter)
            android.support.v4.media.c.z(0, rowContent, j3.g(composerImpl, rowLocals, localsSetter, composerImpl), composerImpl, 2058660585)
            val rowScopeInstance = e2.a
            // With no focusRequester the plain modifier is used, so the field can still be focused
            // by touch but not from code.
            val focusModifier: androidx.compose.ui.p =
                if (focusRequester != null) androidx.compose.ui.focus.b.k(focusRequester) else modifier
            val focusManager = composerImpl.m(b2.f) as androidx.compose.ui.focus.i
            val textFieldModifier = rowScopeInstance.c(modifier, true).h(focusModifier)
            val value = text.value as String
            val textStyle = DSThemes.getTypography(composerImpl).input.toTextStyle()
            // The keyboard action clears focus from the field rather than submitting anything. Any
            // search work is done only through onTextChange.
            val keyboardActions = androidx.compose.foundation.text.d2(ClearFocusAction(focusManager), null, 62)
            composerImpl.d0(511388516)
            // The change callback is rebuilt only when the text state or onTextChange differs.
            // Otherwise the cached instance is reused, so the field does not see a new lambda on
            // every pass.
            val textChanged = composerImpl.g(text) or composerImpl.g(onTextChange)
            var onValueChange = composerImpl.F()
            if (textChanged || onValueChange === empty) {
                onValueChange = SearchTextChangeAction(text, onTextChange)
                composerImpl.p0(onValueChange)
            }
            composerImpl.u(false)
            com.bumptech.glide.c.g(
                value, onValueChange as (String) -> Unit, textFieldModifier, false, false, textStyle, null,
                keyboardActions, true, 0, 0, null, null, null, null, null, composerImpl, 100663296, 0, 65112
            )
            composerImpl.d0(-1269239662)
            // The clear button exists only for non-empty text. Its action is cached by the same
            // identity rule as the change callback.
            if ((text.value as String).length > 0) {
                val closeIcon = DesignSystemResources.ic_24_controls_close
                val iconColor = DSThemes.getColorScheme(composerImpl).onBackground
                composerImpl.d0(511388516)
                val clearChanged = composerImpl.g(text) or composerImpl.g(onTextChange)
                var onClear = composerImpl.F()
                if (clearChanged || onClear === empty) {
                    onClear = ClearSearchTextAction(text, onTextChange)
                    composerImpl.p0(onClear)
                }
                composerImpl.u(false)
                com.afollestad.materialdialogs.utils.a.k(
                    null, closeIcon, iconColor, null,
                    onClear as () -> Unit, null, composerImpl, 0, 41
                )
            }
            // These two calls close the row and then the box, in reverse of the order they were
            // opened. Swapping or dropping one unbalances the composer's node stack.
            j3.D(composerImpl, false, false, true, false)
            j3.D(composerImpl, false, false, true, false)
            // This closes the last group that is still open. Each d0 in this branch must be
            // matched by a u(false) before returning.
            composerImpl.u(false)
        }
    }
}
