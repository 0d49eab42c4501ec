/*
 * Lets the user pick which kind of family member to add and routes to the next setup screen. On
 * create it loads the device provision groups. With none it shows an error view with retry. With
 * exactly one it proceeds at once and closes itself. With several it lists them, and each tap
 * first asks whether provisioning is possible: if not, it opens upselling, and if so, it proceeds.
 * Proceeding builds a bundle from the intent flags and then asks for parental consent, opens a
 * privilege chooser, or creates the profile. The finishAfterNextView flag carries the
 * close-afterwards decision into the asynchronous profile creation.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.os.Bundle
import androidx.core.view.e0
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.n5
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup
import com.dallenia.safepath.family.core.data.model.DeviceType
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.data.service.LegalDocumentService
import com.dallenia.safepath.family.core.data.service.LocalizationService
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.databinding.ActivityAddMemberProfileBinding
import com.dallenia.safepath.family.core.dialog.ErrorDialogHelper
import com.dallenia.safepath.family.core.helpers.AvatarHelper
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the adapter's click listener so taps on list rows come back to onProfileClicked.
 */
class AddMemberProfileActivity : BaseActivity(), AddMemberProfileAdapter.OnProfileClickedListener {

    @Inject
    lateinit var localizationService: LocalizationService

    @Inject
    lateinit var pricePlanService: PricePlanService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Holds the current provision. When it reports none, the screen closes, both on create and on
     * every resume.
     */
    @Inject
    lateinit var provisionViewModel: ProvisionViewModel

    @Inject
    lateinit var legalDocumentService: LegalDocumentService

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var requestManager: RequestManager

    private lateinit var addMemberProfileAdapter: AddMemberProfileAdapter

