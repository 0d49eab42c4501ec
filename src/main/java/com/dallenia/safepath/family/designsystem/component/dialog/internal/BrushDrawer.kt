/*
 * Draw callback holding one captured brush; invoke casts the draw scope to s0, which throws
 * ClassCastException for any other scope type, and then makes two calls in a fixed order.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.ui.graphics.drawscope.f
import androidx.compose.ui.graphics.drawscope.g
import androidx.compose.ui.graphics.n
import androidx.compose.ui.node.s0
import kotlin.jvm.internal.Lambda

public class BrushDrawer(private val `$brush`: n) : Lambda<Unit>(1), (f) -> Unit {
  public override operator fun invoke(drawScope: f) {
    // Draws the content first, then the brush over it
    (drawScope as s0).a()
    g.i0(drawScope, `$brush`, 0L, 0L, 0.0F, null, 6, 62)
  }
}
