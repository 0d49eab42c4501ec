/*
 * Builds the view binding for the profile details screen, whose layout nests a bottom sheet under
 * a CoordinatorLayout root. Invoking the object inflates a new tree and finds the bottom sheet's
 * ConstraintLayout. It then resolves the sheet's children by searching only inside that container
 * and builds a BottomSheetBinding from them. After that it resolves the remaining root-level
 * views, hands the toolbar to the included-layout binder, and returns an
 * ActivityProfileDetailsBinding. That binding holds the root, the nested sheet binding and four
 * more views. Every lookup must succeed in order: the first missing id throws a
 * NullPointerException and no binding is produced.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.component.SliderCardView
import com.dallenia.safepath.family.core.databinding.ActivityProfileDetailsBinding
import com.dallenia.safepath.family.core.databinding.BottomSheetBinding

/**
 * Because Function0 is delegated to a lambda that captures the activity, each invoke() re-inflates
 * the layout and returns a new binding. Two calls yield two unrelated view trees, so keeping the
 * result is up to the caller.
 */
class ProfileDetailsBindingInflater(private val activity: ProfileDetailsActivity) : Function0<ActivityProfileDetailsBinding> by {
    val inflater = activity.layoutInflater
    /**
     * No parent is passed and attachToRoot is false, so the returned root is detached and its own
     * layout params are not resolved. It only appears on screen once the caller attaches it.
     */
    val root = inflater.inflate(LayoutResourceIds.activity_profile_details, null, false)
    /**
     * The sheet container is looked up first because every sheet-child lookup below uses it as the
     * search root. If it is missing, the exception fires before any child is checked, and the
     * message names bottom_sheet_constraint_layout.
     */
    val bottom_sheet_constraint_layout = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.bottom_sheet_constraint_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.bottom_sheet_constraint_layout)))
    val alertPillImageView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.alert_pill_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.alert_pill_image_view)))
    /**
     * Lookups scoped to the sheet container only see that container's descendants. A view with
     * this id placed elsewhere under the root would not be found here and would still raise the
     * missing-view exception. Each nullable cast throws ClassCastException when the id exists but
     * belongs to a different widget class, for example a ListView instead of a RecyclerView.
     */
    val alertRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.alert_recycler_view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.alert_recycler_view)))
    val alertView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.alert_view) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.alert_view)))
    /**
     * Barrier and topBarrier below are ConstraintLayout helper views. They still need matching ids
     * inside the sheet and are passed to the nested binding like visible widgets.
     */
    val barrier = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.barrier) as Barrier? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.barrier)))
    /**
     * The same pattern holds for each card: the cast to SliderCardView means the layout must
     * declare that class or a subclass for this id. A view of any other class under the same id
     * fails the cast.
     */
    val bedtimeCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.bedtime_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.bedtime_card)))
    val callTextCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.call_text_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.call_text_card)))
    val cardsConstraintLayout = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.cards_constraint_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.cards_constraint_layout)))
    val contactsCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.contacts_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.contacts_card)))
    val devicesCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.devices_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.devices_card)))
    val filterCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.filter_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.filter_card)))
    val historyCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.history_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.history_card)))
    val internetFab = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.internet_fab) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.internet_fab)))
    /**
     * The explicit View type argument and the missing cast make this lookup accept any widget
     * class, so only absence of the id is an error here.
     */
    val internetFabBorderView = androidx.viewbinding.ViewBindings.findChildViewById<View>(bottom_sheet_constraint_layout, ViewIdHolder.internet_fab_border_view) ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.internet_fab_border_view)))
    val internetLayout = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.internet_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.internet_layout)))
    val internetTextView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.internet_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.internet_text_view)))
    val locationCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.location_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.location_card)))
    val networkLimitsCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.network_limits_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.network_limits_card)))
    val offTimeCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.off_time_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.off_time_card)))
    val pillImageView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.pill_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.pill_image_view)))
    val rewardFab = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.reward_fab) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.reward_fab)))
    val rewardLayout = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.reward_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.reward_layout)))
    val rewardTextView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.reward_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.reward_text_view)))
    val rewardsCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.rewards_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.rewards_card)))
    val scoreCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.score_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.score_card)))
    val screenTimeCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.screen_time_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.screen_time_card)))
    val socialMediaCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.social_media_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.social_media_card)))
    val space = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.space) as Space? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.space)))
    val timeLimitsCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.time_limits_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.time_limits_card)))
    val timelineFab = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.timeline_fab) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.timeline_fab)))
    val timelineLayout = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.timeline_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.timeline_layout)))
    val timelineTextView = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.timeline_text_view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.timeline_text_view)))
    val topBarrier = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.top_barrier) as Barrier? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.top_barrier)))
    val usageCard = androidx.viewbinding.ViewBindings.findChildViewById(bottom_sheet_constraint_layout, ViewIdHolder.usage_card) as SliderCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(bottom_sheet_constraint_layout.resources.getResourceName(ViewIdHolder.usage_card)))
    /**
     * The nested binding takes the sheet container as its root and the children in constructor
     * order. Many arguments share a type (SliderCardView, ConstraintLayout, ImageView, Barrier),
     * so swapping two of them would still compile but bind the wrong views. This order must follow
     * BottomSheetBinding's parameter list exactly.
     */
    val bottomSheet = BottomSheetBinding(
        bottom_sheet_constraint_layout, alertRecyclerView, alertView,
        barrier, bedtimeCard, callTextCard, cardsConstraintLayout, contactsCard, devicesCard,
        filterCard, historyCard, internetFab, internetFabBorderView, internetLayout, internetTextView,
        locationCard, networkLimitsCard, offTimeCard, pillImageView, rewardLayout, rewardsCard, scoreCard,
        screenTimeCard, socialMediaCard, timeLimitsCard, timelineLayout, topBarrier, usageCard
    )
    /**
     * From here the lookups search from the inflated root again. The sheet binding has already
     * been built, but if any of these five views is missing, the exception still aborts the whole
     * call and that sheet binding is dropped with the rest of the tree.
     */
    val bottom_sheet_nested_scroll_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.bottom_sheet_nested_scroll_view) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.bottom_sheet_nested_scroll_view)))
    /**
     * Like the toolbar lookup below, fade_view is typed only as View, so any widget class with
     * this id is accepted.
     */
    val fade_view = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, ViewIdHolder.fade_view) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.fade_view)))
    /**
     * Root-scoped lookups cover the whole tree, including the sheet's subtree. Each child is
     * searched in turn with findViewById, so the id is matched at its first occurrence in that
     * depth-first walk.
     */
    val map_recenter_image_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.map_recenter_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.map_recenter_image_view)))
    val map_style_image_view = androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIdHolder.map_style_image_view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.map_style_image_view)))
    /**
     * The toolbar reference goes to the binder call below rather than to the activity binding
     * constructor.
     */
    val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, ViewIdHolder.toolbar) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIdHolder.toolbar)))
    // binds the included toolbar layout
    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
    /**
     * The root cast requires the layout's outermost element to be a CoordinatorLayout; otherwise a
     * ClassCastException is thrown after all lookups have succeeded. Sheet views are exposed only
     * through the nested bottomSheet argument, not as direct fields of this binding.
     */
    ActivityProfileDetailsBinding(root as CoordinatorLayout, bottomSheet, bottom_sheet_nested_scroll_view, fade_view, map_recenter_image_view, map_style_image_view)
}
