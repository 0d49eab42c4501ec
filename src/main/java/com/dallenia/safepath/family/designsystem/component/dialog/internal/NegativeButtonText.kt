/*
 * Content lambda for a negative button label: it shows the captured text in the theme's button
 * style, colored critical or normal from the DSThemes card styles according to
 * $negativeIsCritical.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.layout.d2
import androidx.compose.material3.ha
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.text.j0
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import kotlin.jvm.internal.Lambda

public class NegativeButtonText(
    private val `$negativeButtonText`: String,
    private val `$$dirty`: Int,
    private val `$negativeIsCritical`: Boolean
) : Lambda<Unit>(3), (d2, Composer, Int) -> Unit {
  public override operator fun invoke(rowScope: d2, composer: Composer, flags: Int) {
    // Example: flags 16 gives 16 under mask 0x51, so the body is skipped if the composer allows;
    // flags 17 gives 17, so it recomposes.
    if ((flags and 0x51) == 16 && (composer as Composer).skipping) {
      composer.skipToGroupEnd()
    } else {
      val dialogTypography: j0 = DSThemes.getTypography(composer).button.textStyle()
      val buttonTextColor: Color2
      if (`$negativeIsCritical`) {
        val composerImpl: w0 = composer as w0
        composerImpl.d0(-222782753)
        buttonTextColor = DSThemes.getCardStyles(composerImpl).critical
        composerImpl.u(false)
      } else {
        val composerImpl: w0 = composer as w0
        composerImpl.d0(-222782650)
        buttonTextColor = DSThemes.getCardStyles(composerImpl).normal
        composerImpl.u(false)
      }
      val textColor: Long = androidx.compose.ui.graphics.y.c(buttonTextColor.value)
      // `$$dirty` shr 15 and 14 moves bits 16 to 18 down to bits 1 to 3 (0x20000 becomes 4), and
      // these are passed as the changed flags for the text argument.
      ha.b(`$negativeButtonText`, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, dialogTypography, composer, `$$dirty` shr 15 and 14, 0, 65530)
    }
  }
}
