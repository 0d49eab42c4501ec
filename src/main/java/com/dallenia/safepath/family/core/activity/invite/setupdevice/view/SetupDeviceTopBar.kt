/*
 * Builds the top app bar for the set-up-device screen from a SetUpDeviceUiState and returns the
 * AppBarContent object it drew with. A back navigation item appears only when hideSkipButton is
 * true. Its click runs SkipClickHandler, which sends OnBackButtonClicked; otherwise no navigation
 * item is passed. The extra bar items come only from debugAppBarItems for the current Context.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceUiState
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem

class SetupDeviceTopBar(
  private val uiState: SetUpDeviceUiState,
  private val onEvent: (SetUpDeviceEvent) -> Unit
) : (Composer, Int) -> Any {
  override fun invoke(composer: Composer, changed: Int): Any {
    val impl = composer as ComposerImpl
    impl.d0(264330755)
    val appBarContent = AppBarContent
    impl.d0(-1410855740)
    val navigation: NavigationAppBarItem?
    if (uiState.hideSkipButton) {
      impl.d0(-1410855678)
      val backChanged = impl.i(onEvent)
      var backClick: Any? = impl.F()
      // The handler is rebuilt when the onEvent check returns true or the stored value is
      // Composer.Empty, and reused otherwise.
      if (backChanged || backClick === Composer.Empty) {
        backClick = SkipClickHandler(onEvent)
        impl.p0(backClick)
      }
      impl.u(false)
      navigation = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(impl, false, 0, backClick as () -> Unit, 3)
    } else {
      navigation = null
    }
    impl.u(false)
    appBarContent.appItem(
      "",
      null,
      com.google.android.gms.common.wrappers.a.debugAppBarItems(impl.m(LocalContext) as Context),
      navigation,
      impl,
      4102,
      6
    )
    impl.u(false)
    return appBarContent
  }
}
