/*
 * Drives the child-profile form and its submission. onCreate hosts three Compose destinations: the
 * form, a camera-denied explanation and a birthday info page. The form sends
 * CreateChildProfileEvent values to onEvent, which passes edits to the view model or starts an
 * avatar picker. Continue runs saveLocalProfile, which stores the profile locally and records it
 * in pendingProfile. onLocalProfileSaved then checks the legal documents and either hands off to
 * parental consent or calls createProfile, which creates the profile on the server and attaches
 * any avatar. Every subscription is added to disposables, which onDestroy disposes, and failures
 * pass through onError.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.att.securefamilyplus.activities.ActivityCallbackAction
import com.att.securefamilyplus.activities.DialogDismissListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.adult.AvatarOptionsDialog
import com.dallenia.safepath.family.core.activity.invite.adult.CameraDeniedScreen
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.AvatarImagePicker
import com.dallenia.safepath.family.core.helpers.ImageChangeListener
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Creates a child's profile: a name, an optional avatar and, where the plan asks for it
 * (showBirthdaySection), the birth year and month. The profile (built from the local profile by
 * the view model's findProfile) is kept locally first, then created on the server with its avatar;
 * the child's device is set up next.
 */
@AndroidEntryPoint
class CreateChildProfileActivity : Hilt_CreateChildProfileActivity(), ImageChangeListener {
    /**
     * onResume reads analytics and onCreate reads selectAvatarHelper without a check, so both must
     * be set before those run; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker
    lateinit var selectAvatarHelper: AvatarImagePicker
    lateinit var runtimePermissionsManager: PermissionManager

    /** The screens' navigation, set by the content once composed; null before. */
    var navController: NavController? = null

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it outlives a
     * configuration change while the activity's own fields do not.
     */
    val viewModel: CreateChildProfileViewModel by viewModels()
    /**
     * Disposed in onDestroy; after that, any Disposable added to a disposed CompositeDisposable is
     * disposed at once instead of being kept.
     */
    val disposables = CompositeDisposable()

    /** The profile kept locally by the last continue, created on the server next. */
    var pendingProfile: Profile? = null

