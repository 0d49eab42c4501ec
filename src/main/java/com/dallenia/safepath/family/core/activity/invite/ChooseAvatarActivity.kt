/*
 * Lets the user pick an avatar from tabbed groups and returns the choice to the caller as an
 * activity result. onCreate reads the avatar and profile id from the intent, starts an avatar
 * refresh, fills the preview, then loads the avatar groups into a view pager whose tab icons are
 * loaded off the main thread. Selection state lives in the injected AvatarImagePicker: list clicks
 * go to it, and its change callback clears stale highlights on every page. An AVATARS_REFRESHED
 * bus event reloads the groups into the existing pager, and every Rx subscription sits in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.AvatarSelectionListener
import com.dallenia.safepath.family.core.adapter.AvatarAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.AvatarGroup
import com.dallenia.safepath.family.core.databinding.ActivityChooseAvatarBinding
import com.dallenia.safepath.family.core.fragment.tab.AvatarListFragment
import com.dallenia.safepath.family.core.helpers.AvatarImagePicker
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.ImageChangeListener
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.workers.LocalizationWorker
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.ExecutionException
import javax.inject.Inject

/**
 * Serves both as the list pages' AvatarSelectionListener and as the picker's ImageChangeListener,
 * so a click goes from a page to the picker and the picker's change comes back here.
 */
@AndroidEntryPoint
class ChooseAvatarActivity : Hilt_ChooseAvatarActivity(), AvatarSelectionListener, ImageChangeListener {

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Set once in onCreate from getLocalization, and public as a plain field through JvmField.
     */
    @JvmField
    var localizationMap: Map<String, String>? = null

    /**
     * Holds the chosen avatar's file name without its extension, worked out in sendAnalytics on
     * each back press.
     */
    private var selectedAvatar: String? = null
    /**
     * Set in setTab to the group that holds the picker's avatar; it stays null when no group holds
     * it, and the pager is then not moved.
     */
    private var selectedAvatarGroup: AvatarGroup? = null
    /**
     * Replaced from the intent in onCreate; initViews reads the unknown id as no profile and shows
     * the passed avatar instead.
     */
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()

    private val binding: ActivityChooseAvatarBinding by lazy(AvatarChooserViewInflater(this))
    /**
     * Holds every subscription made here, so disposing it in onDestroy drops callbacks that would
     * otherwise touch views after destruction.
     */
    private val compositeDisposable = CompositeDisposable()

    private val chooseAvatarViewModel: ChooseAvatarViewModel by viewModels()

    /**
     * Created in onCreate before any load, because both load callbacks and onImageChangedListener
     * read it.
     */
    private lateinit var tabPagerAdapter: TabPagerAdapter

    @Inject
    lateinit var selectAvatarHelper: AvatarImagePicker

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        tabPagerAdapter = TabPagerAdapter(this, supportFragmentManager)
        // Registered before any load starts so an AVATARS_REFRESHED event can reach onEvent, and
        // unregistered in onDestroy.
        eventBus.register(this)

