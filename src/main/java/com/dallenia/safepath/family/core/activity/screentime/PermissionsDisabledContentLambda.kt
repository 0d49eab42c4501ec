/*
 * Draws the content shown when screen-time permissions are off. A column holds a large titled
 * description that mentions the profile and device, a call to b.d with a 16f modifier, and two
 * list items, one for accessibility and one for usage access. Each item's link click is a callback
 * stored in the composer, and each one forwards to onEvent, through AccessibilityLearnFixClick or
 * UsageAccessLearnFixClick. All work runs in one invoke, with the composer calls in a fixed order.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.c4
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEffect
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.LinkedListItem
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle

class PermissionsDisabledContentLambda(
    private val profileName: String,
    private val deviceName: String,
    private val onEvent: (ScreenTimeEffect) -> Unit
) : Function3<f0, m?, Int, Unit> {
    override fun invoke(
        p0: f0,
        p1: m?,
        p2: Int
    ) {
        // This guard tests p2 against mask 0x51 and value 16, not the 0xb and 2 used by the
        // two-argument content classes; only that match with C() true leads to X.
        if ((p2 and 0x51) == 16 && (p1 as w0).C()) {
            (p1 as w0).X()
        } else {
            val companion = androidx.compose.ui.m.c
            val modifier = androidx.compose.foundation.r.q(f2.d(companion), androidx.compose.foundation.r.o(p1))
            // Every later call needs p1 to be a w0; the cast throws if it is not.
            val composer = p1 as w0
            // Scrollable column laid out inline: measure policy, layout node, then its children
            composer.d0(-483455358)
            // The measure policy is computed before node creation because the first
            // ComposeUpdater.set below writes it into the node.
            val measurePolicy = androidx.compose.foundation.layout.e0.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.a.k,
                composer
            )
            composer.d0(-1323940314)
            // The hash is read before the node is emitted. It is compared below with composer.F()
            // so that setCompositeKeyHash runs only when M is true or the stored value differs.
            val compositeKeyHash = composer.N
            val localMap = composer.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val content = androidx.compose.ui.layout.v.m(modifier)
            // This check on a_3 comes before g0 and node creation, so p0 is reached before any
            // node is touched.
            if (composer.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composer.g0()
            // When M is true, a node is made with nodeFactory; otherwise r0 is called. Both paths
            // then get the same ComposeUpdater.set calls.
            if (composer.M) {
                composer.o(nodeFactory)
            } else {
                composer.r0()
            }
            ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            if (composer.M || composer.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composer), composer, 2058660585)
            // The description resource gets profileName and then deviceName, in that order;
            // swapping them changes the values the text receives.
            ContentLayout.Content(
                null,
                null,
                UITextResource(StringResourceIds.screen_time_permissions_title),
                null,
                null,
                null,
                UITextResource(
                    StringResourceIds.screen_time_permissions_description,
                    profileName,
                    deviceName
                ),
                null,
                ContentSize.LARGE,
                null,
                null,
                composer,
                100663296,
                0,
                1723
            )
            androidx.compose.foundation.layout.b.d(f2.g(companion, 16f), composer, 6)
            val listItems = ListItemComponents
            val accessibilityTitle = UITextResource(StringResourceIds.screen_time_permissions_accessibility)
            val style = ListItemStyle.Default
            // Both list items use the same learn_fix resource; only the title, the click target
            // and the trailing content differ.
            val accessibilityLearnFix = UITextResource(StringResourceIds.screen_time_permissions_learn_fix)
            // Click handlers are remembered and recreated only when onEvent changes
            composer.d0(517512087)
            // Apart from an onEvent change, a new callback is also built when F() returns the l.a
            // sentinel; otherwise the value read back is reused.
            val accessibilityChanged = composer.i(onEvent)
            var accessibilityClick = composer.F()
            val empty = androidx.compose.runtime.l.a
            if (accessibilityChanged || accessibilityClick == empty) {
                accessibilityClick = AccessibilityLearnFixClick(onEvent)
                composer.p0(accessibilityClick)
            }
            // The stored value is cast unchecked, so whatever p0 stored here must be a () -> Unit.
            val onAccessibilityClick = accessibilityClick as () -> Unit
            composer.u(false)
            listItems.ListItem(
                null,
                accessibilityTitle,
                style,
                accessibilityLearnFix,
                LinkedListItem(onAccessibilityClick),
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                false,
                null,
                ScreenTimeComposableSingletons.accessibilityItemContent,
                composer,
                384,
                24576,
                16353
            )
            val usageAccessTitle = UITextResource(StringResourceIds.screen_time_permissions_usage_access)
            val usageAccessLearnFix = UITextResource(StringResourceIds.screen_time_permissions_learn_fix)
            // This block mirrors the accessibility one with its own key and
            // UsageAccessLearnFixClick, so the two items keep separate cached callbacks that both
            // go to the same onEvent.
            composer.d0(517512905)
            val usageAccessChanged = composer.i(onEvent)
            var usageAccessClick = composer.F()
            if (usageAccessChanged || usageAccessClick == empty) {
                usageAccessClick = UsageAccessLearnFixClick(onEvent)
                composer.p0(usageAccessClick)
            }
            val onUsageAccessClick = usageAccessClick as () -> Unit
            composer.u(false)
            // The arguments match the first item except for the title, the click callback and the
            // trailing ScreenTimeComposableSingletons content.
            listItems.ListItem(
                null,
                usageAccessTitle,
                style,
                usageAccessLearnFix,
                LinkedListItem(onUsageAccessClick),
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                false,
                null,
                ScreenTimeComposableSingletons.usageAccessItemContent,
                composer,
                384,
                24576,
                16353
            )
            // This is the last call of the full branch and runs only after both list items have
            // been emitted.
            j3.D(composer, false, true, false, false)
        }
    }
}
