/*
 * Lets the user give the profile extra minutes on today's time limits and saves them as rewards.
 * The profile's categories load into the adapter's rows, and the send button is enabled only while
 * some row holds minutes above zero. On send, the chosen rows become ProfileRewardTimeLimit
 * entries dated today. These replace any reward of today for the same blockable, and the profile
 * is patched with the result. The load and the save are both held in compositeDisposable, which
 * onDestroy disposes, and the companion callbacks hide the progress dialog and then report, close
 * or show a toast.
 */
package com.dallenia.safepath.family.core.activity.reward

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.x
import com.bumptech.glide.Glide
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.adapter.timelimit.CategoryTimeLimitAdapter
import com.dallenia.safepath.family.core.adapter.timelimit.ItemChangeListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.dashboard.RewardViewType
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ExtendTimeLimitBinding
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileReward
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import java.time.LocalDate
import javax.inject.Inject
import timber.log.Timber

/**
 * Gives the profile extra time on today's time limits: the rows without a reward today take
 * reward minutes, and the send button saves them as the profile's rewards for today.
 */
@AndroidEntryPoint
open class ProfileRewardTimeLimitActivity : Hilt_ProfileRewardTimeLimitActivity() {

    val viewModel: RewardViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    /** The time limit rows that may get a reward. */
    lateinit var adapter: CategoryTimeLimitAdapter

    /**
     * Inflated on first use, which is the setContentView call in onCreate; the adapter listener
     * and onProfileLoaded read the same instance afterwards.
     */
    val binding: ExtendTimeLimitBinding by lazy { ExtendTimeLimitBinding.inflate(layoutInflater) }

    /**
     * Holds the load and save subscriptions so that onDestroy can dispose both, and a late result
     * then never reaches a finished activity.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        /** The send button: saves the chosen reward minutes as today's rewards. */
        @JvmStatic
        fun onSaveRewardsClicked(activity: ProfileRewardTimeLimitActivity, view: View?) {
            activity.saveRewards()
        }

        @JvmStatic
        fun onLoadFinished(activity: ProfileRewardTimeLimitActivity) {
            // Only hides the progress dialog; the rows themselves are filled elsewhere.
            activity.showProgressDialog(false)
        }

