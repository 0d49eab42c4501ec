/*
 * Emits the body of the devices help screen as one layout node through direct Composer calls. It
 * opens groups and starts a reusable node, then creates the node on insertion or reuses it on
 * recomposition. It sets the node's measure policy, composition locals and key hash, then attaches
 * the modifier materializer. Inside, it renders a header whose description depends on
 * allowsParentalControls, a section title, a two-step ordered list and four text blocks. Group
 * keys must stay constant so the composer can match this output across recompositions.
 */
package com.dallenia.safepath.family.core.activity.profile.device.ui

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.r
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.v
import androidx.compose.ui.node.ComposeUiNode
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle

class ProfileDevicesHelpContent(private val allowsParentalControls: Boolean) : (f0, Composer, Int) -> Unit {

    override operator fun invoke(scope: f0, composer: Composer, changed: Int) {
        // The body is skipped and the earlier output kept only when the masked bits equal 16 and
        // the composer is skipping. For example, changed = 16 with skipping skips, while changed =
        // 17 masks to 17 and re-runs everything below.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-size, vertically scrollable column
            val mod = r.q(f2.d(androidx.compose.ui.m.c), r.o(composer))
            // These fixed keys let the composer pair this output with the same groups on every
            // recomposition; changing them discards the remembered slots.
            composer.startReplaceableGroup(-483455358)
            val horizontalAlignment = androidx.compose.ui.a.k
            val measurePolicy = e0.a(androidx.compose.foundation.layout.l.c, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and composition locals are read before the node starts, because they
            // are pushed onto the node once it exists.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializer = v.m(mod)
            if (composer.applier !is Applier<*>) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            // On the first insertion a new ComposeUiNode is created; on later passes the existing
            // node in this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and locals are handed to ComposeUpdater.set together with the
            // matching ComposeUiNode setter.
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The hash is written only when inserting or when the remembered value differs from
            // the current hash. A recomposition with an unchanged hash skips this write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            // The materializer built from mod is applied here with a SkippableUpdater over the
            // same composer, after the node's properties are set.
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, materializer, SkippableUpdater(composer), composer, 2058660585)

            // When parental controls are allowed the normal description is used; otherwise the
            // parental_controls_off text is shown. The header text is the same in both cases.
            ContentLayout.renderContentWithHeader(
                    null,
                    null,
                    UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_header),
                    null,
                    null,
                    null,
                    UITextResource(if (allowsParentalControls) com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_description else com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_description_parental_controls_off),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    1979
            )

            ListItemTitle.drawTitle(UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_s1), null, null, null, null, composer, 24576, 14)

            // The two step texts are passed in step1, step2 order with BadgeType.ORDERED, so
            // swapping the arguments reorders the steps.
            ComposeUpdater.renderList(
                    com.afollestad.materialdialogs.utils.b.t0(
                            UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_s1_step1),
                            UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_s1_step2)
                    ),
                    BadgeType.ORDERED,
                    composer,
                    0,
                    0
            )

            // The four blocks share horizontalAlignment and the same trailing arguments. The first
            // two take ids from the shared StringResourceIds, and the last two from the core
            // StringResourceIds imported above.
            ContentLayout.renderContent(horizontalAlignment, UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_s2_ul), null, null, null, null, composer, 6, 60)
            ContentLayout.renderContent(horizontalAlignment, UITextResource(com.dallenia.safepath.family.shared.StringResourceIds.profile_devices_help_s3), null, null, null, null, composer, 6, 60)
            ContentLayout.renderContent(horizontalAlignment, UITextResource(StringResourceIds.profile_devices_help_s4_ul), null, null, null, null, composer, 6, 60)
            ContentLayout.renderContent(horizontalAlignment, UITextResource(StringResourceIds.profile_devices_help_s5), null, null, null, null, composer, 6, 60)

            // Closes the column's node and groups
            j3.D(composer, false, true, false, false)
        }
    }
}
