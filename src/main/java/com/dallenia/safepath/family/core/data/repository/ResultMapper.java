/*
 * Supplies RxJava Function callbacks for repository streams, with the kind fixed at construction
 * picking one branch of the switch in apply. Most branches either turn a Retrofit Response into a
 * value or a RepositoryException, or take an upstream Throwable, sometimes log it, and return an
 * error source. That source is a Maybe, Single, Completable or Flowable, whichever the calling
 * operator expects. Each branch casts obj without checking, so the caller must pair the kind with
 * the right input type or get a ClassCastException. AccountRepository uses kinds 7 and 8 around
 * its linked-account request.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.LinkedAccountDetails;
import com.dallenia.safepath.family.core.data.service.DataCallback;
import com.dallenia.safepath.family.core.data.service.DeviceProvisionService;
import com.dallenia.safepath.family.core.data.service.DeviceRefresher;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;
import retrofit2.Response;

public final class ResultMapper implements Function {

    /**
     * Values 0 to 28 have their own case; any other value falls to the default Response check.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Completion returned by the success paths of kinds 5, 21, 24 and the default branch; it
        // is built on every call, whatever the kind.
        Completable complete = Completable.complete();
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 8, 9 and 28 log the throwable and map it through
                // ErrorTypesKt.errorTypeOf, so subscribers receive an error type rather than the
                // original exception.
                Throwable error = (Throwable) obj;
                timber.log.Timber.e(error);
                return Maybe.error(new RepositoryException(ErrorTypesKt.errorTypeOf(error)));
            case 1:
                Throwable refreshError = (Throwable) obj;
                Type documentsType = LegalDocumentRepository.legalDocumentType;
                timber.log.Timber.e(refreshError);
                return Single.error(new RepositoryException(ErrorTypesKt.errorTypeOf(refreshError)));
            case 2:
                List list = (List) obj;
                Type documentListType = LegalDocumentRepository.legalDocumentType;
                // Returns a new ArrayList copy, so later changes to the result leave the input
                // list untouched; a null input throws NullPointerException.
                return new ArrayList(list);
            case 3:
                Throwable singleError = (Throwable) obj;
                timber.log.Timber.e(singleError);
                // Kinds 3, 4, 10, 19, 22, 23, 25 and 27 hand the throwable itself to
                // RepositoryException instead of an error type; of these only 3, 4 and 27 log it
                // first.
                return Single.error(new RepositoryException(singleError));
            case 4:
                Throwable completableError = (Throwable) obj;
                timber.log.Timber.e(completableError);
                return Completable.error(new RepositoryException(completableError));
            case 5:
                Response response = (Response) obj;
                // A failed response becomes an error typed from the response; a success completes
                // and any body is ignored.
                if (!response.isSuccessful()) {
                    RepositoryException failure = new RepositoryException(ErrorTypesKt.errorTypeOf(response));
                    timber.log.Timber.e(failure);
                    return Completable.error(failure);
                }
                return complete;
            case 6:
                // Here the wrapped exception is logged, not the original throwable.
                RepositoryException requestFailure = new RepositoryException(ErrorTypesKt.errorTypeOf((Throwable) obj));
                timber.log.Timber.e(requestFailure);
                return Completable.error(requestFailure);
            case 7:
                Response linkResponse = (Response) obj;
                // A success with a body gives a one-item Flowable, a success with a null body
                // gives UNKNOWN_ERROR, and a failure gives an error typed from the response.
                if (linkResponse.isSuccessful()) {
                    LinkedAccountDetails linkedAccountDetails = (LinkedAccountDetails) linkResponse.body();
                    if (linkedAccountDetails != null) {
                        return Flowable.just(linkedAccountDetails);
                    }
                    RepositoryException emptyBody = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(emptyBody);
                    return Flowable.error(emptyBody);
                }
                RepositoryException linkFailure = new RepositoryException(ErrorTypesKt.errorTypeOf(linkResponse));
                timber.log.Timber.e(linkFailure);
                return Flowable.error(linkFailure);
            case 8:
                Throwable flowableError = (Throwable) obj;
                timber.log.Timber.e(flowableError);
                return Flowable.error(new RepositoryException(ErrorTypesKt.errorTypeOf(flowableError)));
            case 9:
                Throwable saveError = (Throwable) obj;
                timber.log.Timber.e(saveError);
                return Completable.error(new RepositoryException(ErrorTypesKt.errorTypeOf(saveError)));
            case 10:
                return Completable.error(new RepositoryException((Throwable) obj));
            case 11:
                Map map = (Map) obj;
                Type profileType = ProfileRepository.PROFILE_TYPE;
                // Copies the map's values in the map's own iteration order; the keys are dropped.
                return new ArrayList(map.values());
            case 12:
                Throwable maybeError = (Throwable) obj;
                // Logs both the original throwable and the wrapped exception before returning the
                // error.
                timber.log.Timber.e(maybeError);
                RepositoryException wrapped = new RepositoryException(ErrorTypesKt.errorTypeOf(maybeError));
                timber.log.Timber.e(wrapped);
                return Maybe.error(wrapped);
            case 13:
                // Passes the response on unchanged as a one-item Single, whether or not it
                // succeeded.
                return Single.just((Response) obj);
            case 14:
                Throwable ignoredError = (Throwable) obj;
                int bufferSize = Flowable.bufferSize();
                // Kinds 14 and 16 swallow the throwable without logging: the stream ends with no
                // items and no error.
                return Flowable.empty();
            case 15:
                // Kinds 15 and 17 call refresh(true) on obj, which must implement DeviceRefresher
                // or the second cast fails.
                return ((DeviceRefresher) ((DataCallback) obj)).refresh(true);
            case 16:
                Throwable skippedError = (Throwable) obj;
                int defaultBufferSize = Flowable.bufferSize();
                return Flowable.empty();
            case 17:
                return ((DeviceRefresher) ((DataCallback) obj)).refresh(true);
            case 18:
                Throwable provisionError = (Throwable) obj;
                int provisionFlag = DeviceProvisionService.PROVISION_FLAG_NONE;
                RepositoryException provisionFailure = new RepositoryException(ErrorTypesKt.errorTypeOf(provisionError));
                timber.log.Timber.e(provisionFailure);
                return Single.error(provisionFailure);
            case 19:
                return Single.error(new RepositoryException((Throwable) obj));
            case 20:
                Response deviceResponse = (Response) obj;
                // Same body check as kind 7 but for a Device in a Single; on failure the whole
                // response is wrapped rather than an error type.
                if (deviceResponse.isSuccessful()) {
                    Device device = (Device) deviceResponse.body();
                    if (device != null) {
                        return Single.just(device);
                    }
                    RepositoryException missingDevice = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(missingDevice);
                    return Single.error(missingDevice);
                }
                RepositoryException deviceFailure = new RepositoryException(deviceResponse);
                timber.log.Timber.e(deviceFailure);
                return Single.error(deviceFailure);
            case 21:
                Response updateResponse = (Response) obj;
                // Kind 21 and the default branch act like kind 5 but log nothing.
                return !updateResponse.isSuccessful() ? Completable.error(new RepositoryException(ErrorTypesKt.errorTypeOf(updateResponse))) : complete;
            case 22:
                return Completable.error(new RepositoryException((Throwable) obj));
            case 23:
                return Single.error(new RepositoryException((Throwable) obj));
            case 24:
                Response otpResponse = (Response) obj;
                if (!otpResponse.isSuccessful()) {
                    // HTTP 403 is singled out as INVALID_OTP; every other failure code is typed by
                    // errorTypeOf.
                    if (otpResponse.code() == 403) {
                        return Completable.error(new RepositoryException(ErrorType.INVALID_OTP));
                    }
                    return Completable.error(new RepositoryException(ErrorTypesKt.errorTypeOf(otpResponse)));
                }
                return complete;
            case 25:
                return Completable.error(new RepositoryException((Throwable) obj));
            case 26:
                // Emits each list element as its own item, in list order, then completes.
                return Flowable.fromIterable((List) obj);
            case 27:
                Throwable lookupError = (Throwable) obj;
                timber.log.Timber.e(lookupError);
                return Maybe.error(new RepositoryException(lookupError));
            case 28:
                Throwable loadError = (Throwable) obj;
                timber.log.Timber.e(loadError);
                return Single.error(new RepositoryException(ErrorTypesKt.errorTypeOf(loadError)));
            default:
                Response defaultResponse = (Response) obj;
                // Any kind without its own case lands here, so obj is assumed to be a Response.
                return !defaultResponse.isSuccessful() ? Completable.error(new RepositoryException(ErrorTypesKt.errorTypeOf(defaultResponse))) : complete;
        }
    }
}
