/*
 * Shows the profile's rewards for today and enables the add, edit and remove buttons according to
 * a TimeLimitState. Every onResume reloads the categories; onRewardsLoaded then fills the list,
 * sets the description and starts checkEligibility for the profile's device and plan.
 * onRewardEligibilityResult maps such an answer and the profile data to a state, and
 * showTimeLimitState applies it to the buttons. Removing patches the profile without today's
 * rewards and then reloads. The activity's own subscriptions sit in compositeDisposable, which
 * onDestroy disposes, while the eligibility check is held in the view model's disposables.
 */
package com.dallenia.safepath.family.core.activity.reward

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.x
import com.bumptech.glide.Glide
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.adapter.reward.RewardBasicAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.drive.DispatchingFunction
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileReward
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject
import timber.log.Timber

/**
 * The profile's rewards for today: the extra time already given on its time limits, with the
 * actions to give more (add), change them (edit), take them back (remove) and close.
 */
@AndroidEntryPoint
open class RewardsActivity : BaseRewardActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: RewardViewModel by viewModels()

    /** The services of the eligibility check (the default device and the plan). */
    val eligibilityViewModel: RewardViewModel2 by viewModels()

    /**
     * Starts as TIME_LIMIT_NOT_SET, so until a check answers, add, edit and remove are all
     * disabled.
     */
    var timeLimitState: TimeLimitState = TimeLimitState.TIME_LIMIT_NOT_SET

    private val compositeDisposable = CompositeDisposable()
    /**
     * These lateinit views and the adapter are assigned in onCreate; reading any of them earlier
     * throws.
     */
    private lateinit var rewardsAdapter: RewardBasicAdapter
    private lateinit var descriptionView: TextView
    private lateinit var addButton: Button
    private lateinit var editButton: Button
    private lateinit var removeButton: Button

    companion object {
        @JvmStatic
        fun onAddRewardClick(activity: RewardsActivity, view: View?) {
            // Both the add and edit screens receive the profile id through profileExtras, and
            // onResume reloads the list when the user returns.
            activity.startActivityFromResource(StringResourceIds.ProfileRewardTimeLimitActivity, activity.profileExtras())
        }

        @JvmStatic
        fun onEditRewardClick(activity: RewardsActivity, view: View?) {
            activity.startActivityFromResource(StringResourceIds.EditProfileRewardTimeLimitActivity, activity.profileExtras())
        }

        @JvmStatic
        fun onRemoveRewardClick(activity: RewardsActivity, view: View?) {
            activity.removeTodaysRewards()
        }

        @JvmStatic
        fun onCloseClick(activity: RewardsActivity, view: View?) {
            activity.finish()
        }

        /** The profile's time limits that the rewards screen offers: those set for today. */
        @JvmStatic
        fun matchesTimeLimit(timeLimit: ProfileTimeLimit): Boolean =
            timeLimit.days.contains(LocalDate.now().dayOfWeek)

        /** A reward counts for the date when it is dated that day and gives some time. */
        @JvmStatic
        fun isRewardForDate(date: LocalDate, reward: ProfileRewardTimeLimit): Boolean =
            reward.date == date && !reward.duration.isZero

        /**
         * The default device's answer (an Android smartphone whose plan has parental controls):
         * the state of today's time limits follows from it and the profile's data.
         */
        @JvmStatic
        fun onRewardEligibilityResult(activity: RewardsActivity, data: ProfileData, profile: Profile, eligible: Boolean): Any {
            // The branches are tested in order, so a profile with no time limit today gets NOT_SET
            // even when it is not eligible. For example, limits today on A and B, eligible, with a
            // reward on A only, gives TIME_LIMITS_ELIGIBLE_FOR_SET_AND_EDIT; with rewards on both
            // it gives ALL_TIME_LIMITS_REWARDED; with none it gives
            // TIME_LIMITS_ELIGIBLE_FOR_SET_NOT_EDIT.
            val today = LocalDate.now()
            val todaysLimits = data.timeLimits.filter { matchesTimeLimit(it) }
            val rewarded = (data.reward?.timeLimits ?: emptyList()).filter { RewardFilterPredicate(today, 0).test(it) }
            activity.showTimeLimitState(
                when {
                    todaysLimits.isEmpty() -> TimeLimitState.TIME_LIMIT_NOT_SET
                    !eligible -> TimeLimitState.TIME_LIMIT_IS_NOT_ELIGIBLE
                    todaysLimits.all { limit -> rewarded.any { it.blockable == limit.blockable } } -> TimeLimitState.ALL_TIME_LIMITS_REWARDED
                    rewarded.isNotEmpty() -> TimeLimitState.TIME_LIMITS_ELIGIBLE_FOR_SET_AND_EDIT
                    else -> TimeLimitState.TIME_LIMITS_ELIGIBLE_FOR_SET_NOT_EDIT
                },
            )
            // Unit is returned because the declared result type is Any.
            return Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards)
        // requireViewById throws if the layout lacks the id, so a missing view fails here rather
        // than on first use.
        descriptionView = ActivityCompat.requireViewById(this, R.id.rewards_description_text_view)
        addButton = ActivityCompat.requireViewById(this, R.id.reward_fab)
        editButton = ActivityCompat.requireViewById(this, R.id.edit_rewards_button)
        removeButton = ActivityCompat.requireViewById(this, R.id.rewards_remove_button)
        // The adapter's image loads are tied to this activity through Glide.with(this).
        rewardsAdapter = RewardBasicAdapter(Glide.with(this))
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.rewards_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@RewardsActivity)
            adapter = rewardsAdapter
        }
        addButton.setOnClickListener(RewardClickListener(this, 0))
        editButton.setOnClickListener(RewardClickListener(this, 1))
        removeButton.setOnClickListener(RewardClickListener(this, 2))
        ActivityCompat.requireViewById<Button>(this, R.id.rewards_close_button).setOnClickListener(RewardClickListener(this, 3))
        // Applies the starting state so the buttons match it before any check answers.
        showTimeLimitState(timeLimitState)
    }

    override fun onResume() {
        super.onResume()
        // The add and edit screens change the rewards, so they are read again on return.
        loadRewards()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(StringResourceIds.rewards_title_text_view)
        }.setupToolbar()
    }

    /**
     * The add and edit screens read the profile id under the key EXTRA_PROFILE_ID.
     */
    fun profileExtras(): Bundle = Bundle().apply { putLong("EXTRA_PROFILE_ID", profileId) }

    /** Today's time limit rewards in the list (DispatchingFunction kind 3 builds the rows). */
    private fun loadRewards() {
        // The progress dialog shows on subscribe and hides in doFinally, which covers success,
        // error and dispose.
        compositeDisposable.add(
            viewModel.loadProfileWithCategories(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({ categories -> onRewardsLoaded(categories) }, { onError(it) }),
        )
    }

    private fun onRewardsLoaded(categories: List<ParentalControlCategory>) {
        // With no profile in the view model, both the list and the state stay as they were.
        val profile = viewModel.profile ?: return
        // If two categories share an id, the one later in the list wins.
        val byId = categories.associateBy { it.id }
        val items = DispatchingFunction(3, profile.data, LocalDate.now()).buildItems(byId)
        rewardsAdapter.submitList(items)
        descriptionView.setText(
            if (items.isEmpty()) StringResourceIds.rewards_description_text_view_empty else StringResourceIds.rewards_description_text_view,
        )
        // Runs after each load, so the button state follows the profile data just read.
        checkEligibility(profile)
    }

    /**
     * Pairs the profile's default device (else its first one) with its plan's parental controls
     * answer; the devices are read off the main thread, and a profile with none is not eligible
     * (the lookup's error reaches DeviceEligibilityConsumer kind 1).
     */
    private fun checkEligibility(profile: Profile) {
        val callback = RewardResultCallback(this, profile.data, profile, 0)
        val pricePlanService = eligibilityViewModel.pricePlanService as DeviceService3
        eligibilityViewModel.disposables.add(
            Single.fromCallable {
                // Read off the main thread. For example, [tablet, phone marked default] picks the
                // phone, and [tablet, phone] with neither marked picks the tablet.
                val devices = eligibilityViewModel.deviceService.getDevicesByProfile(profileId) as List<Device>
                devices.firstOrNull { it.isDefault } ?: devices.first()
            }.flatMap { device ->
                Single.zip(
                    Single.just(device),
                    pricePlanService.hasAnyDeviceType2(device.type) as Single<Boolean>,
                    DevicePairFunction.INSTANCE as BiFunction<Device, Boolean, Pair<Device, Boolean>>,
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DeviceEligibilityConsumer(0, callback) as Consumer<Pair<Device, Boolean>>,
                    DeviceEligibilityConsumer(1, callback) as Consumer<Throwable>,
                ),
        )
    }

    fun showTimeLimitState(state: TimeLimitState) {
        timeLimitState = state
        // Add is enabled only in the two eligible-for-set states; NOT_SET, NOT_ELIGIBLE and
        // ALL_TIME_LIMITS_REWARDED disable it.
        addButton.isEnabled = state == TimeLimitState.TIME_LIMITS_ELIGIBLE_FOR_SET_NOT_EDIT ||
            state == TimeLimitState.TIME_LIMITS_ELIGIBLE_FOR_SET_AND_EDIT
        // Only NOT_SET changes the add button's text; every other state shows the extend text.
        addButton.setText(
            if (state == TimeLimitState.TIME_LIMIT_NOT_SET) StringResourceIds.rewards_no_time_limit_button_text
            else StringResourceIds.rewards_extend_time_limit_button_text,
        )
        // Edit and remove are enabled exactly when some reward exists today.
        val hasRewards = state == TimeLimitState.TIME_LIMITS_ELIGIBLE_FOR_SET_AND_EDIT ||
            state == TimeLimitState.ALL_TIME_LIMITS_REWARDED
        editButton.isEnabled = hasRewards
        removeButton.isEnabled = hasRewards
    }

    /** Takes back every time limit reward of today; the profile is patched with the rest. */
    fun removeTodaysRewards() {
        // With no cached profile, or no reward list, the method returns without feedback.
        val original = profileService.getProfile(profileId) ?: return
        val today = LocalDate.now()
        val rewards = original.data.reward?.timeLimits ?: return
        // Keeps rewards of other days and zero-length ones of today. For example, [A today 30 min,
        // B today 0, A yesterday 20] keeps [B today 0, A yesterday 20].
        val kept = rewards.filterNot { isRewardForDate(today, it) }
        // When nothing would be removed, no patch is sent and no toast is shown.
        if (kept.size == rewards.size) return
        val updated = original.copy(data = original.data.copy(reward = ProfileReward(ArrayList(kept))))
        compositeDisposable.add(
            (profileService as ProfileServiceImpl).patch(profileId, x.z(updated, original))
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    // After the toast, the list and the state are read again so the buttons
                    // reflect the removal.
                    Toast.makeText(this, StringResourceIds.reward_deleted, Toast.LENGTH_SHORT).show()
                    loadRewards()
                }, { onError(it) }),
        )
    }

    /**
     * Does not hide the progress dialog itself; each caller's doFinally does that.
     */
    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showErrorDialog(errorTypeOf(throwable))
    }
}
