/*
 * Composes a loading dialog's body: a column holding a status visual and a box holding one message
 * line. Both parts read the same Boolean from state.state, so they switch together: false gives an
 * r5.a call tinted from the theme plus the loading message, true gives the ic_checked image plus
 * the success message. Each container runs the same call sequence with its own measure policy and
 * modifier.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f2
import androidx.compose.material3.r5
import androidx.compose.runtime.a3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.l0
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.DesignSystemResources
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import kotlin.jvm.internal.Lambda

public class DialogBody(
    private val `$state`: DialogStateHolder,
    private val `$successMessage`: TextSource?,
    private val `$loadingMessage`: TextSource?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, flags: Int) {
    // Example: flags 2 gives 2 under mask 0xb, so the body is skipped when the composer allows it;
    // flags 3 gives 3, so the body always runs.
    if ((flags and 0xb) == 2 && (composer as Composer).skipping) {
      composer.skipToGroupEnd()
    } else {
      val companion: androidx.compose.ui.m = androidx.compose.ui.m.c
      // The modifier chain combines the constants 16, 40, 1, 164 and 8 with the surface color,
      // read from the current DSThemes scheme through this composer.
      val dialogModifier: androidx.compose.ui.p = BillingDebugUtils.background(f2.i(f2.e(
          androidx.compose.foundation.layout.b.q(companion, 16.0F, 40.0F), 1.0F), 164.0F, 0.0F, 2),
          DSThemes.getColorScheme(composer).surface, androidx.compose.foundation.shape.f.a(8.0F))
      val verticalArrangement: androidx.compose.foundation.layout.g = androidx.compose.foundation.layout.l.e
      val horizontalAlignment: androidx.compose.ui.e = androidx.compose.ui.a.l
      val state: DialogStateHolder = `$state`
      val successMessage: TextSource? = `$successMessage`
      val loadingMessage: TextSource? = `$loadingMessage`
      // The cast throws ClassCastException if the composer is not a w0; every later call goes
      // through composerImpl.
      val composerImpl: w0 = composer as w0
      // Column holding the status icon and the message
      composerImpl.d0(-483455358)
      val columnMeasurePolicy: l0 = androidx.compose.foundation.layout.e0.a(verticalArrangement,
          horizontalAlignment, composerImpl)
      composerImpl.d0(-1323940314)
      val currentCompositionLocalMap: a3 = composerImpl.p()
      val nodeFactory: androidx.compose.ui.node.m = androidx.compose.ui.node.n.b
      val materialize: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.v.m(dialogModifier)
      // Computed once and checked again before the inner box, so both containers use the same
      // result.
      val hasValidApplier: Boolean = composerImpl.a_3 is androidx.compose.runtime.e<*>
      if (!hasValidApplier) {
        com.bumptech.glide.DisplayHelpers.p0()
      }
      composerImpl.g0()
      if (composerImpl.M) {
        composerImpl.o(nodeFactory)
      } else {
        composerImpl.r0()
      }
      val measurePolicySetter: androidx.compose.ui.node.l = androidx.compose.ui.node.n.e
      ComposeUpdater.updateNode(composerImpl, columnMeasurePolicy, measurePolicySetter)
      val localMapSetter: androidx.compose.ui.node.l = androidx.compose.ui.node.n.d
      android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, materialize,
          j3.g(composerImpl, currentCompositionLocalMap, localMapSetter, composerImpl), composerImpl,
          2058660585)
      // The value is cast to Boolean, so a non-Boolean value throws; the same read is repeated
      // when choosing the message, which keeps icon and text in step.
      if (state.state.value as Boolean) {
        // The two branches pass different constants to d0 and each ends with u(false); a new
        // branch should follow the same bracket with a new constant.
        composerImpl.d0(-567477522)
        val iconModifier: androidx.compose.ui.p = f2.l(companion, 48.0F)
        androidx.compose.foundation.r.b(j0.o0(DesignSystemResources.ic_checked, composerImpl), null,
            iconModifier, null, null, 0.0F, null, composerImpl, 440, 120)
        composerImpl.u(false)
      } else {
        composerImpl.d0(-567477263)
        r5.a(null, androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composerImpl).accentHighContrast.value),
            2.0F, androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composerImpl).onSurfaceLight.value), 0,
            composerImpl, 384, 17)
        composerImpl.u(false)
      }
      com.bumptech.glide.c.k(12.0F, composerImpl, 6)
      // Box holding the message text
      val body2Modifier: androidx.compose.ui.p = androidx.compose.foundation.layout.b.r(companion, 16.0F, 0.0F, 2)
      composerImpl.d0(733328855)
      // The inner box repeats the column's sequence, reusing nodeFactory, measurePolicySetter and
      // localMapSetter, and differs only in its measure policy and body2Modifier.
      val boxMeasurePolicy: l0 = androidx.compose.foundation.layout.v.c(androidx.compose.ui.a.a, false, composerImpl)
      composerImpl.d0(-1323940314)
      val boxCompositionLocalMap: a3 = composerImpl.p()
      val createNode: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.v.m(body2Modifier)
      if (!hasValidApplier) {
        com.bumptech.glide.DisplayHelpers.p0()
      }
      composerImpl.g0()
      if (composerImpl.M) {
        composerImpl.o(nodeFactory)
      } else {
        composerImpl.r0()
      }
      ComposeUpdater.updateNode(composerImpl, boxMeasurePolicy, measurePolicySetter)
      android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, createNode,
          j3.g(composerImpl, boxCompositionLocalMap, localMapSetter, composerImpl), composerImpl, 2058660585)
      // Example: while the value is false this picks loadingMessage, and once it turns true it
      // picks successMessage; a null pick is passed on as is.
      val text: TextSource? = if (state.state.value as Boolean) successMessage else loadingMessage
      j0.j(text, DSThemes.getTypography(composerImpl).body2,
          DSThemes.getColorScheme(composerImpl).onSurfaceSecondary,
          androidx.compose.ui.text.style.l(3), null, false, false, null, composerImpl, 0, 240)
      // These two identical calls match the two containers started above, so their count must stay
      // equal to the number of containers.
      j3.D(composerImpl, false, true, false, false)
      j3.D(composerImpl, false, true, false, false)
    }
  }
}