    /**
     * Registered as a field initializer, so it is in place before the activity is started, as the
     * result API requires; a cancelled pick delivers a null uri, which is passed to occurred
     * unchanged.
     */
    val libraryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        selectAvatarHelper.occurred(uri)
    }
    /**
     * Only a returned intent that carries an Avatar under "EXTRA_AVATAR" changes the view model; a
     * cancel or an intent without one leaves the current avatar as it is.
     */
    val chooseAvatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<Avatar>("EXTRA_AVATAR")?.let { viewModel.setAvatar(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity starts, and assigned into the helper on each
        // creation so the helper launches through this activity's registry.
        selectAvatarHelper.pickMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            selectAvatarHelper.handleActivityResult(result)
        }
        // With this registered, the helper calls onImageChangedListener after a photo change.
        selectAvatarHelper.addListener(this)
        setContent {
            // The remembered controller is also copied to navController so onEvent can navigate;
            // until the first composition the field is null and OnLinkClicked does nothing.
            val controller = rememberNavController()
            navController = controller
            DSTheme {
                NavHost(navController = controller, startDestination = "ProfileCreateScreen") {
                    composable("ProfileCreateScreen") {
                        // collectAsState recomposes the form on each new uiState; the cast throws
                        // ClassCastException if the state is of any other type.
                        val state by viewModel.uiState.collectAsState()
                        CreateChildProfileScreen(state as CreateChildProfileUiState, ::onEvent)
                    }
                    composable("CameraDeniedExplanationScreen") {
                        // Both side screens only pop the back stack, returning to the form.
                        CameraDeniedScreen { controller.popBackStack() }
                    }
                    composable("InfoScreen") {
                        ChildBirthdayInfoScreen { controller.popBackStack() }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a picker or permission prompt logs the screen
        // view again.
        analytics.trackScreenView("CreateChildProfilePgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending saves and creations, so their callbacks no longer reach this
        // destroyed activity.
        disposables.dispose()
    }

    override fun setToolbar() { }

    /**
     * The new avatar is read from the helper rather than passed in.
     */
    override fun onImageChangedListener() {
        viewModel.setAvatar(selectAvatarHelper.avatar)
    }

    /**
     * OnContinueClicked is the only event that starts a save; the other events only edit state or
     * navigate.
     */
    fun onEvent(event: CreateChildProfileEvent) {
        when (event) {
            is OnBackClicked -> finish()
            is OnProfileNameChanged -> viewModel.setProfileName(event.name)
            is OnBottomSheetOption -> onAvatarOption(event.option)
            is OnYearSelected -> viewModel.setYear(event.item)
            is OnMonthSelected -> viewModel.setMonth(event.item)
            is OnLinkClicked -> navController?.navigate("InfoScreen")
            is OnContinueClicked -> saveLocalProfile()
        }
    }

    fun onAvatarOption(option: AvatarOption) {
        when (option) {
            // The permission request is added to disposables so it ends with the activity; both of
            // its outcomes go to CreateChildProfileConsumer.
            AvatarOption.TakePhoto -> disposables.add(
                PermissionManager.requestCameraPermission(this)
                    .subscribe(CreateChildProfileConsumer(this, 2), CreateChildProfileConsumer(this, 1)),
            )
            // ImageOnly limits the system photo picker to images; the chosen uri arrives in
            // libraryLauncher's callback.
            AvatarOption.OpenLibrary -> libraryLauncher.launch(
                PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build(),
            )
            // Opens ChooseAvatarActivity with an explicit intent; its answer arrives in
            // chooseAvatarLauncher's callback.
            AvatarOption.ChooseAvatar -> chooseAvatarLauncher.launch(
                android.content.Intent(this, com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity::class.java),
            )
        }
    }

    /** Continue: the child's profile (name, birthday) is kept as the local profile, then created. */
    fun saveLocalProfile() {
        val state = viewModel.uiState.value as CreateChildProfileUiState
        // Drops repeated taps while a save or creation is running; the form also disables Continue
        // in that state.
        if (state.isWorking) return
        // findProfile builds the base from the typed name; on null, onError runs and nothing is
        // saved.
        val base = viewModel.findProfile(state.profileName)
        if (base == null) {
            onError(IllegalStateException("No local profile to build the child's profile from"))
            return
        }
        // The birth date is set only when both values are numbers, and always to the first of the
        // month: year 2015 and month 3 give 2015-03-01. With only one chosen, the base's birth
        // date is kept.
        val year = (state.year?.value as? Number)?.toInt()
        val month = (state.month?.value as? Number)?.toInt()
        val profile = if (year != null && month != null) {
            base.copy(data = base.data.copy(birthDate = LocalDate.of(year, month, 1)))
        } else {
            base
        }
        // Stored before the save so onLocalProfileSaved can read it once the save completes.
        pendingProfile = profile
        // fromAction runs the save when subscribed; no scheduler is applied here, so it runs on
        // the subscribing thread. The cast throws if the service is another implementation.
        val saved = Completable.fromAction { (viewModel.profileService as ProfileServiceImpl).saveLocalProfile(profile) }
            .doOnSubscribe(CreateChildProfileDisposableConsumer(viewModel, 0))
        // Completion goes to ActivityCallbackAction kind 28, which the companion documents as
        // onLocalProfileSaved; a failure goes to CreateChildProfileConsumer.
        disposables.add(saved.subscribe(ActivityCallbackAction(this, 28), CreateChildProfileConsumer(this, 1)))
    }

    /** The kept profile is created on the server, then gets the avatar (a photo is uploaded first). */
    fun createProfile(profile: Profile) {
        // The cast throws ClassCastException if the view model holds another service
        // implementation.
        val profileService = viewModel.profileService as ProfileServiceImpl
        // Read once, here; an avatar chosen after this call does not reach this request.
        val avatar = (viewModel.uiState.value as CreateChildProfileUiState).avatar
        // Without an avatar, the created profile is emitted as is. With one, the avatar's URL is
        // patched onto the profile, the patch result is discarded, and the profile is fetched
        // again by id. If loadAvatar completes empty, the flatMap is empty and ignoreElement
        // completes, so the profile is fetched with no patch.
        val created: Single<Profile> = profileService.createProfile(profile).flatMap { createdProfile: Profile ->
            if (avatar == null) {
                Single.just(createdProfile)
            } else {
                @Suppress("UNCHECKED_CAST")
                (viewModel.uploadAvatarHelper.loadAvatar(avatar) as Maybe<Any>)
                    .flatMap { url ->
                        profileService.patch(
                            createdProfile.id,
                            com.android.billingclient.api.x.z(createdProfile.copy(imageUrl = url as String), createdProfile),
                        )
                    }
                    .ignoreElement()
                    .andThen(profileService.getProfileFlow(createdProfile.id))
            }
        }
        // doFinally runs CreateChildProfileResetAction after success, error or disposal; it is the
        // same action that closing the error dialog runs.
        disposables.add(
            RxSchedulers.applySingleSchedulers(created, viewModel.schedulerProvider)
                .doOnSubscribe(CreateChildProfileDisposableConsumer(viewModel, 0))
                .doFinally(CreateChildProfileResetAction(viewModel, 0))
                .subscribe(CreateChildProfileConsumer(this, 0), CreateChildProfileConsumer(this, 1)),
        )
    }

    /**
     * The second event is sent only when the view model reports that the avatar is the default
     * one.
     */
    fun sendProfileSuccessEvents(profile: Profile) {
        analytics.broadcastEvent("CreateChildProfileSuccess")
        if (viewModel.hasDefaultAvatar()) {
            analytics.broadcastEvent("ChildProfileDefaultAvatar")
        }
    }

    /** The child's device is set up next, with the flow's flags passed on. */
    fun goToNextScreen(profile: Profile) {
        val extras = Bundle()
        // The provision identifier falls back to "child" when the starting intent has none; both
        // flags fall back to false.
        extras.putLong("EXTRA_PROFILE_ID", profile.id)
        extras.putString("EXTRA_PROVISION_IDENTIFIER", intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER") ?: "child")
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false))
        extras.putBoolean("EXTRA_FROM_MAIN", intent.getBooleanExtra("EXTRA_FROM_MAIN", false))
        // finish() follows the start, so going back from the device setup does not return to this
        // form.
        startActivityFromResource(StringResourceIds.SetUpDeviceActivity, extras)
        finish()
    }

    fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        // errorTypeOf sorts the failure; SUBSCRIPTION_FEATURE_NOT_ALLOWED opens the upsell flow
        // instead of a dialog.
        val errorType = errorTypeOf(throwable)
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
        } else {
            // Closing this dialog reaches onErrorDialogDismissed through DialogDismissListener
            // kind 13.
            showErrorDialog(errorType, DialogDismissListener(this, 13))
        }
    }

    companion object {
        /**
         * The profile was kept locally (ActivityCallbackAction kind 28): where the legal documents
         * hold a parental consent, the consent screen asks for it and creates the kept profile once
         * given (with the flow's extras); otherwise it is created here.
         */
        @JvmStatic
        fun onLocalProfileSaved(activity: CreateChildProfileActivity) {
            // With no pending profile, the callback does nothing.
            val profile = activity.pendingProfile ?: return
            // Any legal document of type ParentalConsent sends the user to the consent screen with
            // this activity's incoming extras unchanged; an empty list leads to createProfile
            // here.
            activity.disposables.add(
                RxSchedulers.applySingleSchedulers(
                    activity.viewModel.legalDocumentService.legalDocuments()
                        .map { documents -> documents.any { it.type == LegalDocumentType.ParentalConsent } },
                    activity.viewModel.schedulerProvider,
                ).subscribe({ consentAsked ->
                    if (consentAsked) {
                        activity.startActivityFromResource(StringResourceIds.ParentalConsentActivity, activity.intent.extras)
                        // Finished so the consent screen takes the form's place.
                        activity.finish()
                    } else {
                        activity.createProfile(profile)
                    }
                }, { activity.onError(it) }),
            )
        }

        /** The error dialog closed (DialogDismissListener kind 13): the form is usable again. */
        @JvmStatic
        fun onErrorDialogDismissed(activity: CreateChildProfileActivity, dialog: DialogInterface?) {
            // Runs the same reset that createProfile's doFinally runs; the dialog itself is not
            // used.
            CreateChildProfileResetAction(activity.viewModel, 0).run()
        }
    }
}

/**
 * The child's form: the avatar (a tap offers photo, library and avatar), the name, the birth year
 * and month when shown (with a link to why they are asked), and continue (once a name is typed).
 */
@Composable
fun CreateChildProfileScreen(state: CreateChildProfileUiState, onEvent: (CreateChildProfileEvent) -> Unit) {
    // picker is null when no list is open; "year" or "month" chooses which list the dialog shows.
    var showOptions by remember { mutableStateOf(false) }
    var picker by remember { mutableStateOf<String?>(null) }
    // Seeded once from the state and kept locally afterwards; because remember has no key, later
    // changes to state.profileName do not overwrite what is typed.
    var name by remember { mutableStateOf(state.profileName) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextButton(onClick = { onEvent(OnBackClicked.INSTANCE) }, modifier = Modifier.align(Alignment.Start)) {
                Text(text = stringResource(R.string.create_profile_back))
            }
            Text(text = stringResource(R.string.create_child_profile_title), style = MaterialTheme.typography.headlineSmall)
            // Tapping the circle opens the avatar options.
            Box(
                modifier = Modifier.size(96.dp).clip(CircleShape).background(Color(0xFF2E7D32)).clickable { showOptions = true },
                contentAlignment = Alignment.Center,
            ) {
                val avatar = state.avatar
                if (avatar != null) {
                    AsyncImage(model = avatar.photoUri, contentDescription = null, modifier = Modifier.fillMaxSize())
                } else {
                    // Without an avatar, the circle shows the name's first character in upper
                    // case; an empty name shows nothing.
                    Text(text = state.profileName.take(1).uppercase(), color = Color.White, style = MaterialTheme.typography.headlineMedium)
                }
            }
            OutlinedTextField(
                value = name,
                onValueChange = {
                    name = it
                    onEvent(OnProfileNameChanged(it))
                },
                label = { Text(text = stringResource(R.string.create_profile_admin_input_place_holder)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Year, month and the info link appear only when the state asks for the birthday
            // section.
            if (state.showBirthdaySection) {
                Text(text = stringResource(R.string.create_child_profile_birthday), style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                    OutlinedButton(onClick = { picker = "year" }, modifier = Modifier.weight(1f)) {
                        Text(text = state.year?.text ?: stringResource(R.string.create_child_profile_year))
                    }
                    OutlinedButton(onClick = { picker = "month" }, modifier = Modifier.weight(1f)) {
                        Text(text = state.month?.text ?: stringResource(R.string.create_child_profile_month))
                    }
                }
                TextButton(onClick = { onEvent(OnLinkClicked.INSTANCE) }) {
                    Text(text = stringResource(R.string.create_child_profile_birthday_why))
                }
            }
            // Enabled only when the name in the view model's state, not the local field, is
            // non-empty and no work is running.
            Button(
                onClick = { onEvent(OnContinueClicked.INSTANCE) },
                enabled = state.profileName.isNotEmpty() && !state.isWorking,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.create_profile_button))
            }
        }
        // The spinner is drawn on top of the form while work runs.
        if (state.isWorking) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    if (showOptions) {
        // Each chosen option goes to the activity as OnBottomSheetOption.
        AvatarOptionsDialog(onDismiss = { showOptions = false }, onOption = { onEvent(OnBottomSheetOption(it)) })
    }
    picker?.let { which ->
        // Years from this one back 18 years; months by their names in the phone's language.
        val items = if (which == "year") {
            // The range is inclusive: a current year N gives N down to N-18, 19 entries, newest
            // first.
            val now = LocalDate.now().year
            (now downTo now - 18).map { PickerItem(it, it.toString()) }
        } else {
            // Month values are 1 to 12, matching the month argument that saveLocalProfile passes
            // to LocalDate.of.
            Month.values().map { PickerItem(it.value, it.getDisplayName(TextStyle.FULL, Locale.getDefault())) }
        }
        // There is no confirm button: tapping an entry closes the list and sends it, and tapping
        // outside only closes it.
        AlertDialog(
            onDismissRequest = { picker = null },
            confirmButton = { },
            text = {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    items.forEach { item ->
                        TextButton(onClick = {
                            picker = null
                            onEvent(if (which == "year") OnYearSelected(item) else OnMonthSelected(item))
                        }) {
                            Text(text = item.text)
                        }
                    }
                }
            },
        )
    }
}

/** Why the birthday is asked for, and the way back. */
@Composable
fun ChildBirthdayInfoScreen(onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.create_child_profile_birthday), style = MaterialTheme.typography.headlineSmall)
        Text(text = stringResource(R.string.create_child_profile_birthday_info))
        Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.create_profile_back))
        }
    }
}