    private val binding by lazy { ActivityAddMemberProfileBinding.inflate(layoutInflater) }
    /**
     * Built lazily on first use, which only happens after injection has set viewModelFactory.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }
    /**
     * Collects every subscription made here so that onDestroy can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private var onboardingFlow = false
    private var fromMainFlow = false
    private var avatarSelected = false
    /**
     * Set by goToNextView from its background argument. createProfile takes it over and clears it,
     * so the close happens only after the network call ends.
     */
    private var finishAfterNextView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit fields are set before anything reads them.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // All three flags default to false and are forwarded unchanged in the bundle built by
        // goToNextView.
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)

        // Without a provision there are no groups to offer, so the screen closes immediately.
        if (provisionViewModel.getProvision() != null) {
            getProvisionData()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops pending callbacks from touching views after the activity is gone.
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        ToolbarBuilder(this).apply {
            homeAsUpEnabled = true
            colorResource = Style2.SafePath_Toolbar_Transparent_ColorC
        }.build()
    }

    override fun onProfileClicked(profile: DeviceProvisionGroup) {
        // The group's identifier decides the profile type. The group is stored as selected before
        // the permission check runs.
        val selectedProfileType = ProfileType.fromString(profile.identifier)
        provisionViewModel.selectProvisionGroup(profile)

        // The Boolean result goes to handleProvision. An error is only logged, so the user stays
        // on the list and can tap again.
        compositeDisposable.add(
            n5.D(provisionViewModel.canProvision(selectedProfileType), schedulerProvider)
                .subscribe(
                    { updateRegistrationDocument: Boolean? ->
                        handleProvision(
                            updateRegistrationDocument!!,
                            profile
                        )
                    },
                    { t: Throwable? -> Timber.e(t) }
                )
        )
    }

    /**
     * Runs only when two or more groups arrive. A retry that again returns several groups creates
     * a new adapter and replaces the old one.
     */
    private fun initViews() {
        binding.toolbarTitle.text = getString(com.dallenia.safepath.family.shared.StringResourceIds.add_member_profile_title)
        e0.q(binding.toolbarTitle, true)
        e0.q(binding.errorLayout.errorTitle, true)
        addMemberProfileAdapter = AddMemberProfileAdapter(this, requestManager, this, localizationService)
        binding.addMemberProfileListRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddMemberProfileActivity)
            adapter = addMemberProfileAdapter
        }
    }

    private fun showDeviceProvisionGroups(provisionGroups: List<DeviceProvisionGroup>?) {
        // Example: an empty or null list shows the error view. A list of one goes straight on with
        // background set to true, so this screen closes. A list of three fills the list view.
        if (provisionGroups.isNullOrEmpty()) {
            onProvisionDataFailed()
        } else if (provisionGroups.size == 1) {
            processDeviceProvisionGroup(provisionGroups[0], true)
        } else {
            initViews()
            addMemberProfileAdapter.setProvisionGroups(provisionGroups)
        }
    }

    private fun handleProvision(updateRegistrationDocument: Boolean, profile: DeviceProvisionGroup) {
        // True proceeds with background false, so this screen stays open behind the next one.
        // False opens the upselling flow instead.
        if (updateRegistrationDocument) processDeviceProvisionGroup(profile, false)
        else startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.AddMemberProfileUpsellingFlow)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume. If the provision was cleared while another
        // screen was on top, this one closes.
        analytics.trackScreenView("ProfileTypePgView", null)
        if (provisionViewModel.getProvision() == null) {
            finish()
        }
    }

    private fun onProfileCreated(createdProfile: Profile, bundle: Bundle) {
        // The created profile's id travels with the bundle to whichever screen comes next.
        bundle.putLong("EXTRA_PROFILE_ID", createdProfile.id.toLong())
        // Admin and Viewer share one path. Any other type is only logged and nothing is opened.
        when (createdProfile.type) {
            ProfileType.Child -> continueChildFlow(bundle)
            ProfileType.Admin -> continueAdminOrViewerTypeFlow(bundle)
            ProfileType.Viewer -> continueAdminOrViewerTypeFlow(bundle)
            else -> {
                Timber.d("Profile type not handled %s", createdProfile.type)
            }
        }
    }

    private fun onProvisionDataFailed() {
        // The base-class helpers switch from the scroll view to the error layout. Retry reruns the
        // fetch and adds a new subscription.
        setRegularView(binding.addMemberProfileScrollView)
        setErrorView(binding.errorLayout.errorLayoutId)
        binding.errorLayout.retryButton.setOnClickListener { getProvisionData() }
    }

    private fun getProvisionData() {
        compositeDisposable.add(
            provisionViewModel.getDeviceProvisionGroups()
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { groups: List<DeviceProvisionGroup>? ->
                        showProgressDialog(false)
                        showDeviceProvisionGroups(groups)
                    },
                    { t: Throwable? ->
                        Timber.e(t)
                        onProvisionDataFailed()
                        showProgressDialog(false)
                    }
                )
        )
    }

    private fun processDeviceProvisionGroup(provisionGroup: DeviceProvisionGroup, background: Boolean) {
        goToNextView(provisionGroup, background)
    }

    // Opens the flow for the chosen profile type; finishes this screen afterwards when requested
    private fun goToNextView(provisionGroup: DeviceProvisionGroup, background: Boolean) {
        val profileType: ProfileType = ProfileType.fromString(provisionGroup.identifier)
        // The analytics event is sent before routing, even for types that end in the error dialog.
        sendAnalyticEvent(profileType)
        val bundle = Bundle().apply {
            putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
            putString("EXTRA_PROVISION_IDENTIFIER", provisionGroup.identifier)
            putBoolean("EXTRA_PROFILE_AVATAR_SELECTED", avatarSelected)
        }
        finishAfterNextView = background
        when (profileType) {
            ProfileType.Child -> onChildSelected(bundle)
            ProfileType.Admin -> onAdminSelected(bundle)
            else -> ErrorDialogHelper.show(this, false)
        }
        // If createProfile ran with a local profile it has already cleared the flag, so the close
        // is left to its callback. For parental consent, the privilege chooser, the error dialog
        // or a missing local profile, the screen closes here.
        if (finishAfterNextView) {
            finish()
        }
    }

    private fun sendAnalyticEvent(profileType: ProfileType) {
        when (profileType) {
            ProfileType.Child -> analytics.broadcastEvent("ChildProfileBtn")
            ProfileType.Admin -> analytics.broadcastEvent("AdultProfileBtn")
            // Thing gets its own event, yet goToNextView routes it to the error dialog.
            ProfileType.Thing -> analytics.broadcastEvent("IOTProfileBtn")
            else -> {
                Timber.d("Unknown profileType: %s", profileType)
            }
        }
    }

    private fun onChildSelected(bundle: Bundle) {
        // When consent is required, no profile is created here. The consent screen receives the
        // same bundle.
        if (provisionViewModel.provisionHelper.isParentalConsentRequired()) {
            goToParentalConsentView(bundle)
        } else {
            createProfile(ProfileType.Child, bundle)
        }
    }

    private fun createProfile(profileType: ProfileType, bundle: Bundle) {
        // With no local profile, only a debug line is logged. No screen opens, and
        // finishAfterNextView stays as set.
        profileViewModel.getLocalProfile()?.let { profile ->
            profile.type = profileType
            // An avatar is looked up only when the profile has an image URL; otherwise null is
            // passed.
            val avatar: Avatar? = profile.imageUrl?.let { AvatarHelper.getAvatar(this, it) }
            bundle.putBoolean("EXTRA_SHOW_BACK_BUTTON", false)
            // The flag is copied and cleared so that the synchronous check in goToNextView does
            // not close the screen before creation finishes.
            val finishWhenCreated = finishAfterNextView
            finishAfterNextView = false
            compositeDisposable.add(
                profileViewModel.createProfile(profile, false, avatar)
                    .doOnSubscribe { showProgressDialog(true) }
                    .doFinally { showProgressDialog(false) }
                    .subscribe(
                        { profile ->
                            onProfileCreated(profile, bundle)
                            // Closing happens after navigation on success, and also on error,
                            // whenever the caller asked for it.
                            if (finishWhenCreated) finish()
                        },
                        { t: Throwable? ->
                            Timber.e(t)
                            if (finishWhenCreated) finish()
                        }
                    )
            )
        } ?: Timber.d("No local profile!")
    }

    private fun onAdminSelected(bundle: Bundle) {
        // A null answer counts as empty. Example: two adult types lead to the privilege chooser.
        // One type or none tries Admin, then Viewer, and shows a server error if neither is
        // allowed.
        val invitations = provisionViewModel.provisionHelper.getAdultProfileTypes() ?: emptyList()
        if (invitations.size > 1) {
            continueMultipleAdultTypeFlow(bundle)
        } else {
            if (provisionViewModel.isProfileTypeAllowed(ProfileType.Admin)) {
                createProfile(ProfileType.Admin, bundle)
            } else if (provisionViewModel.isProfileTypeAllowed(ProfileType.Viewer)) {
                createProfile(ProfileType.Viewer, bundle)
            } else {
                showErrorDialog(getString(com.dallenia.safepath.family.shared.StringResourceIds.error_server))
            }
        }
    }

    private fun continueAdminOrViewerTypeFlow(bundle: Bundle) {
        // The price plan answer is awaited synchronously. If feature phones are allowed, the user
        // first picks a device kind; otherwise the smartphone invite opens directly.
        if (pricePlanService.allows(DeviceType.FeaturePhone).blockingGet()) {
            startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.SmartPhoneOrFeaturePhoneActivity, bundle)
        } else {
            startActivityFromResource(StringResources.InviteSmartphoneActivity, bundle)
        }
    }

    private fun continueChildFlow(bundle: Bundle) {
        // Same price-plan gate as for adults, but without feature phones a child goes on to the
        // filters screen.
        if (pricePlanService.allows(DeviceType.FeaturePhone).blockingGet()) {
            startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.SmartPhoneOrFeaturePhoneActivity, bundle)
        } else {
            startActivityFromResource(StringResources.FiltersActivity, bundle)
        }
    }

    private fun continueMultipleAdultTypeFlow(bundle: Bundle) {
        // Without feature phones, the user picks between the adult privilege types.
        if (pricePlanService.allows(DeviceType.FeaturePhone).blockingGet()) {
            startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.SmartPhoneOrFeaturePhoneActivity, bundle)
        } else {
            startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.PrivilegeChooserActivity, bundle)
        }
    }

    private fun goToParentalConsentView(bundle: Bundle) {
        startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.ParentalConsentActivity, bundle)
    }
}
