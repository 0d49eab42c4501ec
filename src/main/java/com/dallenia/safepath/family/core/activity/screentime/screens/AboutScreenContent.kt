/*
 * Renders the body of the screen-time about screen for one profile as four sections in a fixed
 * order: an intro title and body, then set-up, set-up days and unlock. The intro body and the
 * first two set-up steps take profileName as a format argument. Each section's steps are drawn by
 * GeofenceComposables.BadgedStepsList with the same BadgeType.Medium badge. The node setup before
 * the first TitleText and the j3.D call after the last list bracket every section call, so new
 * sections must go between those two points.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.l0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.GeofenceComposables
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle

class AboutScreenContent(private val profileName: String) :
    Function3<f0, Composer, Int, Any> {
    override fun invoke(baseScreenScope: f0, composer: Composer, changed: Int): Any {
        // When the flags masked with 0x51 equal 16 and C() returns true, only X() runs and nothing
        // is drawn. Any other combination emits the whole body again.
        if ((changed and 0x51) == 16 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            val modifier = androidx.compose.foundation.r.q(
                f2.d(androidx.compose.ui.m.c),
                androidx.compose.foundation.r.o(composer)
            )
            val composerImpl = composer as w0
            composerImpl.d0(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l.c
            val horizontalAlignment = androidx.compose.ui.a.k
            val measurePolicy: l0 = e0.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap: a3 = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val content = androidx.compose.ui.layout.v.m(modifier)
            // If a_3 is not an androidx.compose.runtime.e, p0 is called and a NullPointerException
            // is thrown before any node work starts.
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            // M chooses the branch: when it is true, o receives nodeFactory; when it is false, r0
            // is called instead.
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            GeofenceComposables.setNodeValue(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            GeofenceComposables.setNodeValue(composerImpl, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The composite key hash is written only when M is true or F() differs from it, so an
            // unchanged hash is not set a second time.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // Everything from here to j3.D is passed as content through materializeAndStartGroup.
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composerImpl), composerImpl, 2058660585)

            // About
            val contentLayout = ContentLayout
            contentLayout.TitleText(
                null, null,
                UITextResource(StringResourceIds.screen_time_about_title),
                null, null, null, null, null, null, null, null,
                composerImpl, 0, 0, 2043
            )
            // The same horizontalAlignment given to e0.a is also BodyText's first argument. The
            // description's only format argument is profileName, as a one-element array.
            contentLayout.BodyText(
                horizontalAlignment,
                UITextResource(
                    StringResourceIds.screen_time_about_description,
                    arrayOf<Any>(profileName)
                ),
                null, null, null, null,
                composerImpl, 6, 60
            )

            // Set Up
            contentLayout.TitleText(
                null, null,
                UITextResource(StringResourceIds.screen_time_about_set_up_title),
                null, null, null, null, null, null, null, null,
                composerImpl, 0, 0, 2043
            )
            // ListItemTitle.Subtitle draws all three section subtitles with the same trailing
            // arguments.
            val listItemTitle = ListItemTitle
            listItemTitle.Subtitle(
                UITextResource(StringResourceIds.screen_time_about_set_up_subtitle),
                null, null, null, null,
                composerImpl, 24576, 14
            )

            // One badge size is shared by all three step lists below.
            val badgeType = BadgeType.Medium
            composerImpl.d0(-1510175090)
            // Steps 1 and 2 embed profileName. Step 3 has no arguments.
            val setUpSteps = listOf(
                UITextResource(
                    StringResourceIds.screen_time_about_set_up_step_1,
                    arrayOf<Any>(profileName)
                ),
                UITextResource(
                    StringResourceIds.screen_time_about_set_up_step_2,
                    arrayOf<Any>(profileName)
                ),
                UITextResource(StringResourceIds.screen_time_about_set_up_step_3)
            )
            composerImpl.u(false)
            GeofenceComposables.BadgedStepsList(setUpSteps, badgeType, composerImpl, 8, 0)

            // Set Up Days
            listItemTitle.Subtitle(
                UITextResource(StringResourceIds.screen_time_about_set_up_days_subtitle),
                null, null, null, null,
                composerImpl, 24576, 14
            )

            composerImpl.d0(-1957922271)
            // The screen_time_about_not_set text is fetched once with A0 and reused as the sole
            // format argument of all three day steps, so each step gets the same
            // arrayOf(noLimitSetString).
            val setUpDaysSteps = buildList<UITextResource> {
                val noLimitSetString = com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.screen_time_about_not_set,
                    composerImpl
                )
                add(
                    UITextResource(
                        StringResourceIds.screen_time_about_set_up_days_step_1,
                        arrayOf<Any>(noLimitSetString)
                    )
                )
                add(
                    UITextResource(
                        StringResourceIds.screen_time_about_set_up_days_step_2,
                        arrayOf<Any>(noLimitSetString)
                    )
                )
                add(
                    UITextResource(
                        StringResourceIds.screen_time_about_set_up_days_step_3,
                        arrayOf<Any>(noLimitSetString)
                    )
                )
            }
            composerImpl.u(false)
            GeofenceComposables.BadgedStepsList(setUpDaysSteps, badgeType, composerImpl, 8, 0)

            // Unlock
            contentLayout.TitleText(
                null, null,
                UITextResource(StringResourceIds.screen_time_about_unlock_title),
                null, null, null, null, null, null, null, null,
                composerImpl, 0, 0, 2043
            )
            listItemTitle.Subtitle(
                UITextResource(StringResourceIds.screen_time_about_unlock_subtitle),
                null, null, null, null,
                composerImpl, 24576, 14
            )

            composerImpl.d0(-1365014153)
            // Only step 2 carries an argument: the screen_time_about_unlock text from A0. Steps 1
            // and 3 are plain resources.
            val unlockSteps = buildList<UITextResource> {
                add(
                    UITextResource(StringResourceIds.screen_time_about_unlock_step_1)
                )
                add(
                    UITextResource(
                        StringResourceIds.screen_time_about_unlock_step_2,
                        arrayOf<Any>(
                            com.afollestad.materialdialogs.utils.a.A0(
                                StringResourceIds.screen_time_about_unlock,
                                composerImpl
                            )
                        )
                    )
                )
                add(
                    UITextResource(StringResourceIds.screen_time_about_unlock_step_3)
                )
            }
            composerImpl.u(false)
            GeofenceComposables.BadgedStepsList(unlockSteps, badgeType, composerImpl, 8, 0)
            j3.D(composerImpl, false, true, false, false)
        }
        // Both the skip branch and the drawing branch return Unit.
        return Unit
    }
}
