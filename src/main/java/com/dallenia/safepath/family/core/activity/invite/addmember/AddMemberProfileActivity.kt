/*
 * Screen where the user picks which kind of member to add, then hands off to the matching creation
 * screen. onCreate reads four boolean flags from the intent, starts loading members in
 * AddMemberViewModel and sets the Compose content. UI events come back through onUiEvent. Picking
 * a type saves a default profile locally and subscribes to a device-type set query on the
 * scheduler provider. That subscription lives in compositeDisposable until onDestroy. goToNextView
 * forwards the flags and a lowercased type identifier to the next activity, and adult types are
 * routed through the client configuration.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.activity.compose.setContent
import android.os.Bundle
import androidx.activity.viewModels
import com.att.securefamilyplus.activities.ProfileDetailsCallback
import com.dallenia.safepath.family.core.data.repository.LoggingErrorHandler
import com.google.firebase.crashlytics.internal.common.x
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.InviteDevicesViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.HashSet
import javax.inject.Inject

@AndroidEntryPoint
class AddMemberProfileActivity : Hilt_AddMemberProfileActivity() {

    override fun setToolbar() { }
    internal val viewModel: AddMemberViewModel by viewModels()
    private val provisionViewModel: InviteDevicesViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var pricePlanService: PricePlanService

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val compositeDisposable = CompositeDisposable()

    /**
     * These four flags are copied from the intent in onCreate and put unchanged into every bundle
     * that goToNextView builds. Each is false when its extra is missing.
     */
    private var onboardingFlow = false
    private var fromMainFlow = false
    private var homeBaseFlow = false
    private var avatarSelected = false
    /**
     * Overwritten on each goToNextView call with the chosen type's toString text, lowercased, and
     * sent on as EXTRA_PROVISION_IDENTIFIER.
     */
    private var provisionIdentifier = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        homeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false)
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)

        // Runs on every onCreate, so a recreated activity loads again. onTryAgainClicked repeats
        // the same call after an error.
        viewModel.loadMembers()

        setContent { AddMemberThemedContent(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions added in onProfileTypeSelected, so their callbacks stop once
        // the activity is destroyed.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume rather than onCreate, so the view is counted each time the screen
        // comes back to the foreground.
        analytics.trackScreenView("ProfileTypePgView", null)
    }

    private fun continueChildFlow(bundle: Bundle) {
        // The type is set on the view model before the child creation screen starts.
        viewModel.setProfileType(ProfileType.Child)
        startActivityFromResource(StringResourceIds.CreateChildProfileActivity, bundle)
    }

    private fun continueMultipleAdultTypeFlow(bundle: Bundle) {
        // Unlike the single-type paths, no profile type is set on the view model here. The chooser
        // gets only the bundle.
        startActivityFromResource(StringResourceIds.PrivilegeChooserActivity, bundle)
    }

    private fun continueSingleAdultTypeFlow(type: ProfileType, bundle: Bundle) {
        viewModel.setProfileType(type)
        startActivityFromResource(StringResourceIds.CreateProfileActivity, bundle)
    }

    /**
     * Builds the bundle that every destination receives, then routes by type: Admin goes through
     * the adult-type check, Child goes to child creation, and any other type goes to x.l. When
     * finishAfter is true this activity finishes after routing. collectAlertEvents always passes
     * true.
     */
    fun goToNextView(type: ProfileType, finishAfter: Boolean) {
        provisionIdentifier = type.toString().lowercase()
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
        bundle.putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
        bundle.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
        bundle.putBoolean("EXTRA_PROFILE_AVATAR_SELECTED", avatarSelected)
        when (type) {
            ProfileType.Admin -> onAdminSelected(bundle)
            ProfileType.Child -> onChildSelected(bundle)
            else -> x.l(this, false)
        }
        if (finishAfter) {
            finish()
        }
    }

    /**
     * Routes by the configured adult profile types. More than one type opens the privilege
     * chooser. Exactly one type that is Admin or Viewer goes straight to profile creation with
     * that type. Anything else, including a null or empty list, shows a server error. For example,
     * [Admin, Viewer] opens the chooser, [Viewer] opens Viewer creation, and [] gives the error.
     * The cast throws ClassCastException if the service is not a ClientConfigAccessor.
     */
    private fun onAdminSelected(bundle: Bundle) {
        val adultProfileTypes = (provisionViewModel.clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.adultProfileTypes
        if ((adultProfileTypes ?: emptyList()).size > 1) {
            continueMultipleAdultTypeFlow(bundle)
        } else {
            // A single adult type is only accepted when it is the only one configured
            val adminProfileTypes = (provisionViewModel.clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.adultProfileTypes
            if (adminProfileTypes != null && adminProfileTypes.contains(ProfileType.Admin) && adminProfileTypes.size == 1) {
                continueSingleAdultTypeFlow(ProfileType.Admin, bundle)
            } else {
                val viewerProfileTypes = (provisionViewModel.clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.adultProfileTypes
                if (viewerProfileTypes != null && viewerProfileTypes.contains(ProfileType.Viewer) && viewerProfileTypes.size == 1) {
                    continueSingleAdultTypeFlow(ProfileType.Viewer, bundle)
                } else {
                    showErrorDialog(getString(StringResourceIds.error_server))
                }
            }
        }
    }

    private fun onChildSelected(bundle: Bundle) {
        continueChildFlow(bundle)
    }

    /**
     * ContinueClickEvent comes from the back text button and is handled as a back press.
     */
    fun onUiEvent(event: AddMemberProfileUiEvent) {
        when (event) {
            is ContinueClickEvent -> onBackPressed()
            is OnProfileTypeSelected -> onProfileTypeSelected(event.profileType)
            is OnTryAgainClicked -> onTryAgainClicked()
        }
    }

    /**
     * The query depends on the type: Admin and Viewer both query the set of the two adult types,
     * while Child and Thing each query their own type. A null or any other type becomes an error
     * single. Any failure, including the cast to DeviceService3, reaches LoggingErrorHandler
     * instead of ProfileDetailsCallback.
     */
    private fun onProfileTypeSelected(profileType: ProfileType?) {
        // Runs before the null check, so even a null type is reported, although only as a debug
        // log.
        sendAnalyticEvent(profileType)
        // A null type saves nothing; it becomes the error single below.
        profileType?.let { viewModel.saveProfileLocally(profile = defaultProfile(type = it)) }
        val profilesSingle = if (profileType == null) {
            Single.error<Any>(IllegalArgumentException("Profile type is null"))
        } else {
            when (profileType) {
                ProfileType.Admin,
                ProfileType.Viewer -> {
                    // Picking Admin or Viewer builds the same two-element set, so both give the
                    // same query.
                    val typeSet = HashSet<ProfileType>()
                    typeSet.add(ProfileType.Admin)
                    typeSet.add(ProfileType.Viewer)
                    (provisionViewModel.pricePlanService as DeviceService3).combineDeviceTypeSet(typeSet)
                }

                ProfileType.Child -> {
                    val typeSet = HashSet<ProfileType>()
                    typeSet.add(ProfileType.Child)
                    (provisionViewModel.pricePlanService as DeviceService3).combineDeviceTypeSet(typeSet)
                }

                ProfileType.Thing -> {
                    val typeSet = HashSet<ProfileType>()
                    typeSet.add(ProfileType.Thing)
                    (provisionViewModel.pricePlanService as DeviceService3).combineDeviceTypeSet(typeSet)
                }

                else -> {
                    Single.error<Any>(IllegalArgumentException("Profile type not handled $profileType"))
                }
            }
        }
        // Success goes to ProfileDetailsCallback with the chosen type; failures go to
        // LoggingErrorHandler (logged).
        val observer = RxSchedulers.applySchedulers(profilesSingle, schedulerProvider)
            .subscribe(ProfileDetailsCallback(5, this, profileType), LoggingErrorHandler(timber.log.Timber.Forest, 10))
        // Each selection adds one more subscription. All of them are disposed together in
        // onDestroy.
        compositeDisposable.add(observer)
    }

    private fun onTryAgainClicked() {
        // Repeats the load that onCreate started, and the screen follows whatever state that load
        // produces.
        viewModel.loadMembers()
    }

    /**
     * Only Admin, Child and Thing broadcast an event. Viewer falls into the else branch with null
     * and only writes a debug line.
     */
    private fun sendAnalyticEvent(profileType: ProfileType?) {
        when (profileType) {
            ProfileType.Admin -> analytics.broadcastEvent("AdultProfileBtn")
            ProfileType.Child -> analytics.broadcastEvent("ChildProfileBtn")
            ProfileType.Thing -> analytics.broadcastEvent("IOTProfileBtn")
            else -> {
                timber.log.Timber.d("Unknown profileType: %s", profileType)
            }
        }
    }
}
