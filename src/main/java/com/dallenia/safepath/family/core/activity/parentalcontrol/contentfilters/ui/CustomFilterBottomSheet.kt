/*
 * Builds the options bottom sheet for one custom filter while showBottomSheet is true, returning
 * the BottomSheetComponent object after drawing it, or null when hidden. A remembered
 * DismissPermissionBottomSheetAction hides the sheet and sends a cancel analytics event; it is
 * wrapped in a remembered OnDismissAdapter that goes to OptionsBottomSheet. The entries are Block
 * and Allow, plus Ignore when the sheet data's canIgnore is set, each acting on the filter read
 * from selectedCustomFilter during composition. Every startReplaceableGroup has a matching
 * endReplaceableGroup on each path, keeping the composer's group stack balanced.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import kotlin.jvm.internal.Ref

class CustomFilterBottomSheet(
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val selectedCustomFilter: Ref.ObjectRef<ProfileBlockable>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function2<Composer, Int, BottomSheetComponent?> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ): BottomSheetComponent? {
        // Opened before the branch and closed after it, so the hidden and shown paths share the
        // same outer group.
        composer.startReplaceableGroup(-1420054385)
        val bottomSheet: BottomSheetComponent? = if (showBottomSheet.value) {
            val data = bottomSheetData
            // The filter is read once here; the actions built below keep this value even if the
            // ref later points elsewhere.
            val filter = selectedCustomFilter.element
            val stateChange = onUiStateChanged
            composer.startReplaceableGroup(312003842)
            // Remembers the dismiss action until onUiStateChanged changes
            val close = composer.changed(onUiStateChanged)
            var value = composer.rememberedValue()
            // Rebuilds only on first composition, when the slot holds Composer.Empty, or when
            // onUiStateChanged differs from the last pass.
            if (close || value == Composer.Empty) {
                value = DismissPermissionBottomSheetAction(showBottomSheet, onUiStateChanged)
                composer.updateRememberedValue(value)
            }
            val onDismiss = value as () -> Unit

            composer.endReplaceableGroup()
            composer.startReplaceableGroup(726985754)
            val result: BottomSheetComponent = BottomSheetComponent
            val header = (data.value).header
            composer.startReplaceableGroup(1098546797)
            // Entry order is Block, Allow, then Ignore; with canIgnore false the list has two
            // entries.
            val entries = buildList<BottomSheetAction> {
                add(
                    BottomSheetAction(
                        null,
                        com.afollestad.materialdialogs.utils.a.A0(
                            StringResourceIds.content_filters_category_option_block,
                            composer
                        ),
                        true,
                        BlockableTurnOffAction(stateChange, filter),
                        1
                    )
                )
                add(
                    BottomSheetAction(
                        null,
                        com.afollestad.materialdialogs.utils.a.A0(
                            StringResourceIds.content_filters_category_option_allow,
                            composer
                        ),
                        false,
                        EnableCustomFilterAction(stateChange, filter),
                        5
                    )
                )
                // This optional entry gets its own group so the slot layout stays stable whether
                // canIgnore flips on or off.
                composer.startReplaceableGroup(1098547885)
                if ((data.value).canIgnore) {
                    add(
                        BottomSheetAction(
                            null,
                            com.afollestad.materialdialogs.utils.a.A0(
                                StringResourceIds.content_filters_category_option_ignore,
                                composer
                            ),
                            false,
                            SetCustomFilterUnmanagedAction(stateChange, filter),
                            5
                        )
                    )
                }
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1098548549)
            val dismissChanged = composer.changed(onDismiss)
            var dismissAction = composer.rememberedValue()
            // Reuses the adapter until onDismiss is rebuilt, which happens only when
            // onUiStateChanged changes.
            if (dismissChanged || dismissAction == Composer.Empty) {
                dismissAction = OnDismissAdapter(onDismiss)
                composer.updateRememberedValue(dismissAction)
            }

            composer.endReplaceableGroup()
            result.OptionsBottomSheet(header, entries, false, null, dismissAction as () -> Unit, composer, 64, 28)
            composer.endReplaceableGroup()
            result
        } else null
        composer.endReplaceableGroup()
        return bottomSheet
    }

}
