/*
 * Wraps profile, image-loading and legal-document calls into RxJava streams, each given the
 * SchedulerProvider's schedulers through RxSchedulers. The streams do the following: patch a
 * stored profile by id, save a profile and then run an avatar step when an avatar is given, load
 * an avatar through Glide and pass it on to DispatchFunction, and decline legal documents. In that
 * last stream, a response that is not successful becomes an error.
 */
package com.dallenia.safepath.family.core.activity.profile;

import androidx.lifecycle.ViewModel;
import com.att.securefamilyplus.activities.invite.InviteDispatcher;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.detail.contactlist.AvatarLoadTask;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService4;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.SyncTask;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public final class ProfileViewModel2 extends ViewModel {
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final SyncTask fileService;
    public final RequestManager requestManager;
    public final PricePlanService pricePlanService;
    public final LegalDocumentService legalDocumentService;
    public final ApptentiveSettingsProvider clientConfigurationService;

    public ProfileViewModel2(ProfileService profileService2, SchedulerProvider schedulerProvider2, SyncTask syncTask, RequestManager sVar, PricePlanService pricePlanService2, LegalDocumentService legalDocumentService2, ApptentiveSettingsProvider apptentiveSettingsProvider) {
        NullChecks.checkParameter(profileService2, "profileService");
        NullChecks.checkParameter(schedulerProvider2, "schedulerProvider");
        NullChecks.checkParameter(syncTask, "fileService");
        NullChecks.checkParameter(sVar, "requestManager");
        NullChecks.checkParameter(pricePlanService2, "pricePlanService");
        NullChecks.checkParameter(legalDocumentService2, "legalDocumentService");
        NullChecks.checkParameter(apptentiveSettingsProvider, "clientConfigurationService");
        this.profileService = profileService2;
        this.schedulerProvider = schedulerProvider2;
        this.fileService = syncTask;
        this.requestManager = sVar;
        this.pricePlanService = pricePlanService2;
        this.legalDocumentService = legalDocumentService2;
        this.clientConfigurationService = apptentiveSettingsProvider;
    }

    public final Completable updateProfileCompletable(Profile profile, long j) {
        NullChecks.checkParameter(profile, "profile");
        ProfileServiceImpl profileServiceImpl = (ProfileServiceImpl) this.profileService;
        SchedulerProvider schedulerProvider2 = this.schedulerProvider;
        // Passes the given profile and the profile stored under j to x.z, and sends its result as
        // the patch for id j.
        Maybe patchProfile = profileServiceImpl.patch(j, com.android.billingclient.api.x.z(profile, profileServiceImpl.getProfile(Long.valueOf(j))));
        // Calling getClass throws a NullPointerException here if patch returned null.
        patchProfile.getClass();
        // ignoreElement drops the patched value, keeping only completion or error.
        Completable uVar = patchProfile.ignoreElement();
        return RxSchedulers.applyCompletableSchedulers(uVar, schedulerProvider2);
    }

    public final Single<Profile> mapProfileWithAvatar(Profile profile, boolean z, Avatar avatar) {
        // toSingle turns an empty result from updateProfile into a NoSuchElementException error.
        Single updateProfile = ((ProfileServiceImpl) this.profileService).updateProfile(profile).toSingle();
        // The saved profile goes through ProfileTransformFunction with flag z. The avatar step is
        // chained after it only when an avatar is given.
        Single kVar = updateProfile.flatMap(new ProfileTransformFunction(this, z));
        if (avatar == null) {
            return RxSchedulers.applySingleSchedulers(kVar, this.schedulerProvider);
        }
        return RxSchedulers.applySingleSchedulers(kVar.flatMap(new InviteDispatcher(24, this, avatar)), this.schedulerProvider);
    }

    public final Maybe loadAvatar(RequestManager sVar, Avatar avatar) {
        // Uses the request manager passed in, not the field of the same name.
        NullChecks.checkParameter(sVar, "requestManager");
        NullChecks.checkParameter(avatar, "avatar");
        // fromCallable runs AvatarLoadTask on subscription. If it returns null, the Maybe
        // completes empty and DispatchFunction never runs.
        Maybe qVar = Maybe.fromCallable(new AvatarLoadTask(sVar, avatar, 1));
        DispatchFunction dispatchFunction = new DispatchFunction(this, 3);
        return RxSchedulers.applyMaybeSchedulers(qVar.flatMap(dispatchFunction), this.schedulerProvider);
    }

    /**
     * Declines the account's legal documents (the parental consent that the child and home
     * profiles need); a refused request ends in a RepositoryException.
     */
    public final Completable declineLegalDocuments() {
        // Casts to DeviceService4 to reach its legalDocumentApi field; any other implementation
        // fails here with ClassCastException.
        DeviceService4 service = (DeviceService4) this.legalDocumentService;
        Completable decline = service.legalDocumentApi.declineAccountLegalDocument().flatMapCompletable(response ->
                response.isSuccessful() ? Completable.complete() : Completable.error(new RepositoryException(response)));
        return RxSchedulers.applyCompletableSchedulers(decline, this.schedulerProvider);
    }
}
