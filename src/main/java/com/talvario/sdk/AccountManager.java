/*
 * Keeps the signed-in user's account state: customer status, customer type, competition mode, the
 * cached user summary and the stored profile. It mirrors this state in shared preferences and
 * announces changes on the Otto event bus. Most public methods check the calling thread and bus
 * registration first. They then hand the request either to the user manager with a bus-aware
 * observer or to a server task, which is run directly or through the model's task scheduler.
 * Successful responses flow into saveProfile and the setters that it and the summary task call,
 * and those setters post bus events only when a value differs from the one held. Bus subscriptions
 * react to login, deregistration and location-provider changes, and several of these retry the
 * one-time upload of the user's initial location.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.ActivateRequest;
import com.talvario.sdk.types.ActivateResponse;
import com.talvario.sdk.types.AppEvent;
import com.talvario.sdk.types.AuthPinRequest;
import com.talvario.sdk.types.AuthPinResponse;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.CompetitionMode;
import com.talvario.sdk.types.CustomerStatus;
import com.talvario.sdk.types.CustomerType;
import com.talvario.sdk.types.DeauthorizeDeviceResponse;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.Device;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.FacebookProfileRequest;
import com.talvario.sdk.types.FacebookProfileResponse;
import com.talvario.sdk.types.LoginRegisterResponse;
import com.talvario.sdk.types.PreactivateRequest;
import com.talvario.sdk.types.PreactivateResponse;
import com.talvario.sdk.types.PreregisterResponse;
import com.talvario.sdk.types.Profile;
import com.talvario.sdk.types.ProfileLocation;
import com.talvario.sdk.types.ProfilePhotoRequest;
import com.talvario.sdk.types.ProfilePhotoResponse;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.RegisterResponse;
import com.talvario.sdk.types.RequestPinRequest;
import com.talvario.sdk.types.RequestPinResponse;
import com.talvario.sdk.types.RequestQuoteRequest;
import com.talvario.sdk.types.RequestQuoteResponse;
import com.talvario.sdk.types.SetTagUserRequest;
import com.talvario.sdk.types.SetTagUserResponse;
import com.talvario.sdk.types.UserSummary;
import com.talvario.sdk.types.UserSummaryResponse;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.TagUtils;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;

/**
 * Builds on AbstractManager, from which it uses model, appContext,
 * checkMainThreadAndBusRegistered, loadFromJson, saveToJson and postCallback.
 */
public class AccountManager extends AbstractManager {
    /**
     * Looked up once per context in the constructor; the deprecated register, pin, profile and
     * deauthorize calls delegate to it, as do the email and trial-days getters.
     */
    private final UserManager userManager;
    /**
     * Last known summary: read from stored JSON in loadState, replaced by GetUserSummaryTask only
     * when the new one differs, and set to null by resetState; stays null until one of these
     * supplies a value.
     */
    private UserSummary userSummary;

    // login status related
    private CustomerStatus customerStatus;
    /**
     * Defaults to VITALITYDRIVE in resetState and keeps that value when no stored code exists.
     */
    private CustomerType customerType;
    /**
     * Only ACTIVE makes isCompetition true; every other value counts as not in a competition.
     */
    private CompetitionMode competitionMode;

    /**
     * resetState runs before loadState so that every field has a default, and loadState then
     * overwrites only what it finds in preferences or the stored summary JSON.
     */
    public AccountManager(Model model) {
        super(model);
        this.userManager = UserManager.get(model.getContext());
        resetState();
        loadState();
    }

    @Deprecated
    public void register(Profile profile, QueuedNetworkCallback<RegisterResponse<Profile>> callback) {
        checkMainThreadAndBusRegistered();
        userManager.register(new TypeToken<Profile>() {}.getType(),
                profile,
                new TypeToken<RegisterResponse<Profile>>() {
                }.getType(),
                new BusResponseObserver<RegisterResponse<Profile>>("register", new RegisterResponse<Profile>(), callback) {
                    @Override
                    public void onNext(RegisterResponse<Profile> response) {
                        // The profile is persisted before the base observer's onNext runs, so
                        // anything reached from there already sees the saved profile.
                        saveProfile(response.profile);
                        super.onNext(response);
                    }
                }
                );
    }

    @Deprecated
    public void preregister(Profile profile, QueuedNetworkCallback<PreregisterResponse<Profile>> callback) {
        checkMainThreadAndBusRegistered();
        userManager.preregister(new TypeToken<Profile>() {}.getType(),
                profile,
                new TypeToken<PreregisterResponse<Profile>>() {
                }.getType(),
                new BusResponseObserver<PreregisterResponse<Profile>>("preregister", new PreregisterResponse<Profile>(), callback) {
                    @Override
                    public void onNext(PreregisterResponse<Profile> response) {
                        // A preregister response may carry no profile, and saveProfile needs a
                        // non-null one, so saving happens only when a profile is present.
                        if (response.profile != null) {
                            saveProfile(response.profile);
                        }
                        super.onNext(response);
                    }
                }
        );
    }

