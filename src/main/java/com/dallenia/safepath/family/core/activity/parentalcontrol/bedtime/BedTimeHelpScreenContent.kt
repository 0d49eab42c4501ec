/*
 * Builds a help screen for bed time as a scrolling column of text sections, emitting every node
 * through the composer passed in. The instance captures one flag at construction, and each call
 * uses it to decide whether sections four and five are emitted. Sections one to three are always
 * shown: each is a small header followed by its string ids rendered as numbered badges. Every d0
 * group opened inside the column is closed by a matching u(false), so adding or removing sections
 * must keep these pairs balanced and in the same order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.l0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType

/**
 * Implements a three-argument function type that receives a scope value, the composer and change
 * bits; the scope value is never read.
 */
internal class BedTimeHelpScreenContent(
    private val showBlockDeviceUsageSection: Boolean
) : (f0, androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(scope: f0, composer: androidx.compose.runtime.m, changed: Int) {
        // When the change bits masked with 0x51 equal 16 and C() returns true, nothing is emitted
        // and the else branch calls X() instead; every other case renders the whole screen.
        if ((changed and 0x51) != 16 || !(composer as w0).C()) {
            val modifier = androidx.compose.ui.m.c
            val columnModifier = androidx.compose.foundation.r.q(f2.d(modifier), androidx.compose.foundation.r.o(composer))
            // Read once into a local, so the whole pass uses one value when deciding on the
            // optional sections.
            val showSection = showBlockDeviceUsageSection
            val composerImpl = composer as w0
            composerImpl.d0(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l.c
            // The same horizontal alignment goes both into the column's measure policy and, as the
            // first argument, into the introductory renderText call.
            val horizontalAlignment = androidx.compose.ui.a.k
            val measurePolicy: l0 = androidx.compose.foundation.layout.e0.a(verticalArrangement, horizontalAlignment, composerImpl)
            // Column layout node: create or reuse the node, then apply its measure policy and locals
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap: a3 = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val skippableContent = androidx.compose.ui.layout.v.m(columnModifier)
            if (composerImpl.a_3 !is androidx.compose.runtime.e<*>) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            // Whichever branch runs, the same two updateNode calls follow it, so the measure
            // policy and locals are applied after both o(nodeFactory) and r0().
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.updateNode(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.updateNode(composerImpl, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written when M is set or when F() differs from the hash read at the
            // start of this node; an unchanged hash is not written again.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, c4(composerImpl), composerImpl, 2058660585)
            val contentLayout = ContentLayout
            // The main title and the introductory paragraph both use ContentSize.LARGE, while
            // every later section header uses SMALL.
            val title = UITextResource(StringResourceIds.bed_time_help_screen_title)
            val largeSize = ContentSize.LARGE
            contentLayout.renderContentWithHeader(null, null, title, largeSize, null, null, null, null, null, null, null, composerImpl, 3072, 0, 2035)
            contentLayout.renderText(horizontalAlignment, UITextResource(StringResourceIds.bed_time_help_screen_s0_text_1),
                largeSize, null, null, null, composerImpl, 390, 56)
            contentLayout.renderContentWithHeader(null, null,
                UITextResource(StringResourceIds.bed_time_help_screen_s1_title),
                ContentSize.SMALL, null, null, null, null, null,
                null, null, composerImpl, 3072, 0, 2035)
            // Section one has eight string ids, and their order here fixes the number shown beside
            // each one.
            val firstSectionItems = com.afollestad.materialdialogs.utils.b.t0(
                StringResourceIds.bed_time_help_screen_s1_list_1,
                StringResourceIds.bed_time_help_screen_s1_list_2,
                StringResourceIds.bed_time_help_screen_s1_list_3,
                StringResourceIds.bed_time_help_screen_s1_list_4,
                StringResourceIds.bed_time_help_screen_s1_list_5,
                StringResourceIds.bed_time_help_screen_s1_list_6,
                StringResourceIds.bed_time_help_screen_s1_list_7,
                StringResourceIds.bed_time_help_screen_s1_list_8
            )
            // Opened just before the loop and closed by the u(false) right after it; each numbered
            // section's loop has its own pair with its own key.
            composerImpl.d0(-1251827838)
            // Each badge label is the position plus one, so index 0 shows "1" and the eighth id
            // shows "8"; numbering restarts at 1 in every section.
            firstSectionItems.forEachIndexed { index, resId ->
                BadgeLayouts.renderIndexedItem(BadgeType.Small, (index + 1).toString(),
                    UITextResource(resId), null, null,
                    null, null, composerImpl, 1572864, 56)
            }
            composerImpl.u(false)
            contentLayout.renderContentWithHeader(null, null,
                UITextResource(StringResourceIds.bed_time_help_screen_s2_title),
                ContentSize.SMALL, null, null, null, null, null,
                null, null, composerImpl, 3072, 0, 2035)
            // Section two has four ids, labelled 1 to 4 by the same index-plus-one rule.
            val secondSectionItems = com.afollestad.materialdialogs.utils.b.t0(
                StringResourceIds.bed_time_help_screen_s2_list_1,
                StringResourceIds.bed_time_help_screen_s2_list_2,
                StringResourceIds.bed_time_help_screen_s2_list_3,
                StringResourceIds.bed_time_help_screen_s2_list_4
            )
            composerImpl.d0(-1251827060)
            secondSectionItems.forEachIndexed { index, resId ->
                BadgeLayouts.renderIndexedItem(BadgeType.Small, (index + 1).toString(),
                    UITextResource(resId), null, null,
                    null, null, composerImpl, 1572864, 56)
            }
            composerImpl.u(false)
            contentLayout.renderContentWithHeader(null, null,
                UITextResource(StringResourceIds.bed_time_help_screen_s3_title),
                ContentSize.SMALL, null, null, null, null, null,
                null, null, composerImpl, 3072, 0, 2035)
            // Section three has six ids, labelled 1 to 6.
            val thirdSectionItems = com.afollestad.materialdialogs.utils.b.t0(
                StringResourceIds.bed_time_help_screen_s3_list_1,
                StringResourceIds.bed_time_help_screen_s3_list_2,
                StringResourceIds.bed_time_help_screen_s3_list_3,
                StringResourceIds.bed_time_help_screen_s3_list_4,
                StringResourceIds.bed_time_help_screen_s3_list_5,
                StringResourceIds.bed_time_help_screen_s3_list_6
            )
            composerImpl.d0(-1251826168)
            thirdSectionItems.forEachIndexed { index, resId ->
                BadgeLayouts.renderIndexedItem(BadgeType.Small, (index + 1).toString(),
                    UITextResource(resId), null, null,
                    null, null, composerImpl, 1572864, 56)
            }
            composerImpl.u(false)
            // Opened whether or not the optional sections are shown and closed by the u(false)
            // after the if, so both outcomes keep the opens and closes matched.
            composerImpl.d0(-1251825861)
            if (showSection) {
                // Section four is the only header call that also passes a text id, shown at LARGE
                // size along with the SMALL title.
                contentLayout.renderContentWithHeader(null, null,
                    UITextResource(StringResourceIds.bed_time_help_screen_s4_title),
                    ContentSize.SMALL, null, null,
                    UITextResource(StringResourceIds.bed_time_help_screen_s4_text_1),
                    null, ContentSize.LARGE, null, null, composerImpl,
                    100666368, 0, 1715)
                // Three ids, labelled 1 to 3, rendered as numbered badges inside their own d0
                // group.
                val fourthSectionItems = com.afollestad.materialdialogs.utils.b.t0(
                    StringResourceIds.bed_time_help_screen_s4_list_1,
                    StringResourceIds.bed_time_help_screen_s4_list_2,
                    StringResourceIds.bed_time_help_screen_s4_list_3
                )
                composerImpl.d0(-1251825228)
                fourthSectionItems.forEachIndexed { index, resId ->
                    BadgeLayouts.renderIndexedItem(BadgeType.Small, (index + 1).toString(),
                        UITextResource(resId), null,
                        null, null, null, composerImpl, 1572864, 56)
                }
                composerImpl.u(false)
                contentLayout.renderContentWithHeader(null, null,
                    UITextResource(StringResourceIds.bed_time_help_screen_s5_title),
                    ContentSize.SMALL, null, null, null, null,
                    null, null, null, composerImpl, 3072, 0, 2035)
                // Section five is not numbered: each of its five ids is passed to A0 with the
                // composer, and the results go to bulletList in this order.
                com.afollestad.materialdialogs.utils.a.bulletList(com.afollestad.materialdialogs.utils.b.t0(
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.bed_time_help_screen_s5_list_1, composerImpl),
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.bed_time_help_screen_s5_list_2, composerImpl),
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.bed_time_help_screen_s5_list_3, composerImpl),
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.bed_time_help_screen_s5_list_4, composerImpl),
                    com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.bed_time_help_screen_s5_list_5, composerImpl)
                ), null, 0L, 0L, 0f, composerImpl, 0, 30)
            }
            composerImpl.u(false)
            // The trailing element is built from the plain base modifier with 32f, not from the
            // scrolling column modifier.
            androidx.compose.foundation.layout.b.d(f2.g(modifier, 32f), composerImpl, 6)
            // These closing calls run whether or not the optional sections were emitted.
            composerImpl.u(false)
            j3.C(composerImpl, true, false, false)
        } else {
            (composer as w0).X()
        }
    }
}
