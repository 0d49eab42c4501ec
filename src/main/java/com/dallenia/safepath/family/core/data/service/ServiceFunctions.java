package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stream steps of the services, picked by kind: 0 passes a successful reply's body on, 1 and 5
 * turn a failure into a failed single, 2 ends a failed local event deletion quietly, 3 turns a
 * failed download into a failed completable, 4 counts a list, 6 ends a voice message's row
 * update, 23 tells whether the profile shares its location.
 */
public final class ServiceFunctions implements Function {
    /** A successful reply's body; an unsuccessful reply fails with its error type. */
    public static final ServiceFunctions RESPONSE_MAPPER = new ServiceFunctions(0);
    /** The failure as a failed single of a RepositoryException. */
    public static final ServiceFunctions RESULT_MAPPER = new ServiceFunctions(1);
    /** The sent geofence events stay stored when their deletion fails; the failure is only logged. */
    public static final ServiceFunctions EVENT_DELETION_HANDLER = new ServiceFunctions(2);
    /** A failed voice message download as a failed completable of a RepositoryException. */
    public static final ServiceFunctions fileMapper = new ServiceFunctions(3);
    /** The number of events in the list. */
    public static final ServiceFunctions eventsMapper = new ServiceFunctions(4);
    /** The failure as a failed single of a RepositoryException. */
    public static final ServiceFunctions errorMapper = new ServiceFunctions(5);
    /** The saved voice message's row updated: completes; no row of that url updated: fails. */
    public static final ServiceFunctions messageUpdateMapper = new ServiceFunctions(6);

    public final int kind;

    public ServiceFunctions(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                retrofit2.Response response = (retrofit2.Response) obj;
                NullChecks.checkNotNullParameter(response, "response");
                Object body = response.body();
                if (response.isSuccessful() && body != null) {
                    return io.reactivex.rxjava3.core.Single.just(body);
                }
                return kotlin.reflect.f0.singleResponseError(response);
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.w(throwable);
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "throwable");
                return kotlin.reflect.f0.completableError(throwable);
            }
            case 4: {
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "events");
                return list.size();
            }
            case 6: {
                Integer updatedRows = (Integer) obj;
                NullChecks.checkNotNullParameter(updatedRows, "updatedRows");
                if (updatedRows > 0) {
                    return io.reactivex.rxjava3.core.Completable.complete();
                }
                return io.reactivex.rxjava3.core.Completable.error(new com.dallenia.safepath.family.shared.exception.RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorType.UNKNOWN_ERROR));
            }
            case 23: {
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "profile");
                return profile.getData().isShareLocationEnabled();
            }
            default: {
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "throwable");
                return kotlin.reflect.f0.singleError(throwable);
            }
        }
    }
}
