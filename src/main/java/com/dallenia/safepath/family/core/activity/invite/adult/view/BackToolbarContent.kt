/*
 * Builds the camera-denied app bar: a back navigation item that calls onBackClicked, a title read
 * from camera_denied_toolbar_title, and debug items derived from the current Context. The back
 * lambda is kept in the composer's remembered slot, so it is rebuilt only when the callback
 * changes. Two replaceable groups wrap the work and are closed before the AppBarContent object is
 * returned.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

class BackToolbarContent(
    private val onBackClicked: () -> Unit,
): Function2<Composer, Int, Any> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int
    ): Any {
        composer.startReplaceableGroup(924814333)
        composer.startReplaceableGroup(1489528421)
        val callbackChanged = composer.changed(onBackClicked)
        var backAction = composer.rememberedValue()
        // Composer.Empty marks a first composition with nothing remembered. A new lambda is stored
        // then, or when onBackClicked differs from the previous call.
        if (callbackChanged || backAction == Composer.Empty) {
            backAction = { onBackClicked() }
            composer.updateRememberedValue(backAction)
        }
        val navigationIconButtons = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
            composer,
            false,
            0,
            backAction as () -> Unit,
            3
        )
        AppBarContent.AppBarWithTitle(
            com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.camera_denied_toolbar_title,
                composer
            ),
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext)),
            navigationIconButtons,
            composer,
            4096,
            6
        )
        // Both the inner group and the outer group opened first are closed here.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return AppBarContent
    }
}
