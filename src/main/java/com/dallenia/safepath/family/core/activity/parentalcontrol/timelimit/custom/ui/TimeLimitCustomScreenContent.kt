/*
 * Draws the custom time limits screen body from a loading flag and an optional UI state. When
 * loading is true, a loading dialog is drawn first, and with a null state nothing else follows.
 * With a state, an allow-app dialog may appear, driven by a remembered copy of shouldShowDialog.
 * The body then shows either SearchScreen or a top bar over TimeLimitsScaffold, depending on
 * searchEnabled. onEvent reaches every child and every dialog callback, while only the top bar's
 * back item uses onBackPressed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.a3
import androidx.compose.runtime.a5
import androidx.compose.runtime.c4
import androidx.compose.runtime.d5
import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import kotlin.jvm.internal.Lambda

/**
 * All five values are fixed at construction, and invoke draws with whatever composer the caller
 * passes; the layout scope argument is not read.
 */
class TimeLimitCustomScreenContent(
    private val loading: Boolean,
    private val state: CustomTimeLimitsUiState?,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val onBackPressed: () -> Unit,
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.layout.f0, m, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.f0, composer: m, composerCount: Int) {
        // When the masked composerCount equals 16 and C() returns true, only X() is called and the
        // body is not drawn.
        if ((composerCount and 0x51) == 16 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            val composer1 = composer as w0
            composer1.d0(620838768)
            // The loading dialog does not replace the rest: loading true with a non-null state
            // draws both.
            if (this.loading) {
                Dialogs.MessageDialog(UITextResource(R.string.view_loading), composer1, 0)
            }
            // This u(false) and the d0 above run on every pass, whatever the value of loading.
            composer1.u(false)
            val state = this.state
            // A null state leaves the screen with at most the loading dialog.
            if (state != null) {
                val shouldShowDialog = state.categoryStateDialog.shouldShowDialog
                composer1.d0(620838996)
                val dialogChanged = composer1.h(shouldShowDialog)
                var showDialogState = composer1.F()
                val empty = androidx.compose.runtime.l.a
                // A holder from y0 seeded with shouldShowDialog is built and stored with p0 only
                // when h(shouldShowDialog) is true or the slot read by F() is still the empty
                // marker; otherwise the holder stored on an earlier pass is reused.
                if (dialogChanged || showDialogState === empty) {
                    showDialogState = com.bumptech.glide.DisplayHelpers.y0(state.categoryStateDialog.shouldShowDialog, d5.a)
                    composer1.p0(showDialogState)
                }
                val showDialog: a5<Boolean> = showDialogState as o2<Boolean>
                composer1.u(false)
                composer1.d0(620839141)
                // AllowAppDialog is composed only while the holder is true, and isCategoryDialog
                // is passed to it unchanged.
                if (showDialog.value) {
                    val isCategoryDialog = state.categoryStateDialog.isCategoryDialog
                    composer1.d0(620839316)
                    val dismissChanged = composer1.i(this.onEvent)
                    val dismissEvent = this.onEvent
                    var dismissAction = composer1.F()
                    // The dismiss callback wraps onEvent in OnDismissAction and is rebuilt only
                    // when i(onEvent) is true or nothing is stored yet, so an unchanged onEvent
                    // keeps the same callback object.
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = OnDismissAction(dismissEvent)
                        composer1.p0(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composer1.u(false)
                    composer1.d0(620839458)
                    val confirmChanged = composer1.i(this.onEvent)
                    val confirmEvent = this.onEvent
                    var confirmAction = composer1.F()
                    // The confirm callback follows the same caching rule but wraps onEvent in
                    // EmitFalseEventAction.
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = EmitFalseEventAction(confirmEvent)
                        composer1.p0(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    composer1.u(false)
                    AllowAppDialog(isCategoryDialog, onDismiss, onConfirm, composer1, 0)
                }
                composer1.u(false)
                // The body modifier is f2.d applied to the base modifier, with the theme's
                // background colour behind it.
                val modifier = BillingDebugUtils.background(
                    f2.d(androidx.compose.ui.m.c),
                    DSThemes.getColorScheme(composer1).background,
                    androidx.compose.ui.graphics.y.a_3
                )
                val content = state
                val onEvent = this.onEvent
                val timeLimitActionValidator = this.timeLimitActionValidator
                val onBackPressed = this.onBackPressed
                composer1.d0(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.e0.a(
                    androidx.compose.foundation.layout.l.c,
                    androidx.compose.ui.a.k,
                    composer1
                )
                composer1.d0(-1323940314)
                val compositeKeyHash = composer1.N
                val localMap: a3 = composer1.p()
                val factory = androidx.compose.ui.node.n.b
                val skippableContent = androidx.compose.ui.layout.v.m(modifier)
                if (composer1.a_3 !is androidx.compose.runtime.e) {
                    com.bumptech.glide.DisplayHelpers.p0()
                }
                composer1.g0()
                if (composer1.M) {
                    composer1.o(factory)
                } else {
                    composer1.r0()
                }
                ComposeUpdater.set(composer1, measurePolicy, androidx.compose.ui.node.n.e)
                ComposeUpdater.set(composer1, localMap, androidx.compose.ui.node.n.d)
                val setCompositeKeyHash = androidx.compose.ui.node.n.f
                if (composer1.M || composer1.F() != compositeKeyHash) {
                    android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
                }
                android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, c4(composer1), composer1, 2058660585)
                // searchEnabled chooses the whole body: true draws only SearchScreen with no top
                // bar, and false draws the top bar followed by TimeLimitsScaffold.
                if (content.searchEnabled) {
                    composer1.d0(-1585613052)
                    SearchScreen(content, onEvent, timeLimitActionValidator, composer1, 8)
                    composer1.u(false)
                } else {
                    composer1.d0(-1585612826)
                    val title = com.afollestad.materialdialogs.utils.a.A0(R.string.timelimits_custom_limits, composer1)
                    val profile: Profile? = content.profile
                    // The subtitle is the profile's name, or null when the state has no profile.
                    val subtitle = profile?.name
                    composer1.d0(-1585612570)
                    val backChanged = composer1.i(onBackPressed)
                    var backAction = composer1.F()
                    // The back callback wraps onBackPressed in BackPressedAction and is rebuilt
                    // only when i(onBackPressed) is true or no value is stored yet.
                    if (backChanged || backAction === empty) {
                        backAction = BackPressedAction(onBackPressed)
                        composer1.p0(backAction)
                    }
                    // TopBar receives the title, the subtitle, null in its third slot and the back
                    // navigation item built from the cached back action.
                    AppBarContent.TopBar(
                        title,
                        subtitle,
                        null,
                        com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer1, false, 0, backAction as () -> Unit, 3),
                        composer1,
                        3072,
                        4
                    )
                    TimeLimitsScaffold(content, onEvent, timeLimitActionValidator, composer1, 8)
                    composer1.u(false)
                }
                // j3.D runs after either branch with the same arguments, so both branches end the
                // same way.
                j3.D(composer1, false, true, false, false)
            }
        }
    }
}
