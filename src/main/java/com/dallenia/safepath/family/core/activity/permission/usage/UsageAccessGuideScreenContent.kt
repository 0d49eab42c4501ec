/*
 * Composes the usage-access guide body in a receiver scope. The body is a layout whose modifier
 * carries scrollState and the 16f padding. It holds a header, three numbered step badges, a
 * two-button group and, while dialogState reads true, a confirmation dialog. buttonText feeds both
 * the first step's formatted string and the primary button label, so the instructions name the
 * button shown. Every click handler wraps onClickAction, and the skip and dialog handlers also
 * receive dialogState. Each handler is cached in the composer across compositions.
 */
package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.foundation.d4
import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.l0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.geofence.ComposeUpdater

/**
 * Holds the values the body reads on every composition: onClickAction is the one callback all four
 * handlers are built from, and dialogState both gates the dialog and is handed to three of them.
 */
class UsageAccessGuideScreenContent(
    private val buttonText: String,
    private val onClickAction: kotlin.jvm.functions.k,
    private val dialogState: o2<Boolean>
) : kotlin.jvm.internal.l(3), kotlin.jvm.functions.o {
    /**
     * Arguments arrive untyped and are cast in place, so a receiver, composer or changed value of
     * another type fails with ClassCastException before anything is composed.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as f0
        val composer = composerArg as androidx.compose.runtime.m
        val changed = (changedArg as Number).toInt()
        NullChecks.checkNotNullParameter(scope, "\$this\$BaseScreen")
        var dirty = changed
        // The scope's flag is computed here only when the bits under mask 0xe are clear:
        // composerImpl.g(scope) true ORs in 4 and false ORs in 2, so changed 0 becomes dirty 4 or
        // 2; otherwise the caller's bits are used as given.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as w0).g(scope)) 4 else 2)
        }
        // Skip when nothing relevant changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same scrollState object goes into the layout's modifier and is the first
            // argument to twoButtonGroup, so both receive one shared state.
            val scrollState: d4 = androidx.compose.foundation.r.o(composer)
            val modifier = f0.a(
                scope,
                androidx.compose.foundation.r.q(f2.e(androidx.compose.ui.m.c, 1.0f), scrollState)
            )
            // The same 16f is the padding argument below and the gap composed right after the
            // header, so changing it changes both.
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.b.r(modifier, 0.0f, spacing, 1)
            val composerImpl = composer as w0
            composerImpl.d0(-483455358)
            val measurePolicy: l0 = e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl)
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap: a3 = composerImpl.p()
            val factory = androidx.compose.ui.node.n.b
            val content = androidx.compose.ui.layout.v.m(paddedModifier)
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(factory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.updateNode(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.updateNode(composerImpl, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The hash is written when composerImpl.M is true or when the value cached by
            // composerImpl.F() differs from compositeKeyHash, so an unchanged hash skips the
            // write.
            if (composerImpl.M || !NullChecks.areEqual(composerImpl.F(), compositeKeyHash)) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composerImpl), composerImpl, 2058660585)
            ContentLayout.INSTANCE.header(
                null, null,
                UITextResource(StringResourceIds.usage_permission_title),
                null, null, null,
                UITextResource(StringResourceIds.usage_permission_description),
                null, null, null, null, composerImpl, 0, 0, 1979
            )
            com.bumptech.glide.c.k(spacing, composerImpl, 6)
            composerImpl.d0(1992118088)
            composerImpl.d0(92977370)
            // buttonText is the format argument of the first step only, keeping that step's
            // wording in line with the primary button label; the other two steps take no
            // arguments.
            val steps = com.afollestad.materialdialogs.utils.b.t0(
                arrayOf(
                    com.afollestad.materialdialogs.utils.a.B0(StringResourceIds.usage_permission_first_step, arrayOf<Any>(buttonText), composerImpl),
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.usage_permission_second_step, composerImpl),
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.usage_permission_third_step, composerImpl)
                )
            )
            composerImpl.u(false)
            var index = 0
            // Badges are numbered from one, so the first step shows "1" and the third "3"; index
            // starts at 0 and only grows, so the negative branch is not taken for this list.
            for (step in steps) {
                val number = index + 1
                if (index < 0) {
                    com.afollestad.materialdialogs.utils.b.R0()
                }
                BadgeLayouts.INSTANCE.badgeItem(BadgeType.NUMBER, number.toString(), StringText(step), null, null, null, null, composerImpl, 0, 120)
                index = number
            }
            j3.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
            val buttonGroup = ButtonGroupComposables.INSTANCE
            composerImpl.d0(1992118484)
            // The cached handler is reused; it is rebuilt and stored again only when
            // composerImpl.i(onClickAction) returns true or the cached value is still the empty
            // sentinel.
            val primaryChanged = composerImpl.i(onClickAction)
            var primaryAction: Any? = composerImpl.F()
            val empty: com.google.firebase.heartbeatinfo.d = androidx.compose.runtime.l.a
            if (primaryChanged || primaryAction === empty) {
                primaryAction = UsageButtonClickAction(onClickAction)
                composerImpl.p0(primaryAction)
            }
            val primaryClick = primaryAction as kotlin.jvm.functions.a
            composerImpl.u(false)
            val negativeText = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.usage_permission_negative_button, composerImpl)
            composerImpl.d0(1992118698)
            // Cached the same way as the primary handler, keyed on onClickAction, with dialogState
            // captured when the handler is built.
            val skipChanged = composerImpl.i(onClickAction)
            var skipAction: Any? = composerImpl.F()
            if (skipChanged || skipAction === empty) {
                skipAction = SkipDialogOpenAction(dialogState, onClickAction)
                composerImpl.p0(skipAction)
            }
            val skipClick = skipAction as kotlin.jvm.functions.a
            composerImpl.u(false)
            buttonGroup.twoButtonGroup(scrollState, buttonText, false, false, primaryClick, negativeText, false, false, skipClick, composerImpl, 0, 204)
            // The dialog and its text resources are composed and resolved only while
            // dialogState.getValue() is true.
            if (dialogState.getValue()) {
                val dialogs = Dialogs.INSTANCE
                val title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.dialog_title_are_you_sure, composerImpl)
                val description = UITextResource(StringResourceIds.usage_permission_dialog_description)
                val yesText = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.yes, composerImpl)
                val noText = com.afollestad.materialdialogs.utils.a.A0(com.dallenia.safepath.family.shared.StringResourceIds.no, composerImpl)
                composerImpl.d0(1992119443)
                val enableChanged = composerImpl.i(onClickAction)
                var enableAction: Any? = composerImpl.F()
                if (enableChanged || enableAction === empty) {
                    enableAction = DialogEnableConfirmAction(dialogState, onClickAction)
                    composerImpl.p0(enableAction)
                }
                val enableClick = enableAction as kotlin.jvm.functions.a
                composerImpl.u(false)
                composerImpl.d0(1992119185)
                val declineChanged = composerImpl.i(onClickAction)
                var declineAction: Any? = composerImpl.F()
                if (declineChanged || declineAction === empty) {
                    declineAction = DialogDeclineAction(dialogState, onClickAction)
                    composerImpl.p0(declineAction)
                }
                val declineClick = declineAction as kotlin.jvm.functions.a
                composerImpl.u(false)
                dialogs.confirmationDialog(title, description, noText, false, enableClick, yesText, false, declineClick, null, null, composerImpl, 0, 0, 840)
            }
        }
        return kotlin.p.a
    }
}
