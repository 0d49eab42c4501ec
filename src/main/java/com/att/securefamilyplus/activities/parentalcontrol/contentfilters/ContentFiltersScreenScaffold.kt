/*
 * Builds the content filter help screen. It draws an app bar whose back item forwards to
 * screenData.onBackPressed, then a background-filled lazy list driven by scrollState. The list
 * holds five prebuilt ContentFilterLambdas items, then a sixth item built inline. That item shows
 * the sixth help section and, only while uiState.showKeyboard is true, a column with a
 * send-feedback row and a separator. The constructor values are captured once, so new state means
 * a new instance.
 */
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import android.content.Context
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c4
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y
import androidx.compose.ui.layout.v
import androidx.compose.ui.node.n
import androidx.compose.ui.platform.e1
import com.att.securefamilyplus.StringResourceIds2
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

/**
 * scrollState is handed to the lazy list so scrolling can be driven from outside. uiState is read
 * only for showKeyboard. onUiStateChanged receives the feedback row's events.
 */
class ContentFiltersScreenScaffold(
    private val scrollState: LazyListState,
    private val screenData: ContentFiltersHelpScreenData,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function3<f0, Composer, Int, Unit> {

    override fun invoke(
        baseScreenScope: f0,
        composer: Composer,
        changed: Int
    ) {
        // When the masked flags equal 0x10 and C() returns true, only X() runs and nothing is
        // drawn.
        if ((changed and 0x51) == 0x10 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).X()
            return
        }

        // This is the key for composer.m below. Its result is cast to Context for the debug app
        // bar items, and a non-Context value would throw ClassCastException.
        val localContext = e1.b

        // The title comes from A0 with the help title resource. The navigation item's lambda
        // forwards to screenData.onBackPressed, so back handling stays with the screen data.
        AppBarContent.AppBarWithTitle(
            com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds2.content_filters_help_title,
                composer
            ),
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(
                (composer as ComposerImpl).m(localContext) as Context
            ),
            NavigationAppBarItem(0, { screenData.onBackPressed() }, 3),
            composer,
            4144,
            4
        )

        // The fill colour is read from DSThemes on each call, so it follows the active theme's
        // background.
        val backgroundModifier = BillingDebugUtils.background(
            f2.d(Modifier),
            DSThemes.colors(composer).background,
            y.a_3
        )

        // Items are added in call order: the five shared lambdas first, then the inline item, so
        // the feedback block always ends the list.
        val lazyContent: (LazyListScope) -> Unit = { listScope ->
            LazyListScope.a(listScope, ContentFilterLambdas.contentFilterLambda1)
            LazyListScope.a(listScope, ContentFilterLambdas.contentFilterLambda2)
            LazyListScope.a(listScope, ContentFilterLambdas.contentFilterLambda3)
            LazyListScope.a(listScope, ContentFilterLambdas.contentFilterLambda4)
            LazyListScope.a(listScope, ContentFilterLambdas.contentFilterLambda5)

            LazyListScope.a(
                listScope,
                com.afollestad.materialdialogs.utils.a.A(
                    { _: LazyItemScope, innerComposer: Composer, innerChanged: Int ->
                        if ((innerChanged and 0x51) != 0x10 || !(innerComposer as ComposerImpl).C()) {
                            // The sixth section uses the same SMALL size and flag arguments as
                            // sections two to five in HelpSectionContent.
                            ContentLayout.render(
                                null, null, UITextResource(StringResourceIds2.content_filters_help_6_title),
                                ContentSize.SMALL, null, null,
                                UITextResource(StringResourceIds2.content_filters_help_6_body), null, null, null,
                                null, innerComposer, 3072, 0, 1971
                            )

                            val innerImpl = innerComposer as ComposerImpl
                            // This d0 pairs with the u(false) after the if, so it is matched
                            // whether or not the column is drawn.
                            innerImpl.d0(-686547032)
                            val modifier = Modifier
                            // Without showKeyboard, the item holds only the sixth section's text
                            // and the trailing b.d call.
                            if (uiState.showKeyboard) {
                                // Column holding the send-feedback action followed by a separator
                                innerImpl.d0(-483455358)
                                // This policy is written through ComposeUpdater with n.e as the
                                // setter below.
                                val columnPolicy = androidx.compose.foundation.layout.e0.a(
                                    androidx.compose.foundation.layout.l.c,
                                    androidx.compose.ui.a.k,
                                    innerImpl
                                )

                                innerImpl.d0(-1323940314)
                                val compositeKeyHash = innerImpl.N
                                val localMap = innerImpl.p()
                                val nodeFactory = n.b
                                val materializer = v.m(modifier)

                                // p0 runs only when a_3 is not an Applier, before anything is
                                // emitted.
                                if (innerImpl.a_3 !is Applier<*>) {
                                    com.bumptech.glide.DisplayHelpers.p0()
                                }

                                innerImpl.g0()
                                // o(nodeFactory) runs when M is true, and r0() runs otherwise.
                                if (innerImpl.M) {
                                    innerImpl.o(nodeFactory)
                                } else {
                                    innerImpl.r0()
                                }

                                ComposeUpdater.updateValue(innerImpl, columnPolicy, n.e)
                                ComposeUpdater.updateValue(innerImpl, localMap, n.d)

                                val setCompositeKeyHash = n.f
                                // The hash is rewritten only when M is true or F() differs from
                                // the hash captured above, which skips redundant writes.
                                if (innerImpl.M || innerImpl.F() != compositeKeyHash) {
                                    android.support.v4.media.SharedSnippets.setCompositeKeyHash(
                                        compositeKeyHash,
                                        innerImpl,
                                        compositeKeyHash,
                                        setCompositeKeyHash
                                    )
                                }

                                // This is called with the plain Modifier's materializer. Its
                                // group, together with the three d0 calls above, is mirrored by
                                // the four u calls that close this branch.
                                android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, materializer, c4(innerImpl), innerImpl, 2058660585)

                                val sendFeedbackAction = com.afollestad.materialdialogs.utils.a.A0(
                                    StringResourceIds2.timelimits_sendfeedback,
                                    innerImpl
                                )
                                // A tap reports through the same onUiStateChanged callback this
                                // scaffold was built with.
                                NullChecks.sendFeedbackRow(sendFeedbackAction, onUiStateChanged, innerImpl, 0)

                                // The separator is placed inside the same column, directly under
                                // the feedback row.
                                SeparatorComponent.render(innerImpl)

                                innerImpl.u(false)
                                innerImpl.u(true)
                                innerImpl.u(false)
                                innerImpl.u(false)
                            }
                            // This runs on both branches, matching the d0 opened before the
                            // showKeyboard check.
                            innerImpl.u(false)

                            // This b.d call follows on both branches and uses 64f, where the help
                            // sections use 16f.
                            b.d(f2.g(modifier, 64f), innerComposer, 6)
                        } else {
                            (innerComposer as ComposerImpl).X()
                        }
                    },
                    true,
                    1443488952
                )
            )
        }

        // The list gets the background modifier, scrollState and lazyContent, with every other
        // slot left null or false.
        com.google.android.gms.common.wrappers.a.d(
            backgroundModifier,
            scrollState,
            null,
            false,
            null,
            null,
            null,
            false,
            lazyContent,
            composer,
            0,
            252
        )
    }
}
