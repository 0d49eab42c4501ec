package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.material3.m2
import androidx.compose.runtime.b3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.r0
import androidx.compose.ui.graphics.vector.a0
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.k
import androidx.compose.ui.graphics.vector.l
import androidx.compose.ui.graphics.vector.o
import androidx.compose.ui.graphics.vector.p0
import androidx.compose.ui.graphics.vector.t
import androidx.compose.ui.graphics.vector.u
import androidx.compose.ui.graphics.vector.v
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Draws the search icon and runs the search with the current query when it is tapped.
 */
class SearchIconButton(
    private val dirty: Int,
    private val query: MutableState<String>,
    private val onSearch: (String) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // When the flags report no change and the composer allows skipping, the earlier output is
        // kept.
        if ((value and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Builds the filled search icon once and caches it.
            var searchIcon = NullChecks.cachedSearchIcon
            // The icon lives in a shared static field, so the path is built only by the first draw
            // that finds it empty; later buttons reuse that vector.
            if (searchIcon == null) {
                // The viewport is 24 by 24 units, the same as the default size, so path
                // coordinates map one to one.
                val builder = f("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val defaultFillType = p0.a
                val fill = r0(androidx.compose.ui.graphics.r.b)
                val path = b3(1)
                val moveTo = o(15.5f, 14.0f)
                val nodes = path.a
                nodes.add(moveTo)
                nodes.add(u(-0.79f))
                nodes.add(v(-0.28f, -0.27f))
                nodes.add(l(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f))
                nodes.add(l(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f))
                path.c(3.0f, 5.91f, 3.0f, 9.5f)
                path.c(5.91f, 16.0f, 9.5f, 16.0f)
                nodes.add(t(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f))
                nodes.add(v(0.27f, 0.28f))
                nodes.add(a0(0.79f))
                nodes.add(v(5.0f, 4.99f))
                path.b(20.49f, 19.0f)
                nodes.add(v(-4.99f, -5.0f))
                val close = k.c
                // This close ends the outer outline; the nodes that follow start a second subpath.
                nodes.add(close)
                nodes.add(o(9.5f, 14.0f))
                nodes.add(l(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f))
                path.c(7.01f, 5.0f, 9.5f, 5.0f)
                path.c(14.0f, 7.01f, 14.0f, 9.5f)
                path.c(11.99f, 14.0f, 9.5f, 14.0f)
                nodes.add(close)
                // Adds the collected nodes with a solid fill before the vector is built.
                f.a(builder, nodes, fill)
                searchIcon = builder.b()
                NullChecks.cachedSearchIcon = searchIcon
            }
            val composerImpl = composer as w0
            // Keeps the click handler while the callback and query state stay the same.
            composerImpl.d0(511388516)
            // The action is rebuilt only when the callback or query state changed, or the slot is
            // still empty.
            val inputsChanged = composerImpl.g(onSearch) or composerImpl.g(query)
            var onClick = composerImpl.F()
            if (inputsChanged || onClick == androidx.compose.runtime.l.a) {
                onClick = SearchAction(query, onSearch)
                composerImpl.p0(onClick)
            }
            // Closes the group opened by d0; the two must stay paired.
            composerImpl.u(false)
            @Suppress("UNCHECKED_CAST")
            m2.c(
                searchIcon,
                "",
                RxSchedulers.clickableModifier(onClick as Function0<Unit>, composerImpl),
                0L,
                composerImpl,
                48,
                8,
            )
        }
    }
}
