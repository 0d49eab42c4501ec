/*
 * Builds a composable lambda that renders, inside DSTheme, a carousel of attention banners for a
 * BlockPermissionsItem, and renders nothing for any other item. Up to two banners are built,
 * accessibility first and usage second, each tagged with a key string. Two remembered states link
 * the parts. showDialog is set by the accessibility action and cleared by the dialog buttons.
 * selectedBannerEvent is written by carousel swipes and read when the screen resumes, for
 * tracking. Every analytics call goes through holder.callback, so all tracking is skipped while it
 * is null.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dallenia.safepath.family.core.data.model.dashboard.BlockPermissionsItem
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem
import com.dallenia.safepath.family.core.geofence.AccessibilityPermissionDialog
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.banner.BannerCarousel
import com.dallenia.safepath.family.designsystem.component.banner.BannerModel
import com.dallenia.safepath.family.designsystem.component.banner.BannerType
import com.dallenia.safepath.family.shared.R

internal fun DashboardThemeContent(
    childDashboardItem: ChildDashboardItem,
    holder: TamperDashboardViewHolder
): @Composable () -> Unit = {
        DSTheme {
            when (childDashboardItem) {
                is BlockPermissionsItem -> {

                    // It is remembered so that the open dialog survives recomposition.
                    val showDialog = remember {
                        mutableStateOf(false)
                    }

                    // The list order fixes the carousel index. With both flags true, index 0 is
                    // "Accessibility" and index 1 is "Usage". With only the usage flag set, index
                    // 0 is "Usage".
                    val banners = buildList {
                        if (childDashboardItem.showAccessibilityBanner) {
                            // The same text is both the button label and the format argument of
                            // the description, so the two always match.
                            val settingText =
                                stringResource(R.string.accessibility_child_banner_action)
                            add(
                                "Accessibility" to BannerModel(
                                    stringResource(R.string.accessibility_child_banner_title),
                                    UITextResource(
                                        R.string.accessibility_child_banner_description,
                                        *arrayOf(settingText)
                                    ),
                                    BannerType.Attention,
                                    TextAction(
                                        settingText,
                                        { ->
                                            holder.callback?.trackEvent("TamperAccessibilityDashboardFixBtn")
                                            // This triggers a recomposition, and the dialog block
                                            // below is then composed.
                                            showDialog.value = true
                                        }
                                    )
                                )
                            )
                        }
                        if (childDashboardItem.showUsageBanner) {
                            val settingText =
                                stringResource(R.string.usage_child_banner_action)
                            add(
                                "Usage" to BannerModel(
                                    stringResource(R.string.usage_child_banner_title),
                                    UITextResource(
                                        R.string.usage_child_banner_description,
                                        *arrayOf(settingText)
                                    ),
                                    BannerType.Attention,
                                    TextAction(
                                        settingText,
                                        {
                                            // Unlike the accessibility action, this one opens no
                                            // dialog here and hands the action to the callback.
                                            holder.callback?.onUsageFixClicked()
                                        }
                                    )
                                )
                            )
                        }
                    }

                    // The first selection matches the first banner in the list: accessibility when
                    // it is shown, otherwise "Usage".
                    val selectedBannerEvent = remember {
                        mutableStateOf(
                            if (childDashboardItem.showAccessibilityBanner) "Accessibility" else "Usage"
                        )
                    }

                    // Tracks the shown banner each time the screen is resumed.
                    val lifecycleOwner = LocalLifecycleOwner.current
                    // The effect restarts only when the lifecycle owner changes. repeatOnLifecycle
                    // then runs the tracking each time the screen reaches RESUMED.
                    LaunchedEffect(lifecycleOwner) {
                        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            // The key is read when the screen resumes, so the banner selected at
                            // that moment is reported. A key with no entry in dashboardViewNames
                            // sends no event.
                            TamperDashboardViewHolder.dashboardViewNames[selectedBannerEvent.value]?.let {
                                holder.callback?.trackEvent(it)
                            }
                        }
                    }

                    // The carousel reports the index of the selected banner. It maps back to its
                    // key because map keeps the list order.
                    BannerCarousel(banners.map { it.second }, false) {
                        selectedBannerEvent.value = banners[it].first
                        holder.callback?.trackDashboardFragmentSwiped(selectedBannerEvent.value)
                    }

                    // Either dialog button clears the flag before it tracks, so the dialog leaves
                    // on the next recomposition.
                    if (showDialog.value) {
                        AccessibilityPermissionDialog(
                            allowButtonClicked = {
                                showDialog.value = false
                                holder.callback?.trackDashboardAccessibilityDialogAllowButtonClicked()
                            },
                            denyButtonClicked = {
                                showDialog.value = false
                                holder.callback?.trackEvent("TamperAccessibilityDeniedBtn")
                            }
                        )
                    }
                }
                else -> {}
            }
        }
}