    @Deprecated public void authenticatePin(@NonNull AuthPinRequest request, QueuedNetworkCallback<AuthPinResponse<Profile>> callback) {
        checkMainThreadAndBusRegistered();
        userManager.authenticatePin(request,
                new TypeToken<AuthPinResponse<Profile>>(){}.getType(),
                new BusResponseObserver<AuthPinResponse<Profile>>("authenticatePin", new AuthPinResponse<Profile>(), callback) {
                    @Override
                    public void onNext(AuthPinResponse<Profile> response) {
                        // Same save-then-forward order as register; onAuthPinResponse below only
                        // reacts if the response is also posted on the bus.
                        saveProfile(response.profile);
                        super.onNext(response);
                    }
                });
    }

    /**
     * Reached only from onAuthPinResponse and onRegisterResponse on success. The user id is logged
     * as 0 when the response has no profile. The AUTHENTICATED post also reaches onAuthStateChange
     * in this class, which starts the initial location push.
     */
    private void handleLoginResponse(LoginRegisterResponse<Profile> response) {
        long userId = 0;
        if (response.profile != null) {
            userId = response.profile.shortUserId;
        }
        CLog.i("AccountManager", "User authenticated userId=" + (userId));
        BusProvider.getInstance().post(AuthStateChange.AUTHENTICATED);

    }

    @Override
    public void registerBus() {
        super.registerBus();
        CLog.v("AccountManager", "onStart");

        if (model.isAuthenticated()) {
            // Uses Delay.OK and no callback, so the result is seen only through the observer's
            // save and bus delivery.
            pullProfile(Delay.OK, null);
            pushInitialLocationIfNecessary();
        }
    }

    /**
     * Restores in-memory defaults only; the values stored in preferences are left untouched here.
     */
    private void resetState() {
        userSummary = null;

        customerStatus = CustomerStatus.Trial;
        customerType = CustomerType.VITALITYDRIVE;
        competitionMode = CompetitionMode.NOT_ACTIVE;
    }

    @Deprecated
    public void deregisterDevice(QueuedNetworkCallback<DeauthorizeDeviceResponse> callback) {
        checkMainThreadAndBusRegistered();
        userManager.deauthorize(
                new BusResponseObserver<DeauthorizeDeviceResponse>("DeauthorizeDeviceTask", new DeauthorizeDeviceResponse(), callback)
        );
    }

    /**
     * Posts the activation request and, on success, treats the response as a profile. The response
     * type is passed to saveProfile, so it must be usable as a Profile.
     */
    public class ActivateTask extends AppServerAsyncTask<ActivateRequest,ActivateResponse> {
        public ActivateTask(ActivateRequest request, QueuedNetworkCallback<ActivateResponse> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/activate", request, new TypeToken<ActivateRequest>() {}.getType(), new TypeToken<ActivateResponse>() {}.getType(), callback, "ActivateTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(ActivateResponse response) {
            if (response.isSuccess) {
                CLog.v("ActivateTask", "setting profile=" + response);
                // The user manager gets the response before saveProfile writes preferences and
                // posts status, type and TAG changes.
                userManager.set(response);
                saveProfile(response);
            } else {
                CLog.v("ActivateTask", "not setting profile");
            }
            // Logged on both the success and the failure path, so every completed task leaves an
            // end marker.
            CLog.v("ActivateTask", taskId + " doInBackgroundEndCallback end");
        }

    }

    /**
     * Started with execute on the task itself instead of going through the task scheduler, unlike
     * the photo, summary and quote requests.
     */
    public void pushPreactivate(PreactivateRequest request, QueuedNetworkCallback<PreactivateResponse> callback) {
        checkMainThreadAndBusRegistered();
        new PreactivateTask(request, callback, model).execute();
    }

    public void pushActivate(ActivateRequest request, QueuedNetworkCallback<ActivateResponse> callback) {
        checkMainThreadAndBusRegistered();
        new ActivateTask(request, callback, model).execute();
    }


    /**
     * Sends the first known coordinates to the profile endpoint; it is created only by
     * FindLocationTask once a usable location exists.
     */
    public class PushInitialLocationTask extends AppServerAsyncTask<ProfileLocation, Profile> {

        public PushInitialLocationTask(ProfileLocation initialLocation, QueuedNetworkCallback<Profile> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/update_profile", initialLocation, new TypeToken<ProfileLocation>() {}.getType(), new TypeToken<Profile>() {}.getType(), callback, "PushInitialLocationTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(Profile profile) {
            CLog.v("PushInitialLocationTask", taskId + " doInBackgroundEndCallback success=" + profile.isSuccess);

            // The flag is written only on success, so a failed upload lets the next
            // pushInitialLocationIfNecessary call try again.
            if (profile.isSuccess) {
                Sp.putSharedPreference("com.talvario.drivewell.PREF_PUSHED_INITIAL_LOCATION", true, "PushInitialLocationTask");

                BusProvider.getInstance().post(AppEvent.PUSHED_INITIAL_LOCATION);
            }
        }
    }

