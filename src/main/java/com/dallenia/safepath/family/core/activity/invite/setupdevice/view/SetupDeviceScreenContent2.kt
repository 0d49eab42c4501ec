/*
 * Builds the top app bar for the QR code step from a ScanQRCodeUiState and returns the
 * AppBarContent object it drew with. The bar shows the send-invite header title with profileName
 * as subtitle, a back item driven by ScanQrCodeBackClickHandler, and the debug items for the
 * current Context. A skip title item follows the debug items only while hideSkipButton is false.
 * Each click handler is kept and rebuilt only when the onEvent check reports a change or the
 * stored value is Composer.Empty.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ScanQRCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAppBarItem

class SetupDeviceScreenContent2(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
  private val uiState: ScanQRCodeUiState
) : (Composer, Int) -> Any {
  override fun invoke(composer: Composer, changed: Int): Any {
    val impl = composer as ComposerImpl
    impl.d0(-1415671449)
    val appBarContent = AppBarContent
    impl.d0(-855861536)
    // The back handler is remembered and only recreated when onEvent changes.
    val backChanged = impl.i(onEvent)
    var backClick: Any? = impl.F()
    if (backChanged || backClick === Composer.Empty) {
      backClick = ScanQrCodeBackClickHandler(onEvent)
      impl.p0(backClick)
    }
    impl.u(false)
    val navigation: NavigationAppBarItem =
      com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(impl, false, 0, backClick as () -> Unit, 3)
    val title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_header_title, impl)
    val state = uiState
    val subtitle = state.profileName
    // When hideSkipButton is false, the list is the debug items followed by one skip item, so two
    // debug items give three entries; when it is true, only the debug items are passed.
    val additionalAppBarItems = if (!state.hideSkipButton) {
      impl.d0(-855861306)
      val skipTitle = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.skip, impl)
      impl.d0(-855861135)
      val skipChanged = impl.i(onEvent)
      var skipClick: Any? = impl.F()
      if (skipChanged || skipClick === Composer.Empty) {
        skipClick = ScanQrCodeSkipClickHandler(onEvent)
        impl.p0(skipClick)
      }
      impl.u(false)
      val skipItems = com.afollestad.materialdialogs.utils.b.s0(
        TitleAppBarItem(skipTitle, skipClick as () -> Unit)
      )
      val items = com.google.android.gms.common.wrappers.a.debugAppBarItems(impl.m(LocalContext) as Context) + skipItems
      impl.u(false)
      items
    } else {
      impl.d0(-855860953)
      val items = com.google.android.gms.common.wrappers.a.debugAppBarItems(impl.m(LocalContext) as Context)
      impl.u(false)
      items
    }
    appBarContent.appItem(title, subtitle, additionalAppBarItems, navigation, impl, 4096, 4)
    impl.u(false)
    return appBarContent
  }
}
