/*
 * Lets the user choose which kind of family member profile to add, based on the provision groups
 * that ProvisionViewModel supplies. onCreate injects dependencies, reads three flags from the
 * intent, and then either loads the groups or finishes when there is no provision state. If only
 * one group comes back, the activity goes straight to the next step and closes. If there are
 * several, they are listed in an InviteAdapter, and tapping one checks the price plan before
 * continuing or opening the upselling screen. goToNextView forwards the flags and the group
 * identifier in a Bundle: Admin leads to adult profile handling, and Child leads to parental
 * consent or profile creation. Every Rx subscription goes into one CompositeDisposable, which is
 * disposed in onDestroy.
 */
package com.att.securefamilyplus.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.att.securefamilyplus.di.component.OverrideActivityComponent
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.n5
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.invite.InviteAdapter
import com.dallenia.safepath.family.core.activity.invite.ProvisionViewModel
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup
import com.dallenia.safepath.family.core.data.model.DeviceType
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.data.service.LocalizationService
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.databinding.ActivityAddMemberProfileBinding
import com.dallenia.safepath.family.core.dialog.DialogHelper
import com.dallenia.safepath.family.core.helpers.AvatarHelper
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.cydalix.waplauncher.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The adapter calls back into onProfileClicked when a row is tapped, because this activity is
 * passed to it as its listener.
 */
class AddMemberProfileActivity : BaseActivity(), InviteAdapter.Listener {
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var localizationService: LocalizationService

    @Inject
    lateinit var provisionViewModel: ProvisionViewModel

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pricePlanService: PricePlanService

    private val binding by lazy { ActivityAddMemberProfileBinding.inflate(layoutInflater) }
    /**
     * This is lazy because viewModelFactory is only injected in onCreate, so the first use must
     * come after injection.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java] }

    /**
     * These three flags are set from the intent in onCreate and passed on unchanged in the Bundle
     * built by goToNextView.
     */
    private var onboardingFlow = false
    private var fromMainFlow = false
    private var avatarSelected = false

    /**
     * This collects the subscriptions from the group load, the price-plan check and profile
     * creation, so that onDestroy can dispose them together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Injection has to come first, because the intent handling and provision state check below
     * depend on injected fields.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        (activityComponent as OverrideActivityComponent).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)
        // Without provision state there is nothing to offer, so the screen closes at once;
        // onResume repeats the same check.
        if (provisionViewModel.getProvisionState() != null) {
            getProvisionData()
        } else {
            finish()
        }
    }

    /**
     * This is assigned only in initViews, which runs only when there are two or more groups, and
     * that is also the only case where rows exist to click.
     */
    private lateinit var addMemberProfileAdapter: InviteAdapter

    public override fun setToolbar() {
        ToolbarBuilder(this).apply {
            homeAsUp = true
            titleTextAppearance = R.style.SafePath_Toolbar_Transparent_ColorC
        }.build()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Disposing drops any pending subscription, so no result callback reaches this activity
        // after it is destroyed.
        compositeDisposable.dispose()
    }

    /****************************************************************************************************
     * Adapter
     ***************************************************************************************************/
    override fun onProfileClicked(group: DeviceProvisionGroup) {
        val profileType = ProfileType.fromString(group.identifier)
        // The tapped group is recorded in the view model before the asynchronous price-plan check
        // starts.
        provisionViewModel.setSelectedProvisionGroup(group)

        // The Boolean from the price-plan check decides the route in handleProvision; an error is
        // only logged and the list stays on screen.
        val disposable: Disposable = n5.D(provisionViewModel.isAllowedByPricePlan(profileType), schedulerProvider)
            .t(schedulerProvider.mainThread())
            .subscribe(
                { handleProvision(it, group) },
                { Timber.e(it) }
            )
        compositeDisposable.add(disposable)
    }

    /****************************************************************************************************
     * UI
     ***************************************************************************************************/
    public override fun onResume() {
        super.onResume()
        analytics.trackScreenView("ProfileTypePgView", null)
        // This runs on every resume, so coming back to this screen after the provision state was
        // cleared closes it.
        if (provisionViewModel.getProvisionState() == null) {
            finish()
        }
    }