    /**
     * Runs only when the model config allows it, and only until the upload has succeeded once. It
     * is called on bus registration when authenticated, after login, and whenever the GPS or
     * network location provider changes, so a later permission grant or provider switch gets
     * another chance.
     */
    public void pushInitialLocationIfNecessary() {
        boolean sendUsersInitialLocation = model.getModelConfig().isSendUsersInitialLocation();

        CLog.v("AccountManager", "pushInitialLocationIfNecessary enabled=" + sendUsersInitialLocation);
        if (!sendUsersInitialLocation) {
            return;
        }

        // The check is for the key's presence, not its value; PushInitialLocationTask is the only
        // writer shown, and it stores true.
        boolean pushedInitialLocation = Sp.get().contains("com.talvario.drivewell.PREF_PUSHED_INITIAL_LOCATION");
        if (pushedInitialLocation) {
            CLog.v("AccountManager", "pushInitialLocationIfNecessary: already sent");
        } else {
            new FindLocationTask().execute();
        }
    }

    /**
     * Sends the TAG or phone-only choice to the profile endpoint; it is built only by setTagUser
     * after that method has ruled out no-op and unsupported requests.
     */
    public class SetTagUserTask extends AppServerAsyncTask<SetTagUserRequest, SetTagUserResponse> {

        public SetTagUserTask(SetTagUserRequest request, QueuedNetworkCallback<SetTagUserResponse> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/update_profile", request,
                    new TypeToken<SetTagUserRequest>() {}.getType(),
                    new TypeToken<SetTagUserResponse>() {}.getType(), callback,
                    "SetIsTagUserTask", model);

            CLog.v("SetIsTagUserTask", "start " + request);
        }

        @Override
        public void doInBackgroundEndCallback(SetTagUserResponse res) {
            CLog.v("SetIsTagUserTask", "doInBackgroundEndCallback " + res);
            if (res.isSuccess) {
                // The user manager adjusts the drive detector first, and updateTagUser then posts
                // TAG or PHONE_ONLY only if that differs from the cached choice.
                userManager.changeDriveDetectorIfNecessary(res.tagUser);
                updateTagUser(res.tagUser);
            }
            CLog.v("SetIsTagUserTask", taskId + " doInBackgroundEndCallback end");
        }
    }

    /**
     * Pushes Facebook profile data and, on success, stores the auto-friends flag, token and linked
     * flag that the Facebook getters read.
     */
    public class SetFacebookProfileTask extends AppServerAsyncTask<FacebookProfileRequest,FacebookProfileResponse> {
        final String facebookToken;

        public SetFacebookProfileTask(FacebookProfileRequest request, QueuedNetworkCallback<FacebookProfileResponse> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/update_profile", request, new TypeToken<FacebookProfileRequest>() {}.getType(), new TypeToken<FacebookProfileResponse>() {}.getType(), callback, "SetFacebookProfileTask", model);

            CLog.v("SetFacebookProfileTask", "start " + request);
            // The token is kept from the request because the response handler stores the token
            // that was sent, not one returned by the server.
            facebookToken = request.facebookToken;

        }

        @Override
        public void doInBackgroundEndCallback(FacebookProfileResponse res) {
            CLog.v("SetFacebookProfileTask", "doInBackgroundEndCallback " + res);

            // Each field is stored only when present, so a null in the response leaves the
            // previous preference in place.
            if (res.isSuccess) {
                if (res.sharingWithFbAutoFriends != null) {
                    Sp.putSharedPreference("com.talvario.drivewell.PROFILE_USER_AUTO_FACEBOOK_FRIENDS", res.sharingWithFbAutoFriends.booleanValue(), "SetFacebookProfileTask");
                }

                if (facebookToken != null) {
                    Sp.putSharedPreference("com.talvario.drivewell.PROFILE_USER_FACEBOOK", facebookToken, "SetFacebookProfileTask");
                }

                if (res.hasFacebook != null) {
                    Sp.putSharedPreference("com.talvario.drivewell.PROFILE_USER_HAS_FACEBOOK", res.hasFacebook.booleanValue(), "SetFacebookProfileTask");
                }
            }

            CLog.v("SetFacebookProfileTask", taskId + " doInBackgroundEndCallback end");
        }
    }
    /**
     * Uploads a profile photo; a successful response is saved in full through saveProfile, which
     * means the response is used as a Profile.
     */
    public class SetProfilePhotoTask extends AppServerAsyncTask<ProfilePhotoRequest,ProfilePhotoResponse> {
        public SetProfilePhotoTask(ProfilePhotoRequest request, QueuedNetworkCallback<ProfilePhotoResponse> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/update_profile", request,
                    new TypeToken<ProfilePhotoRequest>() {}.getType(),
                    new TypeToken<ProfilePhotoResponse>() {}.getType(),
                    callback, "SetProfilePhotoTask", model);

            CLog.v("SetProfilePhotoTask", "start " + request);
        }

