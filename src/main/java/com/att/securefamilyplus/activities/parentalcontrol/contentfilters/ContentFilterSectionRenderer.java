package com.att.securefamilyplus.activities.parentalcontrol.contentfilters;

import androidx.compose.foundation.lazy.k0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.x0;
import androidx.work.impl.j0;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CategoryMode;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersRenderer;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.p;

public final class ContentFilterSectionRenderer implements ContentFiltersRenderer {

  @Override
  public final void render(
      ContentFiltersUiState uiState,
      kotlin.jvm.functions.k onUiStateChanged,
      ContentFiltersHelpScreenData helpScreenData,
      Composer composer,
      int $changed) {
    NullChecks.checkNotNullParameter(uiState, "uiState");
    NullChecks.checkNotNullParameter(onUiStateChanged, "onUiStateChanged");
    NullChecks.checkNotNullParameter(helpScreenData, "screenData");

    ComposerImpl composer2 = (ComposerImpl) composer;
    // Group start with its own key; it is matched by the group end that composer2.w() performs
    // further down.
    composer2.e0(-143295608);

    // Each parameter has a 3-bit slot in $dirty: uiState in bits 1-3, onUiStateChanged in bits
    // 4-6, helpScreenData in bits 7-9.
    int $dirty = $changed;
    if (($changed & 14) == 0) {
      $dirty |= composer2.g(uiState) ? 4 : 2;
    }
    if (($changed & 112) == 0) {
      $dirty |= composer2.i(onUiStateChanged) ? 32 : 16;
    }
    if (($changed & 896) == 0) {
      $dirty |= composer2.g(helpScreenData) ? 256 : 128;
    }
    // 731 masks the change bits of all three slots, and 146 means all three are unchanged; body
    // work is skipped only then, and only if the composer allows skipping.
    if (($dirty & 731) != 146 || !composer2.C()) {

      final k0 listState;
      listState = j0.x0(0, composer2, 3);

      composer2.d0(-482299422);
      // Scroll to the requested position once the list is shown
      if (helpScreenData.scrollToPosition > 0) {
        x0.d(
            p.a,
            new ScrollToPositionEffect(listState, helpScreenData, null),
            composer2);
      }
      // Closes the conditional group opened just above, whether or not the effect ran.
      composer2.u(false);

      ContentFiltersScaffoldContent lambda2 =
          new ContentFiltersScaffoldContent(listState, helpScreenData, uiState, onUiStateChanged);

      androidx.work.impl.model.f.d(
          null,
          false,
          null,
          null,
          null,
          null,
          null,
          androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 572431399, true, lambda2),
          composer2,
          12582912,
          127
          );
    } else {
      // Skips the body and reuses the previous output.
      composer2.X();
    }
    i3 scope = composer2.w();

    if (scope != null) {
      // Lets the renderer recompose itself with the same arguments and the original $changed
      // value.
      scope.d =
          new RenderRestartBlock(this, uiState, onUiStateChanged, helpScreenData, $changed);
    }
  }

  @Override
  public int getModeLabel(CategoryMode section) {
    NullChecks.checkNotNullParameter(section, "section");
    // Both modes return the same value, 3.
    switch (section) {
      case Ignore:
      case Categories:
        return 3;
    }

    // Thrown only for a mode not handled by the switch.
    throw new NoWhenBranchMatchedException();
  }
}