        localizationMap = getLocalization()
        val avatar = intent.getParcelableExtra<Avatar>("EXTRA_AVATAR")
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID.toLong())

        // The refresh and the group load below run independently; the tabs are built from what
        // loadDevices returns now and rebuilt in onEvent when AVATARS_REFRESHED arrives.
        refreshAvatars()
        initViews(avatar)

        // The dialog is shown on subscribe and hidden in doFinally, so it closes on success, on
        // error and on disposal.
        compositeDisposable.add(
            chooseAvatarViewModel.loadDevices()
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({ avatarGroups ->
                    tabPagerAdapter.avatarGroups = avatarGroups
                    // The adapter is attached only after the groups arrive, so the pager has no
                    // pages until then.
                    setupViewPager(tabPagerAdapter)
                    // Runs after setupViewPager because it may move the pager to the selected
                    // group's page.
                    setTab(avatarGroups)
                }, { Timber.e(it) })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering an object that is not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        compositeDisposable.dispose()
    }

    private fun initViews(chosenAvatar: Avatar?) {
        ViewCompat.setAccessibilityHeading(binding.chooseAvatarTitle, true)
        // The picker gets the preview views before any avatar is set, so setAvatar and the profile
        // load can both draw into them.
        selectAvatarHelper.placeholderView = binding.avatarPlaceholder
        selectAvatarHelper.avatarView = binding.avatarImageView
        // A known profile shows that profile's image; otherwise the intent's avatar, possibly
        // null, becomes the selection.
        if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID) {

            val profile: Single<Profile> = chooseAvatarViewModel.getProfile(this.profileId)

            val devices = chooseAvatarViewModel.currentDevice

            compositeDisposable.add(
                Single.zip(profile, devices) { result, _ -> result }
                    .subscribe(
                        { onProfileGetSuccess(it, profileId) },
                        ::onProfileGetError
                    )
            )
        } else {
            setSelectedAvatar(chosenAvatar)
        }
    }

    /**
     * A failed profile load ends the screen with RESULT_CANCELED rather than leaving an empty
     * preview.
     */
    private fun onProfileGetError(error: Throwable) {
        Timber.e(error)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onProfileGetSuccess(profile: Profile, id: Long) {
        // Picks the on and off colors by comparing ids: asking for id 7 and getting profile 7
        // gives the selected colors.
        val isSelected = profile.id == id

        AvatarUtils.loadProfileImage(
            this,
            requestManager,
            null,
            binding.avatarImageView,
            profile,
            AvatarUtils.getOnColor(isSelected),
            AvatarUtils.getOffColor(isSelected),
            resources.getDimension(R.dimen.avatar_circle_letter_image_size),
            resources.getDimension(R.dimen.text_headline_large)
        )

        // Names the profile in the accessibility label; setSelectedAvatar later blanks that name.
        selectAvatarHelper.avatarView?.contentDescription = getString(
            R.string.choose_avatar_profile_name_content_description,
            profile.name
        )
    }

    /**
     * The empty error handler swallows failures, so a failed refresh leaves the current groups on
     * screen.
     */
    private fun refreshAvatars() {
        compositeDisposable.add(
            chooseAvatarViewModel.refreshAvatars()
                .subscribe(com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction(2), { })
        )
    }

    override fun onBackPressed() {
        // Runs before super so that the result is set before the activity finishes.
        returnResult()
        super.onBackPressed()
    }

    /**
     * Delivered on the main thread, so the adapter and tab views can be touched directly; every
     * other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if ("AVATARS_REFRESHED" == event.tag) {
            compositeDisposable.add(
                chooseAvatarViewModel.loadDevices()
                    .doOnSubscribe { showProgressDialog(true) }
                    .doFinally { showProgressDialog(false) }
                    .subscribe({ avatarGroups ->
                        tabPagerAdapter.avatarGroups = avatarGroups
                        // Unlike onCreate, the adapter already in place is only notified, and the
                        // icons are redrawn without moving the current page.
                        tabPagerAdapter.notifyDataSetChanged()
                        updateTabIcons(avatarGroups)
                    }, { Timber.e(it) })
            )
        }
    }

    private fun returnResult() {
        sendAnalytics()
        val returnIntent = Intent()
        // The result is always RESULT_OK, and the picker's avatar may be null when nothing was
        // chosen.
        returnIntent.putExtra("EXTRA_AVATAR", selectAvatarHelper.avatar)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    private fun sendAnalytics() {
        val chosenAvatar = selectAvatarHelper.avatar ?: return
        selectedAvatar = chosenAvatar.photoUri.lastPathSegment
        // Cuts the extension off the last path segment, so fox.png gives fox; a name with no dot
        // or a leading dot gives a position of -1 or 0 and sends no event.
        val dotPosition = selectedAvatar?.indexOf('.') ?: -1
        if (dotPosition > 0) {
            selectedAvatar = selectedAvatar?.substring(0, dotPosition)
            val event = AnalyticsEvent2()
            event.put("UserProfile", selectedAvatar)
            analytics.broadcastEventWithParams("SelectAvatar", event)
            apptentiveRatingEngine.engageEvent("SelectAvatar")
        }
    }

    override fun onAvatarClick(avatar: Avatar) {
        setSelectedAvatar(avatar)
    }

    private fun setSelectedAvatar(chosenAvatar: Avatar?) {
        // The label is then set with a blank name, replacing the profile name that
        // onProfileGetSuccess may have set.
        selectAvatarHelper.setAvatar(chosenAvatar)
        selectAvatarHelper.avatarView?.contentDescription = getString(
            R.string.choose_avatar_profile_name_content_description,
            ""
        )
    }

    // Loads the icon synchronously at the view's measured size; completes empty when loading fails.
    private fun getIconDrawable(cachedAvatar: Avatar, view: View): Maybe<Drawable> {
        return Maybe.fromCallable<Drawable> {
            try {
                // Blocks the calling thread until Glide finishes, which is why updateIcon
                // subscribes on the io scheduler; the signature is part of Glide's cache key, so a
                // new signature does not reuse the old cached image.
                requestManager.load(cachedAvatar.photoUri)
                    .apply(RequestOptions.signatureOf(cachedAvatar.signature))
                    .submit(view.measuredWidth, view.measuredHeight)
                    .get()
            } catch (e: InterruptedException) {
                null
            } catch (e: ExecutionException) {
                null
            }
        }
    }

    private fun getLocalization(): Map<String, String> {
        val localization = chooseAvatarViewModel.loadLocalization()
        val defaultLanguage = Locale.getDefault().language
        val currentLanguage = chooseAvatarViewModel.getLanguage()
        // The stored map is returned at once even when stale; the worker is enqueued only when the
        // device language differs from the stored one or the map is empty.
        if (defaultLanguage != currentLanguage || localization.isEmpty()) {
            Timber.i("Localization needs to be updated")
            LocalizationWorker.enqueue(this)
        }
        return localization
    }

    // Clears the highlight of a previously chosen avatar on every page once another one is picked.
    override fun onImageChangedListener() {
        val customAdapter = tabPagerAdapter
        val chosenAvatar: Avatar? = selectAvatarHelper.avatar
        val fragmentSparseArray = customAdapter.fragments
        val size = fragmentSparseArray.size()
        for (i in 0 until size) {
            fragmentSparseArray.keyAt(i)
            val fragment = fragmentSparseArray.valueAt(i) as AvatarListFragment
            val isValidAvatar = chosenAvatar != null
            if (isValidAvatar) {
                val adapter: AvatarAdapter = (fragment.binding!!.view as RecyclerView).adapter as AvatarAdapter
                // The range check skips pages with nothing highlighted, where the position is
                // NO_POSITION (-1), and positions beyond a shorter list.
                if (adapter.selectedPosition in adapter.currentList.indices) {
                    if (adapter.currentList[adapter.selectedPosition] != chosenAvatar) {
                        // notifyItemChanged only schedules a rebind, which runs after
                        // selectedPosition is reset, so the old row redraws without its highlight.
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.selectedPosition = RecyclerView.NO_POSITION
                    }
                }
            }
        }
    }

    fun updateTabIcons(tabGroups: List<AvatarGroup>) {
        // Posted so that it runs after setupWithViewPager or notifyDataSetChanged has rebuilt the
        // tab views.
        binding.categoryTabLayout.post {
            val size = tabGroups.size
            for (i in 0 until size) {
                val tab = binding.categoryTabLayout.getTabAt(i) ?: continue
                val view = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                val selectedPosition = view.selectedTabPosition
                // A selected position of -1 means no tab is selected, and every tab then gets its
                // unselected icon.
                updateIcon(tab, i, selectedPosition != -1 && view.selectedTabPosition == tab.position)
            }
        }
    }

    fun updateIcon(tab: TabLayout.Tab, position: Int, selected: Boolean) {
        // Takes the tab's view by index from the layout's first child and uses that view's
        // measured size for the icon load.
        val viewGroups = binding.categoryTabLayout.getChildAt(0) as ViewGroup
        val ch = viewGroups.getChildAt(position)
        // position stays below the group count because updateTabIcons loops only over the list it
        // was given.
        val tabGroup = tabPagerAdapter.avatarGroups[position] as AvatarGroup
        tabGroup.image?.let {
            // A group with no image, or with no image for this state, leaves the tab's icon
            // unchanged.
            val src = if (selected) it.selected else it.unselected
            src?.let {
                compositeDisposable.add(
                    getIconDrawable(src, ch).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ drawable ->
                            tab.icon = drawable
                            // Also preloads the same uri into Glide's cache once the icon is set.
                            requestManager.load(src.photoUri).preload()
                        }, {})
                )
            }
        }
    }

    fun setTab(tabGroups: List<AvatarGroup>) {
        updateTabIcons(tabGroups)
        // Added only once the pager exists, because onImageChangedListener walks the adapter's
        // fragments.
        selectAvatarHelper.addListener(this)
        // The group holding the selected avatar is found first, then the pager jumps to it.
        // indexOf returns -1 for a group no longer in the list.
        selectAvatarHelper.avatar?.let {
            // When several groups hold the avatar, the last one found wins.
            tabGroups.forEach { avatarGroup ->
                if (avatarGroup.avatars?.contains(it) == true) {
                    selectedAvatarGroup = avatarGroup
                }
            }
        }

        selectedAvatarGroup?.let { binding.mainContainerViewpager.setCurrentItem(tabGroups.indexOf(it), true) }
    }

    fun setupViewPager(adapter: TabPagerAdapter?) {
        binding.mainContainerViewpager.adapter = adapter
        // Fixed mode gives each tab an equal share of the width.
        binding.categoryTabLayout.tabMode = TabLayout.MODE_FIXED
        binding.categoryTabLayout.setupWithViewPager(binding.mainContainerViewpager)
        // Added after setupWithViewPager, so this listener runs in addition to the one that setup
        // installs.
        binding.categoryTabLayout.addOnTabSelectedListener(
            TabSelectedListener(
                this,
                binding.mainContainerViewpager
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Counted on every resume, including each return from another screen.
        analytics.trackScreenView("SelectAvatarPgView", null)
    }

    companion object {
        /** The avatar refresh's success (SubscriptionRouteAction kind 2). */
        @JvmStatic
        fun logRefreshSuccess() {
            Timber.i("Request to refresh avatars was successful.")
        }
    }
}
