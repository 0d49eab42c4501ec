/*
 * Draws the help block at the end of the content filters list. First comes a small header with a
 * help title and body. Next, only while the UI state's showKeyboard is true, comes a column
 * holding a send-feedback image button and a separator. Last is an element built from the modifier
 * and the value 64. Each composer group opened here is closed in reverse order, so any change to
 * the branches must keep every start call paired with its end call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextComposables
import com.dallenia.safepath.family.core.geofence.GeofenceComposables
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

internal class ContentFiltersHelpItem(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, force: Int) {
        // Skips recomposition when nothing has changed.
        if ((force and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The header uses only the title and body text resources at small size; every other
            // slot is passed as null.
            ContentLayout.renderContentWithHeader(
                null,
                null,
                UITextResource(R.string.content_filters_help_7_title),
                ContentSize.SMALL,
                null,
                null,
                UITextResource(R.string.content_filters_help_7_body),
                null,
                null,
                null,
                null,
                composer,
                805309440,
                0,
                1459
            )

            // This replaceable group wraps the conditional block so the composer can swap its
            // contents when showKeyboard flips. It is closed further down on both branches.
            composer.startReplaceableGroup(-1343966570)
            val modifier = Modifier
            // When showKeyboard is false, nothing is emitted inside the group and it stays empty.
            if (uiState.showKeyboard) {
                // Column with the send-feedback button and a separator, emitted as a layout node.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.e0.a(
                    androidx.compose.foundation.layout.l.c,
                    androidx.compose.ui.a.k,
                    composer
                )
                // Opens the group that holds the layout node. The key hash and the local map are
                // read first so they can be applied to the node once it exists.
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.n.b
                val skippableUpdate = androidx.compose.ui.layout.v.m(modifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.DisplayHelpers.p0()
                }
                // The node is created on first composition, while the composer is inserting, and
                // reused on later passes, so the same node survives recomposition.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy is applied to the node first, then the composition locals.
                GeofenceComposables.setNodeProperty(composer, measurePolicy, androidx.compose.ui.node.n.e)
                GeofenceComposables.setNodeProperty(composer, localMap, androidx.compose.ui.node.n.d)
                val setCompositeKeyHash = androidx.compose.ui.node.n.f
                // The key hash is written only when the node is new or the remembered value
                // differs, which avoids repeated writes on recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                android.support.v4.media.SharedSnippets.materializeAndStartGroup(
                    0,
                    skippableUpdate,
                    androidx.compose.runtime.c4(composer),
                    composer,
                    2058660585
                )
                // The button text is resolved through the composer, and the button gets the same
                // event callback as the rest of the screen.
                CallAndTextComposables.ContentImageButton(
                    com.afollestad.materialdialogs.utils.a.A0(R.string.timelimits_sendfeedback, composer),
                    onUiStateChanged,
                    composer,
                    0
                )
                SeparatorComponent.Separator(composer)
                // These four end calls close, innermost first, the groups and the node opened
                // above. Removing or reordering any of them unbalances the composer.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the group opened before the showKeyboard check; it runs on both branches.
            composer.endReplaceableGroup()

            // Drawn after the conditional block, so it appears whether or not the feedback button
            // does.
            androidx.compose.foundation.layout.b.d(
                androidx.compose.foundation.layout.f2.g(modifier, 64f),
                composer,
                6
            )
        }
    }
}