        @Override
        public void doInBackgroundEndCallback(ProfilePhotoResponse res) {
            CLog.v("SetProfilePhotoTask", "doInBackgroundEndCallback " + res);
            if (res.isSuccess) {
                saveProfile(res);
            }
            CLog.v("SetProfilePhotoTask", taskId + " doInBackgroundEndCallback end");
        }

    }
    /**
     * Fetches the user summary, persists it, and updates customer status and competition mode from
     * it.
     */
    public class GetUserSummaryTask extends AppServerAsyncTask<Void, UserSummaryResponse> {

        public GetUserSummaryTask(Model model, QueuedNetworkCallback<UserSummaryResponse> callback) {
            // A GET with no request body, so both the request object and its type are null.
            super(HttpMethod.GET, "/mobile/v3/get_user_summary", null, null, new TypeToken<UserSummaryResponse>() {}.getType(), callback, "GetUserSummary", model);
        }

        @Override
        public void doInBackgroundEndCallback(UserSummaryResponse res) {
            if (res.isSuccess) {
                // Stored under the UserSummary type so that loadState can read the same JSON back
                // into the userSummary field.
                saveToJson("GetUserSummary", "com.talvario.drivewell.USER_SUMMARY_JSON", res, new TypeToken<UserSummary>(){}.getType());
                // Both setters ignore values equal to the current state, so a summary with no
                // changes causes no status or competition events.
                setCustomerMode(res.customerMode);
                setCompetition(res.competitionMode);
            }
            CLog.v("GetUserSummary", taskId + " doInBackgroundEndCallback end");
        }

        /**
         * Compares the new summary with the cached one, so an unchanged summary is not posted on
         * the bus again.
         */
        @Override public void onPostExecuteCallback(UserSummaryResponse res) {
            if (res.isSuccess) {
                // A null cache means no summary has been loaded or fetched yet, so the first
                // successful response is always posted.
                if (userSummary == null ||
                        ! userSummary.equals(res)) {
                    userSummary = res;
                    BusProvider.getInstance().post(userSummary);
                } else {
                    CLog.v("GetUserSummary", "userSummary equal");
                }
            }
        }
    }

    /**
     * Finds a usable coordinate for the initial location push from the platform's last known
     * fixes, without requesting a new fix.
     */
    public class FindLocationTask extends AsyncTask<Void, Void, ProfileLocation> {

        @Override
        public void onPostExecute(ProfileLocation profileLocation) {
            CLog.v("AccountManager", "FindLocationTask: profileLocation=" + profileLocation);

            if (profileLocation != null) {
                // Scheduled with no callback; success shows up only as the stored flag and the
                // PUSHED_INITIAL_LOCATION bus event.
                model.getTaskScheduler().runUniqueTask(new PushInitialLocationTask(profileLocation, null, model), null);
            }
        }

        @Override
        public ProfileLocation doInBackground(Void... params) {
            CLog.v("AccountManager", "doInBackground FindLocationTask");
            ProfileLocation initialLocation = null;

            // GPS permission is checked first and ends the search even though the network-provider
            // fallback below has its own permission check.
            if (!PermissionUtils.hasMinimalGpsPermission(appContext)) {
                CLog.v("AccountManager", "FindLocationTask: GPS permission failure");
                return null;
            }

            LocationManager locationManager = (LocationManager) model.getContext().getSystemService(Context.LOCATION_SERVICE);

            // Only a cached fix is used, so on a device with no recent GPS fix this returns null
            // and the network provider is tried.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // Network location is the fallback, used only when GPS yields nothing and the
            // network-location permission is held.
            if (location == null) {
                if (!PermissionUtils.hasMinimalNetLocPermission(appContext)) {
                    CLog.v("AccountManager", "FindLocationTask: netloc permission failure");
                    return null;
                }

                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    CLog.w("AccountManager", "FindLocationTask: seeding location with netloc");
                }
            }

            if (location != null) {
                // Latitude and longitude are narrowed from double to float before the sanity check
                // and the upload.
                ProfileLocation profileLocation = new ProfileLocation((float) location.getLatitude(), (float) location.getLongitude());
                // A fix that fails isSane is logged and dropped, and the task returns null exactly
                // as if no location were found.
                if (!profileLocation.isSane()) {
                    CLog.w("AccountManager", "FindLocationTask: location found but invalid");
                } else {
                    initialLocation = profileLocation;
                }
            } else {
                CLog.v("AccountManager", "FindLocationTask: no location found");
            }