    private fun getProvisionData() {
        // The progress dialog appears when the subscription starts and is hidden on both success
        // and failure. On failure the error view's retry button calls this method again.
        val disposable: Disposable = provisionViewModel.getDeviceProvisionGroups()
            .doOnSubscribe { showProgressDialog(true) }
            .subscribe(
                { groups ->
                    showProgressDialog(false)
                    showDeviceProvisionGroups(groups)
                },
                {
                    Timber.e(it)
                    onProvisionDataFailed()
                    showProgressDialog(false)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun initViews() {
        binding.titleTextView.text = getString(R.string.add_member_profile_title)
        addMemberProfileAdapter =
            InviteAdapter(this, requestManager, this, localizationService)
        binding.addMemberProfileRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddMemberProfileActivity)
            adapter = addMemberProfileAdapter
        }
    }

    private fun onProfileCreated(profile: Profile, extras: Bundle) {
        // The profile id is stored as a Long so that later screens can read it from the extras.
        extras.putLong("EXTRA_PROFILE_ID", profile.id.toLong())
        // Admin and Viewer share one flow; any other type besides Child is only logged, and no
        // screen is started.
        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> continueAdminOrViewerTypeFlow(extras)
            ProfileType.Child -> continueChildFlow(extras)
            else -> Timber.d("Profile type not handled %s", profile.type)
        }
    }

    private fun continueAdminOrViewerTypeFlow(extras: Bundle) {
        // blockingGet waits on the calling thread until the price plan answers.
        val isFeaturePhoneOptInEnabled: Boolean = pricePlanService.allows(DeviceType.FeaturePhone).blockingGet()
        if (isFeaturePhoneOptInEnabled) {
            startActivityFromResource(R.string.SmartPhoneOrFeaturePhoneActivity, extras)
        } else {
            startActivityFromResource(R.string.SmartPhoneOrFeaturePhoneActivity, extras)
        }
    }

    private fun continueMultipleAdultTypeFlow(extras: Bundle) {
        val isFeaturePhoneOptInEnabled: Boolean = pricePlanService.allows(DeviceType.FeaturePhone).blockingGet()
        if (isFeaturePhoneOptInEnabled) {
            startActivityFromResource(R.string.SmartPhoneOrFeaturePhoneActivity, extras)
        } else {
            startActivityFromResource(R.string.SmartPhoneOrFeaturePhoneActivity, extras)
        }
    }

    private fun continueChildFlow(extras: Bundle) {
        // For a child, allowing feature phones leads to the phone-type choice; otherwise the flow
        // goes straight to FiltersActivity.
        val isFeaturePhoneOptInEnabled: Boolean = pricePlanService.allows(DeviceType.FeaturePhone).blockingGet()
        if (isFeaturePhoneOptInEnabled) {
            startActivityFromResource(R.string.SmartPhoneOrFeaturePhoneActivity, extras)
        } else {
            startActivityFromResource(R.string.FiltersActivity, extras)
        }
    }

    private fun showDeviceProvisionGroups(list: List<DeviceProvisionGroup>?) {
        // A null or empty list is treated the same as a load failure and shows the error view.
        if (list == null || list.isEmpty()) { // if there is no provision data, something is wrong
            onProvisionDataFailed()
        } else if (list.size == 1) { // if there is only one provision group, don't show the list
            // With exactly one group, the list is never built: the group is processed directly
            // with shouldFinish true, so this screen closes after the next step begins.
            processDeviceProvisionGroup(list[0], true)
        } else {
            // With two or more groups, for example three, the list is built and filled, and the
            // choice waits for onProfileClicked.
            initViews()

            addMemberProfileAdapter.setItems(list)
        }
    }

    private fun handleProvision(enableUpsellingFlow: Boolean, group: DeviceProvisionGroup) {
        // A true result continues with the tapped group without finishing, so the user can come
        // back to the list; a false result opens the upselling screen.
        if (enableUpsellingFlow) {
            processDeviceProvisionGroup(group, false)
        } else {
            startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
        }
    }

    private fun processDeviceProvisionGroup(group: DeviceProvisionGroup, shouldFinish: Boolean) {
        goToNextView(group, shouldFinish)
    }

