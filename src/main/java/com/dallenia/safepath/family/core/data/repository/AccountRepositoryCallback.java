/*
 * Adapts Retrofit responses from provisioning calls for use in an RxJava flatMap, choosing by
 * kind. Kind 0 expects the new resource id in the X-Resource-Id header and emits it as a Single;
 * any other kind only checks success and returns a Completable. Failed responses are logged at
 * debug level and turned into errors by f0.responseError, using the owner's gson field cast to
 * Retrofit.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.text.TextUtils;

import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.reflect.f0;
import retrofit2.Retrofit;
import retrofit2.Response;

public final class AccountRepositoryCallback implements Function {
    public final int kind;
    /**
     * Its gson field must hold a Retrofit instance, because both failure paths cast it to one.
     */
    public final AccountRepository owner;

    public AccountRepositoryCallback(AccountRepository repository, int kind) {
        this.kind = kind;
        this.owner = repository;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        AccountRepository repository = this.owner;
        switch (kind) {
            case 0:
                Response response = (Response) obj;
                // Null check on the owner before the response is examined.
                repository.getClass();
                boolean successful = response.isSuccessful();
                String resourceHeader = "X-Resource-Id";
                if (successful) {
                    String resourceId = response.headers().get(resourceHeader);
                    // A successful response without the header, or with an empty value, is logged
                    // as an error and reported as UNKNOWN_ERROR instead of emitting an id.
                    if (resourceId == null || TextUtils.isEmpty(resourceId)) {
                        RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(repositoryException);
                        return Single.error(repositoryException);
                    }
                    return Single.just(resourceId);
                }
                timber.log.Timber.d("Failed to provision.", new Object[0]);
                return Single.error(f0.responseError(response, (retrofit2.Retrofit) repository.gson));
            default:
                Response updateResponse = (Response) obj;
                repository.getClass();
                boolean completed = updateResponse.isSuccessful();
                String failureMessage = "Failed to provision.";
                if (completed) {
                    // Any successful response completes; its body and headers are not read.
                    return io.reactivex.rxjava3.core.Completable.complete();
                }
                timber.log.Timber.d(failureMessage, new Object[0]);
                return Completable.error(f0.responseError(updateResponse, (retrofit2.Retrofit) repository.gson));
        }
    }
}
