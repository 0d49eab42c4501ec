/*
 * The activity hosts a Compose NavHost with two destinations: the profile form and the
 * camera-denied explanation. Form events come back through onEvent, which either updates the view
 * model or starts one of three avatar sources. Every avatar source ends in viewModel.updateAvatar:
 * the library and camera results go through the avatar helper, and the drawn avatar comes back
 * from ChooseAvatarActivity. Continue runs saveProfile, which marks the view model as working,
 * picks the own-profile update or the new-member creation, and hands the outcome to a
 * ProfileResultConsumer chosen by kind number.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import com.att.securefamilyplus.activities.DialogDismissListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.AvatarImagePicker
import com.dallenia.safepath.family.core.helpers.ImageChangeListener
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date

/**
 * Creates an adult member's profile (Admin or Viewer, the type chosen before and stored as the
 * local profile), or completes the user's own profile (EXTRA_OWN_PROFILE): a name and an optional
 * avatar (photo, library image or a drawn avatar). A new member goes on to setting up their
 * device; the own profile goes on to the main screen.
 */
@AndroidEntryPoint
class CreateProfileActivity : Hilt_CreateProfileActivity(), ImageChangeListener {
    /**
     * These are lateinit. onCreate already reads selectAvatarHelper, so it must be assigned by
     * then, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker
    lateinit var selectAvatarHelper: AvatarImagePicker
    lateinit var runtimePermissionsManager: PermissionManager

    /** The screens' navigation, set by the content once composed; null before. */
    var navController: NavController? = null

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * outlives configuration changes. The launchers and onCreate all reach it through this
     * delegate.
     */
    val viewModel: CreateProfileViewModel by viewModels()
    /**
     * Holds every subscription started by this screen. After onDestroy disposes it, anything added
     * later is disposed at once.
     */
    val disposables = CompositeDisposable()

    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. The uri is null when the picker is closed without a choice,
     * and it is still passed to the helper.
     */
    val libraryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        selectAvatarHelper.occurred(uri)
    }
    /**
     * A result without data or without EXTRA_AVATAR (for example after Back) leaves the current
     * avatar unchanged.
     */
    val chooseAvatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<Avatar>("EXTRA_AVATAR")?.let { viewModel.updateAvatar(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera and crop results come back to the helper, which then reports the avatar.
        selectAvatarHelper.pickMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            selectAvatarHelper.handleActivityResult(result)
        }
        // This makes onImageChangedListener run when the helper has a new avatar.
        selectAvatarHelper.addListener(this)
        // Only a true extra sets the flag. A missing or false extra leaves the view model's own
        // default in place.
        if (intent.getBooleanExtra("EXTRA_OWN_PROFILE", false)) {
            viewModel.setOwnProfile(true)
        }
        setContent {
            val controller = rememberNavController()
            navController = controller
            DSTheme {
                // The form is the start destination. The denied screen's back action pops back to
                // it.
                NavHost(navController = controller, startDestination = "ProfileCreateScreen") {
                    composable("ProfileCreateScreen") {
                        // collectAsState recomposes the form on every new uiState value.
                        val state by viewModel.uiState.collectAsState()
                        CreateProfileScreen(state as CreateProfileUIState, ::onEvent)
                    }
                    composable("CameraDeniedExplanationScreen") {
                        CameraDeniedScreen { controller.popBackStack() }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is tracked on every resume, so returning from the camera, the library or the avatar
        // picker counts as another view.
        analytics.trackScreenView("CreateProfilePgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels an in-flight save. Its doFinally action still runs, because doFinally
        // also fires on dispose.
        disposables.dispose()
    }

    /**
     * Intentionally empty: the composed form draws its own back button, which sends
     * OnBackButtonClicked.
     */
    override fun setToolbar() { }

    /** The helper's avatar changed (a photo or library image, cropped). */
    override fun onImageChangedListener() {
        // The helper's avatar is read at callback time, after the crop result has been handled.
        viewModel.updateAvatar(selectAvatarHelper.avatar)
    }

    fun onEvent(event: CreateProfileEvent) {
        // Back closes the screen without saving. Name edits only update the view model, and
        // Continue starts saveProfile.
        when (event) {
            is OnBackButtonClicked -> finish()
            is OnProfileNameChanged -> viewModel.setProfileName(event.name)
            is OnBottomSheetOption -> onAvatarOption(event.bottomSheetOption)
            is OnContinueButtonClicked -> saveProfile()
        }
    }

    fun onAvatarOption(option: AvatarOption) {
        when (option) {
            // The permission result goes to kind 2 and a failed request to kind 1. The disposable
            // is kept so that destroying the screen stops it.
            AvatarOption.TakePhoto -> disposables.add(
                PermissionManager.requestCameraPermission(this)
                    .subscribe(ProfileResultConsumer(this, 2), ProfileResultConsumer(this, 1)),
            )
            // ImageOnly limits the system picker to images. The choice comes back through
            // libraryLauncher.
            AvatarOption.OpenLibrary -> libraryLauncher.launch(
                PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build(),
            )
            // The chosen avatar comes back in EXTRA_AVATAR through chooseAvatarLauncher.
            AvatarOption.ChooseAvatar -> chooseAvatarLauncher.launch(
                android.content.Intent(this, com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity::class.java),
            )
        }
    }

    /**
     * Continue: the own profile gets the name and avatar and is marked as the user's own; a new
     * member's profile is created with the name and type, then gets the avatar.
     */
    fun saveProfile() {
        // This is a snapshot taken at click time: the own-profile flag, type and avatar used below
        // do not change during the save. The name, however, is read from viewModel.profileName.
        val state = viewModel.uiState.value as CreateProfileUIState
        // Requires the view model's profile service to be a ProfileServiceImpl; otherwise the cast
        // throws here.
        val profileService = viewModel.profileService as ProfileServiceImpl
        // With isWorking set, the composed form disables Continue and shows the spinner, so a
        // second tap cannot start another save once it recomposes.
        viewModel.setWorking(true)
        if (state.ownProfile) {
            val current = profileService.getCurrentProfile()
            val profileId = current.id
            // The steps run in order: the stored profile is read, then updated as a copy with the
            // new name and owner set true, the profiles are refreshed, and only then is the
            // profile read again. The subscriber therefore gets the profile as it stands after the
            // refresh.
            val saved: Single<Profile> = profileService.getProfileFlow(profileId)
                .flatMapCompletable { profile ->
                    ProfileUpdateMapper(state.avatar, viewModel, profileId, profile.copy(name = viewModel.profileName, data = profile.data.copy(owner = true)))
                        .apply(profile) as Completable
                }
                .andThen(profileService.refreshProfiles())
                .andThen(profileService.getProfileFlow(profileId))
            // Schedulers come from the view model's provider. doFinally runs after success,
            // failure or dispose. Success goes to kind 3, failure to kind 1.
            disposables.add(
                RxSchedulers.applySingleSchedulers(saved, viewModel.schedulerProvider)
                    .doFinally(ResetUiStateAction(viewModel, 0))
                    .subscribe(ProfileResultConsumer(this, 3), ProfileResultConsumer(this, 1)),
            )
        } else {
            // The new profile gets the typed name, the type chosen earlier, the current time as
            // its creation date, and visible set true.
            val created: Single<Profile> = profileService
                .createProfile(defaultProfile(name = viewModel.profileName, type = state.profileType, createdAt = Date(), visible = true))
                .flatMap { profile: Profile ->
                    if (state.avatar == null) {
                        // Without an avatar, the created profile is emitted as it is. With one,
                        // the avatar update runs and the profile is read again by id, so the
                        // emitted profile carries the avatar.
                        Single.just(profile)
                    } else {
                        (ProfileUpdateMapper(state.avatar, viewModel, profile.id, profile).apply(profile) as Completable)
                            .andThen(profileService.getProfileFlow(profile.id))
                    }
                }
            // A created member goes to kind 0 and a failure to kind 1, with the same reset in
            // doFinally as the own-profile path.
            disposables.add(
                RxSchedulers.applySingleSchedulers(created, viewModel.schedulerProvider)
                    .doFinally(ResetUiStateAction(viewModel, 0))
                    .subscribe(ProfileResultConsumer(this, 0), ProfileResultConsumer(this, 1)),
            )
        }
    }

    fun sendProfileSuccessEvents(profile: Profile) {
        // Only Viewer sends the viewer event; every other type, Admin included, sends the adult
        // event.
        analytics.broadcastEvent(if (profile.type == ProfileType.Viewer) "CreateViewerProfileSuccess" else "CreateAdultProfileSuccess")
    }

    /** A new member: their device is set up next, with the flow's flags passed on. */
    fun goToNextScreen(profile: Profile) {
        val extras = Bundle()
        extras.putLong("EXTRA_PROFILE_ID", profile.id)
        // An identifier passed to this screen wins. Without one, the profile type's string form in
        // lowercase is used.
        extras.putString("EXTRA_PROVISION_IDENTIFIER", intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER") ?: profile.type.toString().lowercase())
        // Missing flags are passed on as false.
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false))
        extras.putBoolean("EXTRA_FROM_MAIN", intent.getBooleanExtra("EXTRA_FROM_MAIN", false))
        startActivityFromResource(StringResourceIds.SetUpDeviceActivity, extras)
        // Finishing here means Back on the device setup screen does not return to this form.
        finish()
    }

    fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        val errorType = errorTypeOf(throwable)
        // A subscription limit opens the upselling flow without an error dialog, so
        // onDialogDismissed does not run on this path.
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
        } else {
            showErrorDialog(errorType, DialogDismissListener(this, 12))
        }
    }

    companion object {
        /** The error dialog closed (DialogDismissListener kind 12): the form is usable again. */
        @JvmStatic
        fun onDialogDismissed(activity: CreateProfileActivity, dialog: DialogInterface?) {
            // Once isWorking is false, Continue is enabled again as long as a name is present.
            activity.viewModel.setWorking(false)
        }
    }
}

/**
 * The profile form: the title (own profile, adult or viewer), the avatar (a tap offers the photo,
 * library and avatar choices), the name and the continue button (active once a name is typed).
 */
@Composable
fun CreateProfileScreen(state: CreateProfileUIState, onEvent: (CreateProfileEvent) -> Unit) {
    // remember keeps this only while the form stays composed; a configuration change closes the
    // dialog.
    var showOptions by remember { mutableStateOf(false) }
    // The field starts from the state's name once, and later state changes do not reset it. The
    // button's enabled check and the avatar initial read state.profileName instead, which the
    // OnProfileNameChanged event updates.
    var name by remember { mutableStateOf(state.profileName) }
    // The own-profile flag takes priority over the type. Any type other than Admin gets the viewer
    // title.
    val title = when {
        state.ownProfile -> R.string.create_profile_own_title
        state.profileType == ProfileType.Admin -> R.string.create_profile_admin_title
        else -> R.string.create_profile_viewer_title
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextButton(onClick = { onEvent(OnBackButtonClicked.instance) }, modifier = Modifier.align(Alignment.Start)) {
                Text(text = stringResource(R.string.create_profile_back))
            }
            Text(text = stringResource(title), style = MaterialTheme.typography.headlineSmall)
            // The circle is 96 dp wide, and a tap anywhere on it opens the avatar choices.
            Box(
                modifier = Modifier.size(96.dp).clip(CircleShape).background(Color(0xFF0B4F8A)).clickable { showOptions = true },
                contentAlignment = Alignment.Center,
            ) {
                val avatar = state.avatar
                if (avatar != null) {
                    AsyncImage(model = avatar.photoUri, contentDescription = null, modifier = Modifier.fillMaxSize())
                } else {
                    // The initial is the first character of the name, uppercased: "maria" shows
                    // "M". An empty name leaves the circle blank.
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
            // Enabled only while the name is non-empty and no save is running. A name made only of
            // spaces still counts as non-empty.
            Button(
                onClick = { onEvent(OnContinueButtonClicked.instance) },
                enabled = state.profileName.isNotEmpty() && !state.isWorking,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.create_profile_button))
            }
        }
        if (state.isWorking) {
            // The spinner sits over the centre of the form while a save runs.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    if (showOptions) {
        AvatarOptionsDialog(onDismiss = { showOptions = false }, onOption = { onEvent(OnBottomSheetOption(it)) })
    }
}

/** The avatar's choices (take a photo, the library, an avatar) and cancel; a choice closes the dialog first. */
@Composable
fun AvatarOptionsDialog(onDismiss: () -> Unit, onOption: (AvatarOption) -> Unit) {
    // The confirm slot stays empty because each choice in the text area acts as its own button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.create_profile_avatar_cancel)) }
        },
        text = {
            Column {
                // Choices appear in AvatarOption's declaration order. The when below has no else
                // branch, so a new option needs its own string before this compiles.
                AvatarOption.values().forEach { option ->
                    TextButton(onClick = {
                        onDismiss()
                        onOption(option)
                    }) {
                        Text(
                            text = stringResource(
                                when (option) {
                                    AvatarOption.TakePhoto -> R.string.create_profile_avatar_take_photo
                                    AvatarOption.OpenLibrary -> R.string.create_profile_avatar_library
                                    AvatarOption.ChooseAvatar -> R.string.create_profile_avatar_choose
                                },
                            ),
                        )
                    }
                }
            }
        },
    )
}

/** Shown when the camera permission was refused: why it is needed, and the way back. */
@Composable
fun CameraDeniedScreen(onBack: () -> Unit) {
    // This is the camera-denied destination. onBack pops the navigation stack back to the form.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.create_profile_camera_denied_title), style = MaterialTheme.typography.headlineSmall)
        Text(text = stringResource(R.string.create_profile_camera_denied_message))
        Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.create_profile_back))
        }
    }
}
