/*
 * Inflates the family tab layout with no parent and builds a TabPagerBinding from it, checking
 * each required view in a fixed order and stopping at the first one that is missing. Lookups run
 * through ViewBindings.findChildViewById, under the root view or inside one of the two banner
 * containers. The id being checked is held in a variable, so on failure the nested ifs unwind to a
 * throw whose NullPointerException names that id. Some views are only checked for presence and are
 * not stored in the binding.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.att.securefamilyplus.databinding.LayoutBinding
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.component.DrawableAlignedButton
import com.dallenia.safepath.family.core.databinding.ImageTextBinding
import com.dallenia.safepath.family.core.databinding.TabPagerBinding
import kotlin.jvm.internal.Lambda

class FamilyBindingFactory(private val fragment: FamilyHubFragment) :
  Lambda<TabPagerBinding>(0),
  Function0<TabPagerBinding> {
  override fun invoke(): TabPagerBinding {
    // A null parent with attachToRoot false returns the inflated root itself, not attached to any
    // container.
    val rootView: View = fragment.layoutInflater.inflate(LayoutResourceIds.fragment_family, null as ViewGroup?, false)
    // viewId is set before each required root-level lookup, and every throw that reads it
    // therefore names the view that was just found missing.
    var viewId: Int = ViewIdHolder.add_first_member_button
    val addFirstMemberButton =
      androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as DrawableAlignedButton?
    if (addFirstMemberButton != null) {
      val barrier = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, ViewIdHolder.barrier) as Barrier?
      viewId = ViewIdHolder.degraded_description_text_view
      val degradedDescriptionTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as TextView?
      if (degradedDescriptionTextView != null) {
        viewId = ViewIdHolder.degraded_group
        val degradedGroup = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as Group?
        if (degradedGroup != null) {
          viewId = ViewIdHolder.degraded_title_text_view
          // The degraded title only has to exist; the binding does not keep it.
          if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as TextView?) != null) {
            // The root itself must be a CoordinatorLayout; any other root type fails this cast
            // with ClassCastException instead of the missing-view error.
            val coordinatorLayout: CoordinatorLayout = rootView as CoordinatorLayout
            viewId = ViewIdHolder.hb_offline_banner_container
            val offlineBannerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId)
            if (offlineBannerView != null) {
              val offlineBanner: ConstraintLayout = offlineBannerView as ConstraintLayout
              // Both banners contain banner_main_image_view and banner_text_view, so these lookups
              // run inside the offline container and are tracked by offlineViewId instead of
              // viewId.
              var offlineViewId: Int = ViewIdHolder.banner_main_image_view
              val offlineBannerImage =
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(offlineBannerView, offlineViewId) as ImageView?
              if (offlineBannerImage != null) {
                offlineViewId = ViewIdHolder.banner_text_view
                val offlineBannerText =
                  androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(offlineBannerView, offlineViewId) as TextView?
                if (offlineBannerText != null) {
                  val offlineBannerBinding: ImageTextBinding =
                    ImageTextBinding(offlineBanner, offlineBanner, offlineBannerImage, offlineBannerText, 1)
                  // Back at root level, viewId is updated again, so a missing onboard container is
                  // reported with viewId still set to hb_onboard_banner_container.
                  viewId = ViewIdHolder.hb_onboard_banner_container
                  val onboardBannerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId)
                  if (onboardBannerView != null) {
                    // The onboard banner checks its close image before the container is cast to
                    // ConstraintLayout; if the close image is missing, the cast never runs and
                    // onboardViewId names the close image.
                    var onboardViewId: Int = ViewIdHolder.banner_close_image_view
                    val onboardCloseImage =
                      androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(onboardBannerView, onboardViewId) as ImageView?
                    if (onboardCloseImage != null) {
                      val onboardBanner: ConstraintLayout = onboardBannerView as ConstraintLayout
                      onboardViewId = ViewIdHolder.banner_main_image_view
                      val onboardBannerImage =
                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(onboardBannerView, onboardViewId) as ImageView?
                      if (onboardBannerImage != null) {
                        onboardViewId = ViewIdHolder.banner_text_view
                        val onboardBannerText =
                          androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(onboardBannerView, onboardViewId) as TextView?
                        if (onboardBannerText != null) {
                          val onboardBannerBinding: LayoutBinding =
                            LayoutBinding(onboardBanner as View, onboardCloseImage, onboardBanner, onboardBannerImage, onboardBannerText, 18)
                          // Every failure from here on unwinds to the single throw after the
                          // onboard text check, which reads viewId, so each lookup must set viewId
                          // before it runs.
                          viewId = ViewIdHolder.internet_paused_dialog
                          val internetPausedDialog =
                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as ConstraintLayout?
                          if (internetPausedDialog != null) {
                            viewId = ViewIdHolder.internet_paused_image
                            // The paused image and the paused and resumed texts are only checked
                            // for presence; none of them goes into the binding.
                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as ImageView?) != null) {
                              viewId = ViewIdHolder.internet_paused_text
                              if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as TextView?) != null) {
                                viewId = ViewIdHolder.internet_resumed_text
                                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as TextView?) != null) {
                                  viewId = ViewIdHolder.into_tab_layout
                                  val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as TabLayout?
                                  if (tabLayout != null) {
                                    viewId = ViewIdHolder.notification
                                    // The notification FrameLayout is likewise required but not
                                    // stored.
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as FrameLayout?) != null) {
                                      viewId = ViewIdHolder.swipe_refresh_layout
                                      val swipeRefreshLayout =
                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as SwipeRefreshLayout?
                                      if (swipeRefreshLayout != null) {
                                        viewId = ViewIdHolder.tooltip_compose_view
                                        val tooltipComposeView =
                                          androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as ComposeView?
                                        if (tooltipComposeView != null) {
                                          viewId = ViewIdHolder.view_pager
                                          val viewPager =
                                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as ViewPager2?
                                          if (viewPager != null) {
                                            // Reached only when every check above has passed; the
                                            // arguments are the coordinator root, the button, the
                                            // degraded views, the two banner bindings, then the
                                            // dialog, tabs, refresh layout, tooltip view and
                                            // pager.
                                            return TabPagerBinding(
                                              coordinatorLayout,
                                              addFirstMemberButton,
                                              degradedDescriptionTextView,
                                              degradedGroup,
                                              offlineBannerBinding,
                                              onboardBannerBinding,
                                              internetPausedDialog,
                                              tabLayout,
                                              swipeRefreshLayout,
                                              tooltipComposeView,
                                              viewPager,
                                            )
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                          // Example: with swipe_refresh_layout absent, viewId still holds that id
                          // here, so the message names it in the package:type/entry form that
                          // getResourceName returns.
                          val resourceName = rootView.resources.getResourceName(viewId)
                          throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                      }
                    }
                    // Reached when a child of the onboard banner is missing; the name is resolved
                    // through that banner's resources with onboardViewId, for example
                    // banner_close_image_view when the close image is absent.
                    val resourceName = onboardBannerView.resources.getResourceName(onboardViewId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                  }
                  // Reached only when the onboard banner container itself is missing.
                  val resourceName = rootView.resources.getResourceName(viewId)
                  throw NullPointerException("Missing required view with ID: $resourceName")
                }
              }
              // Reached when the offline banner's image or text is missing; offlineViewId tells
              // which of the two it was.
              val resourceName = offlineBannerView.resources.getResourceName(offlineViewId)
              throw NullPointerException("Missing required view with ID: $resourceName")
            }
          }
        }
      }
    }
    // Covers the first four root views and the offline banner container; for example, a missing
    // degraded_group leaves viewId at degraded_group when execution reaches this line.
    val resourceName = rootView.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
