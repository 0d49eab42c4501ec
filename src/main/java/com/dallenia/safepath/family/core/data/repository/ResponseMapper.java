/*
 * Turns a Retrofit Response of family events into a Flowable for flatMapPublisher in
 * FamilyEventRepository.get. A successful response with a body is parsed by the owner's
 * parseEvents with the merge flag chosen in get. Any other response becomes a logged
 * RepositoryException error. All three kinds run the same code, and get uses 0 for device, 1 for
 * profile and 2 for account requests.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.shared.exception.RepositoryException;

import retrofit2.Response;

public final class ResponseMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final FamilyEventRepository owner;
    /**
     * Forwarded to parseEvents as shouldMerge; it is true only when the request asked for
     * GeofenceGroupEvent.
     */
    public final boolean merge;

    public ResponseMapper(FamilyEventRepository owner, boolean merge, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.merge = merge;
    }

    @Override
    public final Object apply(Object value) throws java.io.IOException {
        int id = this.kind;
        boolean merge = this.merge;
        FamilyEventRepository owner = this.owner;
        switch (id) {
            case 0: {
                Response response = (Response) value;
                io.reactivex.rxjava3.core.Flowable result;
                // Both checks are needed because a successful status can still come with a null
                // body, which is treated as a failure here.
                if (response.isSuccessful() && response.body() != null) {
                    result = owner.parseEvents(response, merge);
                } else {
                    // The exception is logged with Timber before it is emitted as the stream's
                    // error. The onErrorReturn in get then turns that error into an emitted value.
                    RepositoryException exception = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(exception);
                    result = io.reactivex.rxjava3.core.Flowable.error(exception);
                }
                return result;
            }
            case 1: {
                Response response = (Response) value;
                io.reactivex.rxjava3.core.Flowable result;
                if (response.isSuccessful() && response.body() != null) {
                    result = owner.parseEvents(response, merge);
                } else {
                    RepositoryException exception = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(exception);
                    result = io.reactivex.rxjava3.core.Flowable.error(exception);
                }
                return result;
            }
            default: {
                Response response = (Response) value;
                io.reactivex.rxjava3.core.Flowable result;
                if (response.isSuccessful() && response.body() != null) {
                    result = owner.parseEvents(response, merge);
                } else {
                    RepositoryException exception = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(exception);
                    result = io.reactivex.rxjava3.core.Flowable.error(exception);
                }
                return result;
            }
        }
    }
}
