/*
 * Routes Rx callbacks from the profile details screen back into its activity, with one instance
 * per subscription and an integer kind that decides how each value is read. accept casts the value
 * according to kind and passes it to onResult, onSubscribe or onError, or handles a boolean flag
 * itself. Those three methods then switch on kind again. If kind and value type don't match, the
 * cast fails with a ClassCastException. Kind 0 feeds the alert banner list, other results load the
 * toolbar avatar, and every subscribe shows the progress dialog.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.core.R
import androidx.recyclerview.widget.ListAdapter
import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType
import com.dallenia.safepath.family.core.geofence.setPaddingForSnappingBehavior
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

// [kind] selects which subscription callback of the activity this instance serves.
class ProfileDetailsConsumer(val activity: ProfileDetailsActivity, val kind: Int) : Consumer<Any> {
    /**
     * Any kind not listed, such as 14, falls to the error branch, so its value must be a
     * Throwable.
     */
    override fun accept(it: Any) {
        when (kind) {
            // The generic cast is unchecked: only the Pair itself is verified here, and the
            // element types are checked later when onResult casts them.
            0 -> onResult(it as Pair<ProfileDetailsBannerType, List<AlertItem>>)
            1 -> onSubscribe(it as Disposable)
            2 -> onSubscribe(it as Disposable)
            3 -> onError(it as Throwable)
            4 -> onSubscribe(it as Disposable)
            5 -> onSubscribe(it as Disposable)
            6 -> {
                // Kind 6: true triggers an alert check; false is ignored.
                if (it as Boolean)
                    activity.checkForProfileAlerts()
            }
            7 -> {
                // Kind 7 toggles the map. Showing it also refreshes the view; hiding it does not.
                if (it as Boolean) {
                    activity.showMap()
                    activity.updateViewOnIteration()
                } else {
                    activity.hideMap()
                }
            }
            8 -> onError(it as Throwable)
            9 -> onResult(it as Pair<Profile, Profile>)
            10 -> onError(it as Throwable)
            11 -> onSubscribe(it as Disposable)
            12 -> onError(it as Throwable)
            13 -> onSubscribe(it as Disposable)
            else -> onError(it as Throwable)
        }
    }

    /**
     * Each error kind reacts in its own way. Kinds 3 and 12 log and show an error dialog, 8 logs
     * and hides the map, and 10 logs and closes the screen. Any other kind shows the dialog
     * without logging.
     */
    fun onError(throwable: Throwable) {
        when (kind) {
            3 -> {
                Timber.e("Clear Alert fail $throwable")
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
            }
            8 -> {
                Timber.e(throwable)
                activity.hideMap()
            }
            10 -> {
                Timber.e(throwable)
                // Kind 10 ends the activity instead of showing a dialog, so this failure takes the
                // user off the screen.
                activity.finish()
            }
            12 -> {
                Timber.e(throwable)
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
            }
            else -> {
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
            }
        }
    }

    /**
     * Kind 0 expects a pair of banner type and alert items. Every other kind expects a pair of
     * profile and me, used to color the avatar.
     */
    fun onResult(pair: Pair<*, *>) {
        when (kind) {
            0 -> {
                // The event is sent for the banner type carried by this result.
                when (pair.first) {
                    ProfileDetailsBannerType.LowBattery -> activity.sendLowBatteryEvent()
                    ProfileDetailsBannerType.EmergencyCall -> activity.sendFamilyAlertErBannerEvent()
                    ProfileDetailsBannerType.CollisionDetection -> activity.sendCollisionBannerShownEvent()
                    else -> {}
                }
                // The banner analytics above fire on every emission, even when the type has not
                // changed. The stored type is written only when it differs.
                if (activity.currentAlertBannerType != pair.first) {
                    activity.currentAlertBannerType = pair.first as ProfileDetailsBannerType
                }
                (activity.bottomSheetBinding.alertRecyclerView.adapter as ListAdapter<AlertItem, *>)
                    .submitList(pair.second as List<AlertItem>)
                // Extra bottom padding applies only when there are several alerts. For example,
                // two items get the dots-space dimension and one item gets 0. The float is
                // truncated by toInt.
                activity.bottomSheetBinding.alertRecyclerView.setPaddingForSnappingBehavior(
                    (if ((pair.second as List<*>).size > 1)
                        activity.bottomSheetBinding
                            .alertRecyclerView.context.resources.getDimension(
                                R.dimen.profile_details_banner_dots_space
                            )
                    else 0f).toInt()
                )
                activity.showAlertsRecyclerView(pair.second as List<AlertItem>)
                // The snapped view is reset because the list contents were just replaced; colors
                // are then updated over 300 ms.
                activity.currentSnappedView = null
                activity.updateAlertRecyclerViewColors(duration = 300L)
            }
            else -> {
                val profile = pair.first as Profile
                val me = pair.second as Profile
                val colorBackground: Int
                val colorText: Int

                // Home profiles always use the home colors. For other profiles, the primary and
                // secondary colors swap depending on whether the profile is me. My own profile
                // gets a primary background with secondary text, and anyone else gets the reverse.
                if (profile.type.isHome()) {
                    colorBackground = R.color.home_avatar_background
                    colorText = R.color.home_avatar_text
                } else {
                    if (me.id == profile.id) {
                        colorBackground = R.color.avatar_primary
                        colorText = R.color.avatar_secondary
                    } else {
                        colorBackground = R.color.avatar_secondary
                        colorText = R.color.avatar_primary
                    }
                }

                // Draws the avatar into the activity's avatarTarget through its request manager,
                // sized by the toolbar avatar dimension and the subcaption text size.
                AvatarUtils.loadProfileDrawable(
                    activity,
                    activity.requestManager,
                    activity.avatarTarget,
                    profile,
                    colorBackground,
                    colorText,
                    activity.resources.getDimension(R.dimen.avatar_circle_toolbar_size),
                    activity.resources.getDimension(R.dimen.text_subcaption)
                )
            }
        }
    }

    /**
     * Every kind, listed or not, shows the progress dialog. The disposable is not stored or used
     * here.
     */
    fun onSubscribe(disposable: Disposable) {
        when (kind) {
            1 -> {
                activity.showProgressDialog(true)
            }
            2 -> {
                activity.showProgressDialog(true)
            }
            4 -> {
                activity.showProgressDialog(true)
            }
            5 -> {
                activity.showProgressDialog(true)
            }
            11 -> {
                activity.showProgressDialog(true)
            }
            13 -> {
                activity.showProgressDialog(true)
            }
            else -> {
                activity.showProgressDialog(true)
            }
        }
    }
}
