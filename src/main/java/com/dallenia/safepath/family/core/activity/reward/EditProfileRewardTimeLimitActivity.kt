package com.dallenia.safepath.family.core.activity.reward

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.x
import com.bumptech.glide.Glide
import com.dallenia.safepath.family.core.MenuResources
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsComponent
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.adapter.timelimit.ActionModeCallback
import com.dallenia.safepath.family.core.adapter.timelimit.CategoryTimeLimitAdapter
import com.dallenia.safepath.family.core.adapter.timelimit.ItemChangeListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.SwipeActionCallback
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ExtendTimeLimitBinding
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject
import timber.log.Timber

/**
 * Edits the rewards (extra time on today's time limits) that the profile already has: the rows
 * take new reward minutes, the toolbar's delete item turns on selection to remove them, and the
 * send button saves the profile.
 */
@AndroidEntryPoint
open class EditProfileRewardTimeLimitActivity : Hilt_EditProfileRewardTimeLimitActivity() {

    val viewModel: RewardViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    /** Today's reward rows (the swipe callback marks a closed row on it). */
    lateinit var adapter: CategoryTimeLimitAdapter

    val binding: ExtendTimeLimitBinding by lazy(ActivityBindingFactory(this))

    private val compositeDisposable = CompositeDisposable()
    private var swipeHelper: SwipeActionCallback? = null

    companion object {
        /** The toolbar's delete item starts the selection of rewards to remove. */
        @JvmStatic
        fun onMenuItemClicked(activity: EditProfileRewardTimeLimitActivity, item: MenuItem?): Boolean =
            if (item?.itemId == ViewIdHolder.menu_reward_edit_delete) {
                activity.adapter.setActionMode(true)
                true
            } else {
                false
            }

        /** The send button: saves the changed rewards, or removes the selected ones. */
        @JvmStatic
        fun onSaveClicked(activity: EditProfileRewardTimeLimitActivity, view: View?) {
            activity.saveChanges(activity.adapter.currentList.any { it.markForDelete })
        }

        /**
         * A save went through: each changed reward kind is reported, the list is told what
         * happened and the screen closes.
         */
        @JvmStatic
        fun onRequestFinished(activity: EditProfileRewardTimeLimitActivity, isRemoveFlow: Boolean) {
            activity.showProgressDialog(false)
            val viewModel = activity.viewModel
            (if (isRemoveFlow) viewModel.removedRewardTypes else viewModel.updatedRewardTypes)
                .distinct()
                .forEach { viewModel.trackRewardChange(it, isRemoveFlow) }
            Toast.makeText(
                activity,
                if (isRemoveFlow) StringResourceIds.reward_deleted else StringResourceIds.reward_edited,
                Toast.LENGTH_SHORT,
            ).show()
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        adapter.listener = object : ItemChangeListener {
            override fun invalidateScrollPosition(position: Int, offset: Int) {
                (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
            }

            override fun notifyUserChangedData(check: Boolean) {
                binding.sendButton.isEnabled = check || adapter.currentList.any { it.isRewardValueChanged }
            }

            override fun onItemCollapsed(changed: Boolean) {
            }
        }
        adapter.actionModeCallback = object : ActionModeCallback {
            override fun onActionModeFinished() {
                binding.sendButton.isEnabled = false
            }

            override fun onActionModeItemSelected() {
                binding.sendButton.isEnabled = adapter.currentList.any { it.markForDelete }
            }

            override fun onActionModeStated() {
                binding.sendButton.isEnabled = adapter.currentList.any { it.markForDelete }
            }
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // The swipe callback stays attached to this list for the screen's life.
        swipeHelper = ScheduledAlertsComponent(this).also { it.attachToRecyclerView(binding.list) }
        binding.sendButton.setText(StringResourceIds.profile_reward_time_limit_send_button)
        binding.sendButton.isEnabled = false
        binding.sendButton.setOnClickListener(ClickDispatcher(this, 6))
        loadRewards()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        binding.descriptionText.text = getString(StringResourceIds.profile_edit_reward_time_limit_profile_desc, profile.name)
        // The description leads to the rewards' help (learn more).
        binding.descriptionText.setOnClickListener { onLearnMoreClicked(profile.name) }
        Glide.with(this).load(profile.imageUrl).into(binding.profileImage)
        setToolbar()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(StringResourceIds.profile_reward_edit_title)
            menuResId = MenuResources.menu_activity_profile_reward
            searchMenuItem = Toolbar.OnMenuItemClickListener { item: MenuItem ->
                onMenuItemClicked(this@EditProfileRewardTimeLimitActivity, item)
            }
        }.setupToolbar()
    }

    /** The profile's FAQ on rewards; the app's own screen points it at its help page. */
    open fun onLearnMoreClicked(profileName: String) {
        Timber.d("no reward help page for $profileName")
    }

    /**
     * Loads the profile's categories and shows today's rewarded limits (the profile's total
     * first, then its categories).
     */
    private fun loadRewards() {
        compositeDisposable.add(
            viewModel.loadProfileWithCategories(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RewardProgressConsumer(this, 0) as Consumer<Disposable>)
                .doFinally { showProgressDialog(false) }
                .subscribe({ categories ->
                    val items = viewModel.buildTimeLimitItems(this, categories, LocalDate.now(), false)
                    val byCategory = HashMap<String, com.dallenia.safepath.family.core.adapter.timelimit.RewardItem>()
                    items.forEach { item ->
                        val key = item.category?.id?.toString() ?: item.blockableId
                        if (key != null) byCategory[key] = item
                        item.originallySelectedTimeLimit = item.rewardTimeLimit
                    }
                    adapter.setProfileData(viewModel.profile, byCategory, ArrayList(items))
                }, RewardProgressConsumer(this, 1) as Consumer<Throwable>),
        )
    }

    /** The revealed swipe button of a row: removes that row's reward, as the delete does. */
    fun onSwipeDeleteClicked(position: Int) {
        val items = adapter.currentList
        if (position !in items.indices) return
        items.forEach { it.markForDelete = false }
        items[position].markForDelete = true
        adapter.swipeClosed = true
        saveChanges(true)
    }

    /**
     * Writes the rewards onto the stored profile and sends the changes; the original is read
     * again from the store so that the patch holds the difference.
     */
    internal fun saveChanges(isRemoveFlow: Boolean) {
        val original = profileService.getProfile(profileId) ?: return
        val data = viewModel.applyRewardChanges(adapter.currentList, isRemoveFlow) ?: return
        val changes = x.z(original.copy(data = data), original)
        compositeDisposable.add(
            (profileService as ProfileServiceImpl).patch(profileId, changes)
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RewardProgressConsumer(this, 0) as Consumer<Disposable>)
                .subscribe(
                    com.dallenia.safepath.family.core.activity.account.BooleanActionRunnable(this, isRemoveFlow, 8),
                    RewardProgressConsumer(this, 1) as Consumer<Throwable>,
                ),
        )
    }

    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showProgressDialog(false)
        showErrorDialog(errorTypeOf(throwable))
    }
}
