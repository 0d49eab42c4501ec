/*
 * Rx function with two modes over a ProfileServiceImpl and a profile id. Mode 0 turns a retrofit
 * profile response into a Maybe. A successful body goes to repository.update and is combined with
 * RefreshEventAction mode 3 and a Maybe of that profile; every failure becomes an error Maybe. Any
 * other mode receives a Profile and, when its id equals the held id, returns a Completable built
 * around stopping the current drive.
 */
package com.dallenia.safepath.family.core.data.service;

import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.event.ProfileEvent;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class ProfileResponseMapper implements io.reactivex.rxjava3.functions.Function {
    public final int type;
    /**
     * A boxed Long, so the id check in the non-zero mode uses equals rather than reference
     * comparison; on a 404 it is also carried into ProfileEvent.
     */
    public final Long profileId;
    public final ProfileServiceImpl service;

    public ProfileResponseMapper(ProfileServiceImpl profileServiceImpl, Long l, int i) {
        this.type = i;
        this.service = profileServiceImpl;
        this.profileId = l;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.rxjava3.core.Maybe e;
        int i = this.type;
        Long l = this.profileId;
        ProfileServiceImpl profileServiceImpl = this.service;
        switch (i) {
            case 0:
                retrofit2.Response response = (retrofit2.Response) obj;
                profileServiceImpl.getClass();
                if (response.isSuccessful()) {
                    Profile profile = (Profile) response.body();
                    // A successful response with no body is reported as UNKNOWN_ERROR.
                    if (profile != null) {
                        io.reactivex.rxjava3.core.Maybe d = profileServiceImpl.repository.update(profile);
                        e = NavigationIconButtons.toCompletable(d, d).j(new RefreshEventAction(profileServiceImpl, 3)).f(io.reactivex.rxjava3.core.Maybe.just(profile));
                    } else {
                        e = io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
                    }
                } else if (response.code() == 400) {
                    Exception error = kotlin.reflect.f0.responseError(response, profileServiceImpl.retrofit);
                    timber.log.Timber.e(error);
                    e = io.reactivex.rxjava3.core.Maybe.error(error);
                } else {
                    // A missing profile is announced before the error is returned
                    if (response.code() == 404) {
                        ProfileEvent profileEvent = new ProfileEvent(l);
                        profileServiceImpl.eventBus.post(profileEvent);
                    }
                    // Every other failure code, including 404, becomes a RepositoryException whose
                    // error type is taken from the response.
                    RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(repositoryException);
                    e = io.reactivex.rxjava3.core.Maybe.error(repositoryException);
                }
                return e;
            default:
                Profile profile2 = (Profile) obj;
                profileServiceImpl.getClass();
                // Only the profile with the held id stops the drive; any other profile gets a
                // Completable that never calls the drive service.
                if (l.equals(profile2.getId())) {
                    // driveProvider is a dagger DoubleCheck, so the DriveService is created on its
                    // first get and reused by later calls.
                    io.reactivex.rxjava3.core.Completable driveCompletable = ((DriveService) ((dagger.internal.DoubleCheck) profileServiceImpl.driveProvider).get()).stopDrive();
                    com.google.android.material.shape.e predicate = io.reactivex.rxjava3.internal.functions.g.g;
                    return new io.reactivex.rxjava3.internal.operators.completable.b(driveCompletable, predicate, 2);
                }
                return io.reactivex.rxjava3.internal.operators.completable.h.a;
        }
    }
}
