/*
 * A Function bound to an InternetUsageCache and a user id, with two modes. Mode 0 takes a list and
 * returns a Completable that writes it for that user through InternetUsagePrefsWriter. Any other
 * mode maps a retrofit Response to a Maybe that holds the body list on success and is empty when
 * that body is null. Any other reply becomes an error.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.event.ProfileEvent;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import java.util.List;

public final class ListResponseMapper implements io.reactivex.rxjava3.functions.Function {

    public final int mode;
    public final long userId;
    public final InternetUsageCache owner;

    public ListResponseMapper(InternetUsageCache owner, long j, int i) {
        this.mode = i;
        this.owner = owner;
        this.userId = j;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        long userId = this.userId;
        InternetUsageCache owner = this.owner;
        switch (mode) {
            case 0:
                // fromAction defers the write until subscription, so nothing is stored unless the
                // Completable is subscribed.
                return io.reactivex.rxjava3.core.Completable.fromAction(new InternetUsagePrefsWriter(owner, userId, (List) obj));
            default:
                retrofit2.Response response = (retrofit2.Response) obj;
                if (response.isSuccessful()) {
                    List list = (List) response.body();
                    if (list != null) {
                        return io.reactivex.rxjava3.core.Maybe.just(list);
                    }
                    // A successful reply with no body completes without a value rather than
                    // failing.
                    io.reactivex.rxjava3.core.Maybe empty = io.reactivex.rxjava3.core.Maybe.empty();
                    return empty;
                }
                RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                // A 404 also posts a ProfileEvent with this user id on the owner's event bus
                // before the error is logged and emitted; other failure codes are only logged and
                // emitted.
                if (response.code() == 404) {
                    owner.eventBus.post(new ProfileEvent(userId));
                }
                timber.log.Timber.e(repositoryException);
                return io.reactivex.rxjava3.core.Maybe.error(repositoryException);
        }
    }
}