            CLog.v("AccountManager", "FindLocationTask: " + initialLocation);
            return initialLocation;
        }
    }

    /**
     * Uses the base task's behaviour for the quote request, with no extra work on completion.
     */
    public class RequestQuoteTask extends AppServerAsyncTask<RequestQuoteRequest,RequestQuoteResponse> {
        public RequestQuoteTask(RequestQuoteRequest request, QueuedNetworkCallback<RequestQuoteResponse> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/request_quote", request, new TypeToken<RequestQuoteRequest>() {}.getType(), new TypeToken<RequestQuoteResponse>() {}.getType(), callback, "RequestQuoteTask", model);
        }
    }

    /**
     * Posts a preactivation request; the result goes only to the caller's callback, because no
     * completion handler is overridden.
     */
    public class PreactivateTask extends AppServerAsyncTask<PreactivateRequest,PreactivateResponse> {
        public PreactivateTask(PreactivateRequest request, QueuedNetworkCallback<PreactivateResponse> callback, Model model) {
            super(HttpMethod.POST, "/mobile/v3/preactivate", request, new TypeToken<PreactivateRequest>() {}.getType(), new TypeToken<PreactivateResponse>() {}.getType(), callback, "PreactivateTask", model);
        }
    }

    /**
     * Goes through the scheduler with the caller's delay; results reach the cache and the bus
     * through GetUserSummaryTask.
     */
    public void pullUserSummary(Delay delay, QueuedNetworkCallback<UserSummaryResponse> callback) {
        checkMainThreadAndBusRegistered();
        GetUserSummaryTask task = new GetUserSummaryTask(model, callback);
        model.getTaskScheduler().runTask(task, delay, callback);
    }

    public void loadProfile() {
        loadProfile(null);
    }

    /**
     * Reads the stored profile on a new thread so the main thread is not blocked by preference
     * access and JSON parsing.
     */
    public void loadProfile(Callback<Profile> callback) {
        checkMainThreadAndBusRegistered();
        CLog.v("AccountManager", "load profile");
        new Thread(new LoadProfileTask(callback)).start();
    }

    /**
     * Reads the profile JSON saved by saveProfile, fills a missing email, then posts it and
     * reports it to the callback.
     */
    public class LoadProfileTask implements Runnable {
        final Callback<Profile> callback;
        public LoadProfileTask(Callback<Profile> callback) {
            this.callback = callback;
        }

        @Override public void run() {
            // Returns null when nothing has been stored yet, for example before the first
            // successful saveProfile.
            Profile profile = loadFromJson("AccountManager", "com.talvario.drivewell.PROFILE_JSON", new TypeToken<Profile>(){}.getType());
            if (profile != null) {
                // A stored profile without an email takes the one the user manager reports; the
                // filled value is not written back to storage.
                if (profile.email == null) {
                    profile.email = getUserEmail();
                }
                // Posted from the worker thread started in loadProfile, not from the main thread.
                BusProvider.getInstance().post(profile);
                CLog.v("AccountManager", "load profile end");
            } else {
                CLog.e("AccountManager", "LoadProfileTask null profile");
            }
            // The callback is told in both cases, receiving null when no profile was stored.
            postCallback(callback, profile);
        }
    }

    /**
     * Handed to the scheduler as a unique task, with the caller's callback passed along for
     * scheduler-level handling.
     */
    public void pushProfilePhoto(ProfilePhotoRequest request, QueuedNetworkCallback<ProfilePhotoResponse> callback) {
        checkMainThreadAndBusRegistered();
        model.getTaskScheduler().runUniqueTask(new SetProfilePhotoTask(request, callback, model), callback);
    }

    public void pushFacebookProfile(FacebookProfileRequest request, QueuedNetworkCallback<FacebookProfileResponse> callback) {
        model.getTaskScheduler().runUniqueTask(new SetFacebookProfileTask(request, callback, model), callback);
    }

    /**
     * Sends the profile through the user manager and saves whatever profile comes back before the
     * base observer handles it.
     */
    @Deprecated public void pushProfile(Profile toPush, QueuedNetworkCallback<Profile> callback) {
        checkMainThreadAndBusRegistered();
        userManager.setProfile(new TypeToken<Profile>() {}.getType(),
                toPush, new TypeToken<Profile>() {}.getType(),
                new BusResponseObserver<Profile>("pushProfile", new Profile(), callback) {
                    @Override
                    public void onNext(Profile profile) {
                        saveProfile(profile);
                        super.onNext(profile);
                    }
                }
        );
    }

    // overwrite our existing profile
    @Deprecated public void pullProfile(Delay delay, QueuedNetworkCallback<Profile> callback) {
        checkMainThreadAndBusRegistered();
        // The server's profile replaces the stored one in full through saveProfile, including its
        // status, type, TAG and tw scoring side effects.
        userManager.getProfile(new TypeToken<Profile>() {
                                  }.getType(),
                new BusResponseObserver<Profile>("pullProfile", new Profile(), callback) {
                    @Override
                    public void onNext(Profile profile) {
                        saveProfile(profile);
                        super.onNext(profile);
                    }
                }
        );
    }

    /**
     * When the flag has never been stored, the answer comes from the model config's default
     * instead of false.
     */
    public boolean isFacebookAutoFriendingEnabled() {
        SharedPreferences sp = Sp.get();
        return sp.getBoolean("com.talvario.drivewell.PROFILE_USER_AUTO_FACEBOOK_FRIENDS", getModel().getModelConfig().getSharingWithFbAutoFriendsDefault());
    }

    /**
     * False until a profile or Facebook response has reported a linked account.
     */
    public boolean isFacebookLinked() {
        SharedPreferences sp = Sp.get();
        return sp.getBoolean("com.talvario.drivewell.PROFILE_USER_HAS_FACEBOOK", false);
    }

    @Deprecated public String getUserEmail() {
        return userManager.getUserEmail();
    }

    /**
     * Holds "TERMS_" plus the profile's handle suffix, for example "TERMS_ABC" for suffix "ABC";
     * null until a profile with a non-empty suffix is saved.
     */
    public String getTermsHandle() {
        SharedPreferences sp = Sp.get();
        return sp.getString("com.talvario.drivewell.TERMS_HANDLE", null);
    }

    @Deprecated public int getDaysRemainingInTrial() {
        return userManager.getDaysRemainingInTrial();
    }

    @Deprecated
    public void requestPin(@NonNull RequestPinRequest request, QueuedNetworkCallback<RequestPinResponse> callback) {
        checkMainThreadAndBusRegistered();

        userManager.requestPin(request,
                new BusResponseObserver<RequestPinResponse>("requestPin", new RequestPinResponse(), callback));
    }

    public UserSummary getUserSummary() {
        return userSummary;
    }

    /**
     * Read from the app configuration's fleet-user flag, not from any account field kept in this
     * class.
     */
    public boolean isRecordingScheduleActive() {
        return AppConfiguration.getConfiguration(model.getContext()).isFleetUser();
    }
    public boolean isCompetition() {
        return competitionMode == CompetitionMode.ACTIVE;
    }

    /**
     * Derived from the active drive detector, not from tagUserCached, so it reflects the
     * configuration even before any TAG event is posted.
     */
    public boolean isTagUser() {
        DriveDetectorType driveDetectorType = model.getConfiguration().getActiveDriveDetector();
        return driveDetectorType == DriveDetectorType.TAG || driveDetectorType == DriveDetectorType.EXTERNAL_WITH_TAG;
    }

    /**
     * changeTwScoringIfNecessary stores the key only when the value is true and removes it
     * otherwise, so an absent key reads as false.
     */
    public boolean isTwScoring() {
        SharedPreferences sp = Sp.get();
        return sp.getBoolean("com.talvario.drivewell.PROFILE_TW_SCORING", false);
    }

    public CustomerType getCustomerType() {
        return customerType;
    }
    @Deprecated public CustomerStatus getCustomerStatus() { return customerStatus; }

    /**
     * Posts the new mode only when the flag differs from isCompetition(), so repeated summaries
     * with the same flag stay silent.
     */
    private void setCompetition(boolean isCompetition) {
        if (isCompetition != isCompetition()) {
            CompetitionMode competitionMode = isCompetition ? CompetitionMode.ACTIVE : CompetitionMode.NOT_ACTIVE;
            this.competitionMode = competitionMode;
            BusProvider.getInstance().post(competitionMode);
        }
    }

    /**
     * Status is always recomputed, while customer type and competition mode change only when
     * stored data exists; otherwise the resetState defaults remain.
     */
    public void loadState() {
        SharedPreferences sharedPreferences = Sp.get();
        // Stored 0 or a missing key gives Trial and any other value gives PolicyHolder;
        // setCustomerMode writes 0 for Trial and 1 for PolicyHolder.
        customerStatus = sharedPreferences.getInt("com.talvario.drivewell.PROFILE_CUSTOMER_STATUS", 0) ==
                0 ? CustomerStatus.Trial : CustomerStatus.PolicyHolder;

        // -1 marks a missing key; the stored codes are assumed to be non-negative, as written by
        // setCustomerType through CustomerType.getCode.
        int customerTypeInt = sharedPreferences.getInt("com.talvario.drivewell.PROFILE_CUSTOMER_TYPE", -1);
        if (customerTypeInt >= 0) {
            customerType = CustomerType.getCustomerType(customerTypeInt);
            CLog.v("AccountManager", "loaded customerType " + customerType);
        } else {
            CLog.v("AccountManager", "load: no customerType found");
        }
        // The field is overwritten even when this returns null, which drops any summary held in
        // memory.
        UserSummary userSummary = loadFromJson("AccountManager", "com.talvario.drivewell.USER_SUMMARY_JSON", new TypeToken<UserSummary>(){}.getType());
        this.userSummary = userSummary;
        if (userSummary != null) {
            competitionMode = userSummary.competitionMode ? CompetitionMode.ACTIVE : CompetitionMode.NOT_ACTIVE;
        }
    }

    /**
     * Persists a profile received from the server and updates the status, type and TAG state
     * derived from it; each profile-returning response path shown here ends in this method.
     */
    public void saveProfile(@NonNull Profile profile) {
        CLog.v("AccountManager", "set profile start saving profile " + profile);

        // Profile JSON, terms handle and tw scoring changes are collected in one editor and
        // applied together below.
        SharedPreferences.Editor editor = Sp.get().edit();

        // The effective date goes to the trip manager only when present; a null date leaves the
        // trip manager's value alone.
        if (profile.effectiveDate != null) {
            model.getTripManager().setEffectiveDate(profile.effectiveDate);
        }

        Type type = new TypeToken<Profile>(){}.getType();
        editor.putString("com.talvario.drivewell.PROFILE_JSON", model.getGson().toJson(profile, type));


        // A null or empty suffix keeps any previously stored terms handle.
        if (profile.handleSuffix != null && !profile.handleSuffix.isEmpty()) {
            editor.putString("com.talvario.drivewell.TERMS_HANDLE", "TERMS_" + profile.handleSuffix);
        }
        // These two flags are written through Sp directly rather than through the editor batch, so
        // they do not wait for apply below.
        if (profile.sharingWithFbAutoFriends != null) {
            Sp.putSharedPreference("com.talvario.drivewell.PROFILE_USER_AUTO_FACEBOOK_FRIENDS", profile.sharingWithFbAutoFriends.booleanValue(), "AccountManager");
        }
        if (profile.hasFacebook != null) {
            Sp.putSharedPreference("com.talvario.drivewell.PROFILE_USER_HAS_FACEBOOK", profile.hasFacebook.booleanValue(), "AccountManager");
        }

        // Gets the pending editor, so its change to tw scoring takes effect only when apply runs.
        changeTwScoringIfNecessary(profile.twScoring, editor);

        editor.apply();
        // The setters run after apply, each ignoring null input and posting bus events only for
        // actual changes.
        setCustomerMode(profile.customerMode);
        setCustomerType(profile.customerType);
        updateTagUser(profile.tagUser);

        CLog.v("AccountManager", "set profile end");
    }

    /**
     * Reacts to a pin-login result on the bus; failures are logged but not handled.
     */
    @Subscribe
    public void onAuthPinResponse(AuthPinResponse<Profile> response) {
        CLog.v("AccountManager", "onAuthPinResponse " + response);
        if (response.isSuccess) {
            handleLoginResponse(response);
        }
    }

    @Subscribe
    public void onRegisterResponse(RegisterResponse<Profile> response) {
        CLog.v("AccountManager", "onRegisterResponse " + response);
        if (response.isSuccess) {
            handleLoginResponse(response);
        }
    }

    /**
     * AUTHENTICATED retries the initial location push. DEREGISTERED returns state to its defaults
     * and switches the app back to phone-only detection.
     */
    @Subscribe
    public void onAuthStateChange(AuthStateChange authStateChange) {
        CLog.v("AccountManager", "onAuthStateChange " + authStateChange);

        switch(authStateChange) {
            case AUTHENTICATED:
                pushInitialLocationIfNecessary();
                break;
            case DEREGISTERED:
                // Only memory is reset; stored status, type, summary and profile remain in
                // preferences.
                resetState();
                // Clearing the cache makes the next updateTagUser call post its choice again, even
                // if it matches the value held before deregistration.
                tagUserCached = null;
                // change back to phone only
                BusProvider.getInstance().post(DriveDetectorType.PHONE_ONLY);
                break;
            default:
                break;
        }
    }

    /**
     * A change of GPS provider may make a fix or permission available, so the initial location
     * push is attempted again.
     */
    @Subscribe
    public void onGPSProviderChange(Device.GPSProviderChange change) {
        CLog.v("AccountManager", "onLocationProviderChange " + change);
        pushInitialLocationIfNecessary();
    }

    @Subscribe
    public void onNetlocProviderChange(Device.NetlocProviderChange change) {
        CLog.v("AccountManager", "onLocationProviderChange " + change);
        pushInitialLocationIfNecessary();
    }

    /**
     * Only checks bus registration, not the thread. It skips requests that match the current
     * detector and refuses TAG on devices without Bluetooth LE; otherwise it schedules
     * SetTagUserTask.
     */
    public void setTagUser(SetTagUserRequest request, QueuedNetworkCallback<SetTagUserResponse> callback) {
        checkBusRegistered();
        // TAG and EXTERNAL_WITH_TAG count as TAG users, while PHONE_ONLY and EXTERNAL_ONLY count
        // as phone-only users. For example, EXTERNAL_ONLY with tagUser false is skipped. Any other
        // detector type is not treated as a no-op and reaches the server task.
        DriveDetectorType driveDetectorType = model.getConfiguration().getActiveDriveDetector();
        boolean isCurrentlyTagUser = driveDetectorType == DriveDetectorType.TAG ||
                driveDetectorType == DriveDetectorType.EXTERNAL_WITH_TAG;
        boolean isCurrentlyPhoneOnlyUser = driveDetectorType == DriveDetectorType.PHONE_ONLY ||
                driveDetectorType == DriveDetectorType.EXTERNAL_ONLY;

        // nothing to change
        if (isCurrentlyTagUser && request.tagUser || isCurrentlyPhoneOnlyUser && !request.tagUser) {
            CLog.w("AccountManager", "setIsTagUser: already " + request.tagUser);
            if (callback != null) {
                callback.skipped();
            }
            return;
        }

        // do not ask to pair with TAG if the device doesn't support BTLE
        if (request.tagUser && !TagUtils.deviceSupportsBTLE(appContext)) {
            // The caller gets a failed response without any network call, and no state or bus
            // event changes.
            CLog.w("AccountManager", "setIsTagUser: device not supported");
            SetTagUserResponse response = new SetTagUserResponse(false);

            // report the failure to the caller
            response.isSuccess = false;
            if (callback != null) {
                callback.post(response);
            }
            return;
        }

        // Handed to the scheduler as a unique task, with the caller's callback passed along.
        SetTagUserTask setIsTagUserTask = new SetTagUserTask(request, callback, model);
        model.getTaskScheduler().runUniqueTask(setIsTagUserTask, callback);
    }

    /**
     * Sends an empty quote request at once, with Delay.NONE.
     */
    public void requestQuote(QueuedNetworkCallback<RequestQuoteResponse> callback) {
        checkMainThreadAndBusRegistered();
        RequestQuoteTask task = new RequestQuoteTask(new RequestQuoteRequest(), callback, model);
        model.getTaskScheduler().runTask(task, Delay.NONE, callback);
    }

    /**
     * Writes only into the caller's editor and never applies it itself. True is stored as the key;
     * false or null removes the key.
     */
    private void changeTwScoringIfNecessary(Boolean twScoring, SharedPreferences.Editor editor) {
        SharedPreferences sharedPreferences = Sp.get();
        
        Boolean currentTwScoring = null;
        // currentTwScoring stays null when the key is absent, which matches an incoming null and
        // avoids any editor change.
        if (sharedPreferences.contains("com.talvario.drivewell.PROFILE_TW_SCORING")) {
            currentTwScoring = isTwScoring();
        }

        if (twScoring != currentTwScoring) {
            CLog.i("AccountManager", "changeTwScoringIfNecessary " + twScoring);
            // False is represented by removing the key rather than storing false, since
            // isTwScoring already reads an absent key as false.
            if (twScoring == null || !twScoring) {
                // remove the key from shared prefs
                editor.remove("com.talvario.drivewell.PROFILE_TW_SCORING");
            } else {
                editor.putBoolean("com.talvario.drivewell.PROFILE_TW_SCORING", true);
            }
        }
    }

    /**
     * Public because GetUserSummaryTask and saveProfile both feed it. Only "TRIAL_USER" and
     * "CLIENT_USER" are recognised; null or unknown modes leave the status unchanged.
     */
    public void setCustomerMode(String mode) {
        CustomerStatus customerStatus = null;

        if (mode != null) {
            // For example, "CLIENT_USER" maps to PolicyHolder, which is stored as 1 below.
            if ("TRIAL_USER".equals(mode) || "CLIENT_USER".equals(mode)) {
                customerStatus = "TRIAL_USER".equals(mode) ? CustomerStatus.Trial : CustomerStatus.PolicyHolder;
            } else {
                CLog.e("AccountManager", "Unknown customer mode " + mode);
            }
        }

        // Covers both a null mode and an unknown one, which was already logged as an error.
        if (customerStatus == null) {
            return;
        }

        if (customerStatus == this.customerStatus) {
            CLog.v("AccountManager", "customer status unchanged " + customerStatus);
            return;
        }

        CLog.i("AccountManager", "Changing from " + this.customerStatus + " to " + customerStatus);
        // record this data and change
        SharedPreferences.Editor editor = Sp.get().edit();
        // Stored as 0 for Trial and 1 for PolicyHolder, the same encoding loadState reads back.
        editor.putInt("com.talvario.drivewell.PROFILE_CUSTOMER_STATUS", customerStatus == CustomerStatus.Trial ?
                0 : 1);
        editor.apply();

        this.customerStatus = customerStatus;

        // Posted only after the field and preferences are updated, so listeners that read
        // getCustomerStatus see the new value.
        BusProvider.getInstance().post(this.customerStatus);
    }

    /**
     * Null leaves the current type alone. A change is stored as its code and logged; no bus event
     * is posted for it.
     */
    private void setCustomerType(CustomerType customerType) {
        if (customerType == null) {
            return;
        }

        if (this.customerType != customerType) {
            // record this data and change
            SharedPreferences.Editor editor = Sp.get().edit();
            editor.putInt("com.talvario.drivewell.PROFILE_CUSTOMER_TYPE", CustomerType.getCode(customerType));
            editor.apply();
            CLog.i("AccountManager", "customerType changed from " + this.customerType + " to " + customerType);
            this.customerType = customerType;
        } else {
            CLog.v("AccountManager", "customerType unchanged from " + customerType);
        }
    }

    /**
     * Null means no TAG choice has been posted since startup or since the last DEREGISTERED event.
     */
    private Boolean tagUserCached = null;

    /**
     * Turns a profile or SetTagUser tagUser flag into a drive-detector event. For example, a
     * cached null with true posts TAG and caches true, and a second true then posts nothing.
     */
    private void updateTagUser(Boolean tagUser) {
        if (tagUser == null) {
            return;
        }

        if (tagUserCached == null || tagUserCached != tagUser) {
            BusProvider.getInstance().post(tagUser ? DriveDetectorType.TAG : DriveDetectorType.PHONE_ONLY);
            tagUserCached = tagUser;
        }
    }
}