        /** The rewards are saved: reported, and the screen closes. */
        @JvmStatic
        fun onSaveFinished(activity: ProfileRewardTimeLimitActivity) {
            activity.showProgressDialog(false)
            // The change is reported as a time limit reward before the screen closes.
            activity.viewModel.trackRewardChange(RewardViewType.TIMELIMIT, false)
            Toast.makeText(activity, StringResourceIds.reward_edited, Toast.LENGTH_SHORT).show()
            // The result is set before finish so the calling screen receives RESULT_OK.
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onRemoveFinished(activity: ProfileRewardTimeLimitActivity) {
            // Unlike onSaveFinished, no result is set here, so the caller gets the default
            // canceled result.
            activity.showProgressDialog(false)
            Toast.makeText(activity, StringResourceIds.reward_deleted, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // The listener has to be set before the adapter is attached and rows arrive, because its
        // callbacks drive the send button and the list's scroll position.
        adapter.listener = object : ItemChangeListener {
            override fun invalidateScrollPosition(position: Int, offset: Int) {
                (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
            }

            override fun notifyUserChangedData(check: Boolean) {
                // Recomputed from the whole list on each change; for example, rows with 0 and 15
                // minutes enable the button, and rows with 0 and 0 disable it. This check counts
                // rows of every view type, while saveRewards keeps only view type 5.
                binding.sendButton.isEnabled = adapter.currentList.any { it.rewardTimeLimit > 0 }
            }

            override fun onItemCollapsed(changed: Boolean) {
            }
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        binding.sendButton.setText(StringResourceIds.profile_reward_time_limit_send_button)
        // Starts disabled until the user gives some row minutes.
        binding.sendButton.isEnabled = false
        binding.sendButton.setOnClickListener(ClickDispatcher(this, 7))
        // The load starts only after the list has its layout manager and adapter, so the loaded
        // rows have somewhere to go.
        loadTimeLimits()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        // The profile's name is formatted into the description text.
        binding.descriptionText.text = getString(StringResourceIds.profile_reward_time_limit_profile_desc, profile.name)
        // The description leads to the rewards' help (learn more).
        binding.descriptionText.setOnClickListener { onLearnMoreClicked(profile) }
        // Glide ties the image request to this activity's lifecycle.
        Glide.with(this).load(profile.imageUrl).into(binding.profileImage)
        setToolbar()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(StringResourceIds.profile_reward_time_limit_title)
        }.setupToolbar()
    }

    /** The profile's FAQ on rewards; the app's own screen points it at its help page. */
    open fun onLearnMoreClicked(profile: Profile) {
        Timber.d("no reward help page for ${profile.name}")
    }

    /** Loads the categories; ProfileRewardTimeLimitConsumer kind 1 fills the rows. */
    private fun loadTimeLimits() {
        // Loads on the io scheduler and delivers on the main thread; the doFinally action runs
        // after success, after an error, or on dispose.
        compositeDisposable.add(
            viewModel.loadProfileWithCategories(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProfileRewardTimeLimitConsumer(this, 0) as Consumer<Disposable>)
                .doFinally(ProfileRewardTimeLimitAction(this, 0))
                .subscribe(
                    ProfileRewardTimeLimitConsumer(this, 1) as Consumer<List<*>>,
                    ProfileRewardTimeLimitConsumer(this, 2) as Consumer<Throwable>,
                ),
        )
    }

    /**
     * Each row given reward minutes becomes today's reward for its category (or the total);
     * the profile is then patched with its new rewards.
     */
    internal fun saveRewards() {
        // With no cached profile, the method returns without feedback and nothing is saved.
        val original = profileService.getProfile(profileId) ?: return
        val today = LocalDate.now()
        // Blockable falls back from the category id to blockableId and then to "all". For example,
        // a type 5 row with category id 12 and 30 minutes becomes blockable "12", a duration of 30
        // minutes, and today's date.
        val given = adapter.currentList.filter { it.viewType == 5 && it.rewardTimeLimit > 0 }.map {
            ProfileRewardTimeLimit(
                blockable = it.category?.id?.toString() ?: it.blockableId ?: "all",
                duration = Duration.ofMinutes(it.rewardTimeLimit.toLong()),
                date = today,
            )
        }
        // When no row has minutes, no patch is sent.
        if (given.isEmpty()) return
        // Old rewards survive unless they are dated today and for a blockable given anew. For
        // example, old [A today 10, B today 5, A yesterday 20] with a new [A 30] keeps [B today 5,
        // A yesterday 20] and then appends A 30.
        val kept = original.data.reward?.timeLimits.orEmpty().filterNot { old ->
            old.date == today && given.any { it.blockable == old.blockable }
        }
        // Built as a copy so that original stays as it was; the patch is made from both the
        // updated and the original profile.
        val updated = original.copy(data = original.data.copy(reward = ProfileReward(ArrayList(kept + given))))
        // The patch's value is dropped; completion goes to Action kind 1 and errors go to Consumer
        // kind 4.
        compositeDisposable.add(
            (profileService as ProfileServiceImpl).patch(profileId, x.z(updated, original))
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProfileRewardTimeLimitConsumer(this, 3) as Consumer<Disposable>)
                .subscribe(ProfileRewardTimeLimitAction(this, 1), ProfileRewardTimeLimitConsumer(this, 4) as Consumer<Throwable>),
        )
    }

    /**
     * Logs the error, hides the progress dialog, and shows a dialog chosen by the error's type.
     */
    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showProgressDialog(false)
        showErrorDialog(errorTypeOf(throwable))
    }
}