    private fun goToNextView(group: DeviceProvisionGroup, shouldFinish: Boolean) {
        val profileType = ProfileType.fromString(group.identifier)
        sendAnalyticEvent(profileType)

        // Later screens receive the original intent flags plus the identifier of the chosen group
        // through this Bundle.
        val extras = Bundle().apply {
            putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
            putString("EXTRA_PROVISION_IDENTIFIER", group.identifier)
            putBoolean("EXTRA_PROFILE_AVATAR_SELECTED", avatarSelected)
        }

        // Only Admin and Child move forward; every other type, including Thing, which
        // sendAnalyticEvent still reports, shows an error dialog.
        when (profileType) {
            ProfileType.Admin -> onAdminSelected(extras)
            ProfileType.Child -> onChildSelected(extras)
            else -> DialogHelper.showError(this, false)
        }

        // Finishing happens after navigation has been started, so the next screen has already been
        // requested.
        if (shouldFinish) {
            finish()
        }
    }

    private fun onProvisionDataFailed() {
        setRegularView(binding.contentLayout)
        setErrorView(binding.errorView.root)
        // Retry reloads the groups from the start, including the progress dialog.
        binding.errorView.retryButton.setOnClickListener { getProvisionData() }
    }

    private fun onAdminSelected(extras: Bundle) {
        // A null result counts as no adult profiles.
        val currentProfiles = provisionViewModel.repository.getAdultProfileTypes() ?: emptyList()

        // The order of checks matters. With more than one adult profile type, for example two, no
        // profile is created here and the multiple-adult flow starts. Otherwise Admin is tried
        // before Viewer, and a server error is shown if neither can be created.
        when {
            currentProfiles.size > 1 -> continueMultipleAdultTypeFlow(extras)
            provisionViewModel.canCreateProfile(ProfileType.Admin) -> createProfile(ProfileType.Admin, extras)
            provisionViewModel.canCreateProfile(ProfileType.Viewer) -> createProfile(ProfileType.Viewer, extras)
            else -> showErrorDialog(getString(R.string.error_server))
        }
    }

    private fun onChildSelected(extras: Bundle) {
        // If parental consent is required, the consent screen opens in place of creating the child
        // profile here.
        if (provisionViewModel.repository.isParentalConsentRequired()) {
            goToParentalConsentView(extras)
        } else {
            createProfile(ProfileType.Child, extras)
        }
    }

    private fun goToParentalConsentView(extras: Bundle) {
        startActivityFromResource(R.string.ParentalConsentActivity, extras)
    }

    private fun createProfile(type: ProfileType, extras: Bundle) {
        // Profile creation uses the locally stored profile; if it is absent, nothing happens apart
        // from a log line.
        val profile = profileViewModel.getLocalProfile()

        if (profile != null) {
            // The chosen type overwrites whatever type the local profile had before it is sent.
            profile.type = type
            var avatar: Avatar? = null
            // An avatar is looked up only when the profile has an image URL; otherwise null is
            // passed.
            if (profile.imageUrl != null) {
                avatar = AvatarHelper.getAvatar(this, profile.imageUrl)
            }
            // The screen after creation is told not to show a back button.
            extras.putBoolean("EXTRA_SHOW_BACK_BUTTON", false)
            // The progress dialog appears on subscription. On success the created profile, with
            // the same extras, goes to onProfileCreated; on error a server error dialog appears.
            val subscription =
                profileViewModel.createProfile(profile, false, avatar)
                    .doOnSubscribe { showProgressDialog(true) }
                    .f { showProgressDialog(false) }
                    .subscribe({ profileCreated -> onProfileCreated(profileCreated, extras) }
                    ) { error ->
                        Timber.e(error)
                        showErrorDialog(getString(R.string.error_server))
                    }
            compositeDisposable.add(subscription)
        } else {
            Timber.d("No local profile!")
        }
    }

    private fun sendAnalyticEvent(profileType: ProfileType) {
        // Each of Admin, Child and Thing sends its own analytics event; any other type is only
        // logged.
        when (profileType) {
            ProfileType.Admin -> analytics.broadcastEvent("AdultProfileBtn")
            ProfileType.Child -> analytics.broadcastEvent("ChildProfileBtn")
            ProfileType.Thing -> analytics.broadcastEvent("IOTProfileBtn")
            else -> Timber.d("Unknown profileType: %s", profileType)
        }
    }
}
