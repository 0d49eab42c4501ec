/*
 * Backs the privacy screen and its invite flow. The constructor reads the invite code and account
 * id from saved state, picks an app type from the code's first letter, stores the kid flag in the
 * UI state, then launches the legal-document loader and, for a child, the account-privacy loader
 * on the IO dispatcher. The screens read _uiState through uiState. acceptInvite chains an optional
 * device PATCH into the invite step, clearGeofenceIfChild removes geofences only for Child
 * profiles, and findDocumentUrl picks a legal document's URL by type.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import androidx.core.util.Pair;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.x;
import com.att.securefamilyplus.activities.invite.InviteDispatcher;
import com.dallenia.safepath.family.core.authentication.AuthenticationManager;
import com.dallenia.safepath.family.core.data.model.AppType;
import com.dallenia.safepath.family.core.data.repository.RepositoryMapper;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.RepositoryHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.GeofenceRequester;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.managers.ResourcesHolder;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public final class PrivacyViewModel extends ViewModel {
    /**
     * Holds the raw EXTRA_OTP_CODE value from saved state, so it may be null or empty; the
     * app-type choice in the constructor uses the same value.
     */
    public final String inviteCode;
    public final LegalDocumentService legalDocumentService;
    public final SchedulerProvider schedulerProvider;
    public final DeviceService2 deviceService;
    public final AccountService coreDataService;
    public final ProfileService profileService;
    public final DataServiceMarker parentalControlsService;
    /** Clears the geofences that this phone monitors (a child's phone keeps none). */
    public final GeofenceRequester geofenceRequester;
    public final SessionManager sessionManager;
    public final PricePlanService pricePlanService;
    public final AuthenticationManager authenticationManager;
    public final RepositoryHolder linkedAccountService;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * The writable state behind uiState. It starts as PrivacyUiState("", false, "", false) and the
     * constructor changes only its fourth field.
     */
    public final MutableStateFlow _uiState;
    /** The screen's state as the screens collect it (read only). */
    public final StateFlow<PrivacyUiState> uiState;
    /**
     * Despite its name, this is the coroutine exception handler added to each loader's context,
     * not a lock.
     */
    public final CoroutineExceptionHandler mutex;
    public Device device;

    public PrivacyViewModel(LegalDocumentService legalDocumentService,
                            SchedulerProvider schedulerProvider,
                            DeviceService2 deviceService,
                            AccountService coreDataService,
                            ProfileService profileService,
                            DataServiceMarker parentalControlsService,
                            SessionManager sessionManager,
                            PricePlanService pricePlanService,
                            ResourcesHolder resourcesHolder,
                            AuthenticationManager authenticationManager,
                            RepositoryHolder linkedAccountService,
                            SavedStateHandle savedStateHandle,
                            GeofenceRequester geofenceRequester) {
        // The checks run before any field is set, so a null dependency fails here. coreDataService
        // and resourcesHolder are not checked.
        NullChecks.checkNotNull(legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNull(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNull(deviceService, "deviceService");
        NullChecks.checkNotNull(profileService, "profileService");
        NullChecks.checkNotNull(parentalControlsService, "parentalControlsService");
        NullChecks.checkNotNull(sessionManager, "sessionManager");
        NullChecks.checkNotNull(pricePlanService, "pricePlanService");
        NullChecks.checkNotNull(authenticationManager, "authenticationManager");
        NullChecks.checkNotNull(linkedAccountService, "linkedAccountService");
        NullChecks.checkNotNull(savedStateHandle, "savedStateHandle");
        this.legalDocumentService = legalDocumentService;
        this.schedulerProvider = schedulerProvider;
        this.deviceService = deviceService;
        this.coreDataService = coreDataService;
        this.profileService = profileService;
        this.parentalControlsService = parentalControlsService;
        this.sessionManager = sessionManager;
        this.pricePlanService = pricePlanService;
        this.authenticationManager = authenticationManager;
        this.linkedAccountService = linkedAccountService;
        this.geofenceRequester = geofenceRequester;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        boolean isKidAlt = false;
        // The state is created before the invite code is read, so the kid flag below is written by
        // updating this initial value.
        this._uiState = StateFlowKt.MutableStateFlow(new PrivacyUiState("", false, "", false));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
        // A loader's failure is logged and dropped, so the screen keeps its last state.
        this.mutex = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            timber.log.Timber.e(error);
            return kotlin.Unit.INSTANCE;
        });
        String otpCode = (String) savedStateHandle.get("EXTRA_OTP_CODE");
        this.inviteCode = otpCode;
        // The first letter of the invite code selects the app type
        AppType type;
        if (otpCode != null && !otpCode.isEmpty()) {
            // The code is upper-cased, so "c12" and "C12" pick the same type. An empty code takes
            // the standard flow below.
            char firstLetter = Character.toUpperCase(kotlin.text.StringsKt.first(otpCode));
            // Letters A to H give ADULT and J, K, L, M, N, P, R, S give CHILD. For example, "k42"
            // becomes 'K', which gives CHILD, while "T7" or "I1" give STANDARD because neither
            // list holds them.
            if ("ABCDEFGH".indexOf(firstLetter) >= 0) {
                type = AppType.ADULT;
            } else if ("JKLMNPRS".indexOf(firstLetter) >= 0) {
                type = AppType.CHILD;
            } else {
                type = AppType.STANDARD;
            }
            if (type == null) {
                timber.log.Timber.d("Invite code is null default to standard flow");
                type = AppType.STANDARD;
            }
        } else {
            timber.log.Timber.d("Invite code is null default to standard flow");
            type = AppType.STANDARD;
        }
        // Only CHILD sets the flag; ADULT and STANDARD both leave it false.
        if (type == AppType.CHILD) {
            isKidAlt = true;
        }
        // Retry until the compare-and-set of the new state succeeds
        Object value;
        // Reads the current state and retries if another writer replaced it between the read and
        // the set. The mask 7 keeps the first three fields of the read value and replaces only the
        // fourth with isKidAlt.
        while (!this._uiState.compareAndSet(value = this._uiState.getValue(),
                PrivacyUiState.copy$default((PrivacyUiState) value, null, null, false, isKidAlt, 7))) {
        }

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The loaders block on their requests, so they run on the IO dispatcher with the handler
        // above; they are tied to this ViewModel's scope, so they are cancelled when the model is
        // cleared.
        BuildersKt.launch(scope, Dispatchers.getIO().plus(this.mutex), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new LegalDocumentsLoader(this).load(continuation));
        // The account-privacy loader starts only for a child code. Its account id is read from
        // EXTRA_ACCOUNT_ID here and passed on as found, which may be null.
        if (isKidAlt) {
            String accountId = (String) savedStateHandle.get("EXTRA_ACCOUNT_ID");
            BuildersKt.launch(scope, Dispatchers.getIO().plus(this.mutex), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> new AccountPrivacyLoader(accountId, this).load(continuation));
        }
    }

    /**
     * Sends a PATCH only when the two devices built below differ. Either way, the result goes on
     * to the invite step. The caller must subscribe to the returned Single.
     */
    public final io.reactivex.rxjava3.core.Single acceptInvite(String accountId,
                                                                               String inviteCode) {
        NullChecks.checkNotNull(accountId, "accountId");
        NullChecks.checkNotNull(inviteCode, "inviteCode");
        String udid = com.afollestad.materialdialogs.utils.a.S();
        DeviceServiceImpl deviceServiceImpl = (DeviceServiceImpl) this.deviceService;
        // The local device carries the udid, while the device compared with it has empty strings.
        // So the node built from the pair, and its size, decide whether a request body exists.
        Device localDevice = DeviceServiceImpl.createPhoneDevice(null, "", udid);
        Device serverDevice = DeviceServiceImpl.createPhoneDevice(null, "", "");
        com.fasterxml.jackson.databind.JsonNode patch = x.z(localDevice, serverDevice);
        // (differs, patch body), as the other PATCH calls build it.
        Pair toBeSent = new Pair(patch.size() > 0, patch.toString());
        Object second;
        io.reactivex.rxjava3.core.Single observable;
        // A PATCH goes out only when the node has at least one entry and its text is present.
        // Otherwise the else branch skips the network.
        if (Objects.equals(toBeSent.first, Boolean.TRUE) && (second = toBeSent.second) != null) {
            String patchBodyJson = (String) second;
            RequestBody patchBody = RequestBody.create(patchBodyJson,
                    MediaType.parse("application/json"));
            io.reactivex.rxjava3.core.Single<Response<Device>> request =
                    deviceServiceImpl.remoteApi.patch(inviteCode, patchBody);
            com.google.android.datatransport.runtime.scheduling.jobscheduling.f responseHandler =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(inviteCode, 7,
                            deviceServiceImpl);
            // The response passes through the handler built with the invite code and the service.
            // Errors from the request or the handler reach SINGLE_ERROR_WRAPPER through
            // onErrorResumeNext, which supplies the Single to continue with.
            io.reactivex.rxjava3.core.Single handled = request.flatMap((io.reactivex.rxjava3.functions.Function) responseHandler);
            RepositoryMapper mapper = RepositoryMapper.SINGLE_ERROR_WRAPPER;
            observable = handled.onErrorResumeNext(mapper);
        } else {
            Object[] args = {inviteCode};
            timber.log.Timber.d("udid:%s|patch doesn't have any differences.", args);
            // With no difference, the locally built device is emitted at once, so the invite step
            // still runs. The log line prints the invite code in the udid slot.
            observable = io.reactivex.rxjava3.core.Single.just(localDevice);
        }

        // Both branches feed this dispatcher, built with this model and accountId, so the invite
        // step follows whatever device the branch emitted.
        InviteDispatcher inviteAcquiring = new InviteDispatcher(22, this, accountId);
        return observable.flatMap(inviteAcquiring);
    }

    /**
     * Only a Child profile clears its geofence (the geofences this phone monitors, removed from
     * the geofencing client and from the monitored-geofences preference), and that work runs on
     * the provider's schedulers. Any other type completes at once with no work.
     */
    public final io.reactivex.rxjava3.core.Completable clearGeofenceIfChild(Profile profile) {
        NullChecks.checkNotNull(profile, "profile");
        // Completable.fromAction defers removeAllGeofences until subscription, so calling this
        // method alone removes nothing. Profile types compare by identity because ProfileType
        // constants are single instances.
        return (profile.getType()) == (ProfileType.Child)
                ? RxSchedulers.applySchedulers(
                        io.reactivex.rxjava3.core.Completable.fromAction(this.geofenceRequester::removeAllGeofences),
                        this.schedulerProvider)
                : io.reactivex.rxjava3.core.Completable.complete();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

    /**
     * Returns the URL of the first document whose type matches, or "" if none matches. For
     * example, given [PRIVACY with URL a, TERMS with URL b] and TERMS, it returns "b". An empty
     * list also gives "".
     */
    public static String findDocumentUrl(List<LegalDocument> documents, LegalDocumentType type) {
        Iterator<LegalDocument> iterator = documents.iterator();
        LegalDocument legalDocument;
        // The loop stops at the first document with the wanted type. When the iterator runs out,
        // legalDocument is set to null and break exits before the type check, which would
        // otherwise fail on null.
        do {
            if (!iterator.hasNext()) {
                legalDocument = null;
                break;
            }
            legalDocument = iterator.next();
        } while (legalDocument.getType() != type);
        String urlCheck = legalDocument != null
                ? legalDocument.getUrl()
                : null;
        // A matching document whose URL is null also yields "", so callers never receive null.
        return urlCheck != null
                ? urlCheck
                : "";
    }
}
