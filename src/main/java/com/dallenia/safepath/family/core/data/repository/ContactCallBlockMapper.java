/*
 * Turns Retrofit responses, throwables and contacts into RxJava sources for the contact and
 * call-block pipelines, with the fixed kind choosing the conversion inside apply. Kinds 0 and 5
 * map a response to a Completable. Kind 1 maps one to a Flowable of CallBlockPreferences, and
 * kinds 3 and 7 map one to an Observable of a list or a single contact. Kind 2 maps a throwable to
 * a Flowable error, and kind 4 or any other kind maps one to an Observable error. Kind 6 writes a
 * contact to the DAO. Every error goes through the repository's helpers, so subscribers receive a
 * RepositoryException, or the result of the Retrofit-based conversion for kind 0.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.callandtext.CallBlockPreferences;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.List;

import retrofit2.Response;

public final class ContactCallBlockMapper implements io.reactivex.rxjava3.functions.Function
{
    /**
     * Set once in the constructor. It selects the branch in apply, toCompletable and toObservable,
     * so it must match the type of the values the pipeline passes in, or the casts fail with
     * ClassCastException.
     */
    public final int kind;
    /**
     * Supplies the Retrofit instance, the contact DAO and the static error helpers used by every
     * branch.
     */
    public final UsageControlsContactRepository repository;
    
    public ContactCallBlockMapper(final UsageControlsContactRepository repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * A successful response yields a completed Completable and its body is never read. Kind 0
     * builds the failure from the response and the repository's Retrofit instance, while every
     * other kind, which in practice is 5, uses errorFromResponse, which also logs a warning.
     */
    public final io.reactivex.rxjava3.core.CompletableSource toCompletable(final Response response) {
        final io.reactivex.rxjava3.core.Completable complete = io.reactivex.rxjava3.core.Completable.complete();
        final int kind = this.kind;
        final UsageControlsContactRepository repository = this.repository;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                return !response.isSuccessful() ? io.reactivex.rxjava3.core.Completable.error(kotlin.reflect.f0.responseError(response, repository.retrofit)) : complete;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                return !response.isSuccessful() ? io.reactivex.rxjava3.core.Completable.error(UsageControlsContactRepository.errorFromResponse(repository, response)) : complete;
        }
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final UsageControlsContactRepository repository = this.repository;
        switch (kind) {
            case 0:
                return toCompletable((Response) o);
            // Call-block preferences: a successful response with a null body is not passed on as
            // empty. It becomes a RepositoryException with UNKNOWN_ERROR, logged with Timber.e.
            case 1: {
                final Response response = (Response) o;
                NullChecks.checkNotNullParameter(response, "response");
                io.reactivex.rxjava3.core.Flowable result;
                if (response.isSuccessful()) {
                    final CallBlockPreferences preferences = (CallBlockPreferences) response.body();
                    if (preferences != null) {
                        result = io.reactivex.rxjava3.core.Flowable.just(preferences);
                    } else {
                        repository.getClass();
                        final RepositoryException ex = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(ex);
                        result = io.reactivex.rxjava3.core.Flowable.error(ex);
                    }
                } else {
                    result = io.reactivex.rxjava3.core.Flowable.error(UsageControlsContactRepository.errorFromResponse(repository, response));
                }
                return result;
            }
            // The throwable is not rethrown as is; errorFromThrowable logs it and wraps it, so
            // downstream sees a RepositoryException.
            case 2: {
                final Throwable e = (Throwable) o;
                NullChecks.checkNotNullParameter(e, "it");
                return io.reactivex.rxjava3.core.Flowable.error(UsageControlsContactRepository.errorFromThrowable(repository, e));
            }
            case 3:
                return toObservable((Response) o);
            // Both inner branches produce the same Observable error, built through
            // errorFromThrowable.
            case 4: {
                final Throwable e = (Throwable) o;
                io.reactivex.rxjava3.core.Observable error;
                switch (kind) {
                    case 4:
                        NullChecks.checkNotNullParameter(e, "it");
                        error = io.reactivex.rxjava3.core.Observable.error(UsageControlsContactRepository.errorFromThrowable(repository, e));
                        break;
                    default:
                        NullChecks.checkNotNullParameter(e, "it");
                        error = io.reactivex.rxjava3.core.Observable.error(UsageControlsContactRepository.errorFromThrowable(repository, e));
                        break;
                }
                return error;
            }
            case 5:
                return toCompletable((Response) o);
            // The emitted contact follows the DAO update through andThen, so it is emitted only
            // after the write completes; if the update fails, that error reaches the subscriber
            // and the contact is not emitted.
            case 6: {
                final UsageControlsContact contact = (UsageControlsContact) o;
                NullChecks.checkNotNullParameter(contact, "contact");
                final io.reactivex.rxjava3.core.Completable updated = repository.contactDao.update(new UsageControlsContact[]{contact});
                final io.reactivex.rxjava3.core.Observable contactObservable = io.reactivex.rxjava3.core.Observable.just(contact);
                return updated.andThen(contactObservable);
            }
            case 7:
                return toObservable((Response) o);
            // Any kind above 7, or a negative kind, lands here and treats the input as a
            // Throwable.
            default: {
                final Throwable e = (Throwable) o;
                io.reactivex.rxjava3.core.Observable error;
                switch (kind) {
                    case 4:
                        NullChecks.checkNotNullParameter(e, "it");
                        error = io.reactivex.rxjava3.core.Observable.error(UsageControlsContactRepository.errorFromThrowable(repository, e));
                        break;
                    default:
                        NullChecks.checkNotNullParameter(e, "it");
                        error = io.reactivex.rxjava3.core.Observable.error(UsageControlsContactRepository.errorFromThrowable(repository, e));
                        break;
                }
                return error;
            }
        }
    }
    
    /**
     * Kind 3 expects a list body and any other kind, in practice 7, expects a single
     * UsageControlsContact. For example, kind 7 with a 200 answer and a null body yields an
     * Observable error carrying RepositoryException(UNKNOWN_ERROR).
     */
    public final io.reactivex.rxjava3.core.Observable toObservable(final Response response) {
        final int kind = this.kind;
        final UsageControlsContactRepository repository = this.repository;
        switch (kind) {
            case 3: {
                NullChecks.checkNotNullParameter(response, "response");
                io.reactivex.rxjava3.core.Observable result;
                if (response.isSuccessful()) {
                    final List list = (List) response.body();
                    if (list != null) {
                        result = io.reactivex.rxjava3.core.Observable.just(list);
                    } else {
                        repository.getClass();
                        final RepositoryException ex = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(ex);
                        result = io.reactivex.rxjava3.core.Observable.error(ex);
                    }
                } else {
                    result = io.reactivex.rxjava3.core.Observable.error(UsageControlsContactRepository.errorFromResponse(repository, response));
                }
                return result;
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                io.reactivex.rxjava3.core.Observable result;
                if (response.isSuccessful()) {
                    final UsageControlsContact usageControlsContact = (UsageControlsContact) response.body();
                    if (usageControlsContact != null) {
                        result = io.reactivex.rxjava3.core.Observable.just(usageControlsContact);
                    } else {
                        repository.getClass();
                        final RepositoryException ex = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(ex);
                        result = io.reactivex.rxjava3.core.Observable.error(ex);
                    }
                } else {
                    result = io.reactivex.rxjava3.core.Observable.error(UsageControlsContactRepository.errorFromResponse(repository, response));
                }
                return result;
            }
        }
    }
}
