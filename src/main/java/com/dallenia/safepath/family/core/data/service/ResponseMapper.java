/*
 * Maps one step of an RxJava chain, with the step picked by the number given to the constructor
 * and kept in operationType. The single apply method takes a retrofit Response, a Throwable from
 * onErrorResumeNext, a list of usage items, an Invite or a PricePlan, casts it to what that number
 * expects, and returns a Single, Maybe, Flowable, Completable or a plain value. Response steps
 * succeed only on a successful answer with a body, and otherwise fail with a RepositoryException.
 * Error steps log the failure and re-emit, wrap or swallow it, and price-plan steps read feature
 * flags. A caller must pass the input type its number expects, or the cast throws
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.InternetUsageItem;
import com.dallenia.safepath.family.core.data.model.Invite;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.model.VersionsResponse;
import com.dallenia.safepath.family.core.data.model.circle.CircleAccount;
import com.dallenia.safepath.family.core.data.model.circle.CircleCategory;
import com.dallenia.safepath.family.core.data.model.circle.CircleUrlResponse;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.List;

public final class ResponseMapper implements io.reactivex.rxjava3.functions.Function {

    /** A response's body as a Single; a refused response or one without a body fails. */
    public static final ResponseMapper BODY = new ResponseMapper(29);

    /**
     * Fixed at construction; a number outside 0 to 29, negatives included, ends in the second
     * switch's default.
     */
    public final int operationType;

    public ResponseMapper(int i) {
        operationType = i;
    }

    @Override
    public final Object apply(Object data) {
        // One completed Completable, shared as the success result by cases 6, 17 and 20.
        io.reactivex.rxjava3.core.Completable emptyCompletable = io.reactivex.rxjava3.core.Completable.complete();

        // Types 0 to 21, 28 and 29 are handled here; any other type falls through to the price-plan
        // switch below.
        switch (operationType) {
            // A successful answer with no body fails with the generic UNKNOWN_ERROR. A refused
            // answer gets an error type built by passing the response to f0.responseErrorType, so
            // the two cases stay distinct downstream.
            case 3: {
                retrofit2.Response response = (retrofit2.Response) data;
                io.reactivex.rxjava3.core.Flowable flowable;
                if (response.isSuccessful()) {
                    Device device = (Device) response.body();
                    if (device != null) {
                        flowable = io.reactivex.rxjava3.core.Flowable.just(device);
                    } else {
                        RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(repositoryException);
                        flowable = io.reactivex.rxjava3.core.Flowable.error(repositoryException);
                    }
                } else {
                    RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(repositoryException);
                    flowable = io.reactivex.rxjava3.core.Flowable.error(repositoryException);
                }
                return flowable;
            }
            // The throwable is dropped without logging, and the downstream Flowable just completes
            // with no items.
            case 1:
            case 5: {
                Throwable throwable = (Throwable) data;
                int i = io.reactivex.rxjava3.core.Flowable.bufferSize();
                return io.reactivex.rxjava3.core.Flowable.empty();
            }
            // Three checks must all pass: HTTP success, a non-null body and a body status of 200.
            // Unlike case 3, a refused HTTP answer gets the generic UNKNOWN_ERROR here.
            case 18: {
                retrofit2.Response response = (retrofit2.Response) data;
                int i = ParentalControlRepository.DEFAULT_CODE;

                if (response.isSuccessful()) {
                    CircleUrlResponse circleUrlResponse = (CircleUrlResponse) response.body();
                    if (circleUrlResponse == null) {
                        RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(repositoryException);
                        return io.reactivex.rxjava3.core.Single.error(repositoryException);
                    }

                    // This is the body's own status field, so an HTTP 200 answer whose body
                    // reports 500 still fails.
                    if (circleUrlResponse.getStatus() != 200) {
                        RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(repositoryException);
                        return io.reactivex.rxjava3.core.Single.error(repositoryException);
                    }

                    List<CircleCategory> results = circleUrlResponse.getResults();
                    if (results != null && !results.isEmpty()) {
                        // Only the first category is used. An empty list falls through to the
                        // RepositoryException below.
                        return io.reactivex.rxjava3.core.Single.just(results.get(0));
                    }

                    RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException);
                    return io.reactivex.rxjava3.core.Single.error(repositoryException);
                }

                RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException);
                return io.reactivex.rxjava3.core.Single.error(repositoryException);
            }
            // A successful answer completes at once; only a refused one is handed to
            // f0.completableResponseError.
            case 6: {
                retrofit2.Response response = (retrofit2.Response) data;

                io.reactivex.rxjava3.core.Completable completable = emptyCompletable;
                if (!response.isSuccessful()) {
                    completable = kotlin.reflect.f0.completableResponseError(response);
                }
                return completable;
            }
            case 7:
            case 2:
            case 0: {
                Throwable throwable = (Throwable) data;

                return kotlin.reflect.f0.completableError(throwable);
            }
            // syncTimeZone uses this case, so a failed time-zone report is logged and the chain
            // carries on as completed.
            case 20: {
                Throwable throwable = (Throwable) data;
                int i = ParentalControlRepository.DEFAULT_CODE;
                timber.log.Timber.e(throwable);
                return emptyCompletable;
            }
            // Unlike case 16, the wrapped error type comes from f0.errorType(throwable) instead of
            // being fixed to UNKNOWN_ERROR.
            case 19: {
                Throwable throwable = (Throwable) data;
                int i = ParentalControlRepository.DEFAULT_CODE;
                timber.log.Timber.e(throwable);
                RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(throwable));
                return io.reactivex.rxjava3.core.Single.error(repositoryException);
            }
            // Every refused answer, whatever its status code, becomes UNKNOWN_ERROR, so a 404 and
            // a 500 look the same downstream.
            case 17: {
                retrofit2.Response response = (retrofit2.Response) data;
                int i = ParentalControlRepository.DEFAULT_CODE;

                io.reactivex.rxjava3.core.Completable completable = emptyCompletable;
                if (!response.isSuccessful()) {
                    RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException);
                    completable = io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                return completable;
            }
            // The original throwable survives only in the log; subscribers always get
            // UNKNOWN_ERROR.
            case 16: {
                Throwable throwable = (Throwable) data;
                int i = ParentalControlRepository.DEFAULT_CODE;

                timber.log.Timber.e(throwable);
                RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                return io.reactivex.rxjava3.core.Single.error(repositoryException);
            }
            // The body is read before the success check. Both a successful answer and a non-null
            // CircleAccount are needed, and if either is missing the result is UNKNOWN_ERROR with
            // no log entry.
            case 15: {
                retrofit2.Response response = (retrofit2.Response) data;
                int i = ParentalControlRepository.DEFAULT_CODE;
                CircleAccount circleAccount = (CircleAccount) response.body();
                if (response.isSuccessful() && circleAccount != null) {
                    return io.reactivex.rxjava3.core.Single.just(circleAccount);
                }
                RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                return io.reactivex.rxjava3.core.Single.error(repositoryException);
            }
            // Returns whatever Invite.getInvitationResponse gives, without wrapping it.
            case 14: {
                Invite invite = (Invite) data;

                return invite.getInvitationResponse();
            }
            // Fails as a Maybe, so it fits a Maybe chain's onErrorResumeNext; the wrapped type
            // comes from f0.errorType.
            case 13: {
                Throwable throwable = (Throwable) data;
                Type type2 = InternetUsageCache.USAGE_TYPE;

                timber.log.Timber.e(throwable);
                RepositoryException serviceException = new RepositoryException(kotlin.reflect.f0.errorType(throwable));
                return io.reactivex.rxjava3.core.Maybe.error(serviceException);
            }
            // Unlike case 13, the throwable is re-emitted as it is, not wrapped in
            // RepositoryException.
            case 12: {
                Throwable throwable = (Throwable) data;
                Type type2 = InternetUsageCache.USAGE_TYPE;

                timber.log.Timber.e(throwable);
                return io.reactivex.rxjava3.core.Single.error(throwable);
            }
            // A successful answer with a null body takes the same error path as a refused one,
            // through f0.responseErrorType.
            case 11: {
                retrofit2.Response response = (retrofit2.Response) data;
                Type type2 = InternetUsageCache.USAGE_TYPE;
                io.reactivex.rxjava3.core.Single single;
                List<InternetUsageItem> internetUsageItems = null;

                if (response.isSuccessful()) {
                    internetUsageItems = (List) response.body();
                }

                if (internetUsageItems != null) {
                    single = io.reactivex.rxjava3.core.Single.just(internetUsageItems);
                } else {
                    RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(repositoryException);
                    single = io.reactivex.rxjava3.core.Single.error(repositoryException);
                }
                return single;
            }
            // Returns the Duration of the first item whose id is all. For example, items apps with
            // 20 minutes and all with 95 minutes give 95 minutes. An empty list, or one with no
            // all item, gives Duration.ZERO, and Objects.equals keeps a null id from throwing.
            case 10: {
                List<InternetUsageItem> internetUsageItems = (List) data;
                Type type2 = InternetUsageCache.USAGE_TYPE;

                for (InternetUsageItem item : internetUsageItems) {
                    if (java.util.Objects.equals("all", item.getId())) {
                        return item.getDuration();
                    }
                }

                return Duration.ZERO;
            }
            // Wraps the list unchanged in a Single, so a flatMap can continue with it.
            case 9: {
                List internetUsageItems = (List) data;

                io.reactivex.rxjava3.core.Single single = io.reactivex.rxjava3.core.Single.just(internetUsageItems);
                return single;
            }
            // The throwable itself becomes the RepositoryException's argument, unlike the cases
            // that pass an error type.
            case 8: {
                Throwable throwable = (Throwable) data;
                Type type2 = FamilyEventServiceImpl.eventType;

                timber.log.Timber.e(throwable);
                RepositoryException serviceException = new RepositoryException(throwable);
                return io.reactivex.rxjava3.core.Single.error(serviceException);
            }
            // Logs both the original and the wrapper, then fails a Flowable chain.
            case 4: {
                Throwable throwable = (Throwable) data;

                timber.log.Timber.e(throwable);
                RepositoryException serviceException = new RepositoryException(kotlin.reflect.f0.errorType(throwable));
                timber.log.Timber.e(serviceException);

                return io.reactivex.rxjava3.core.Flowable.error(serviceException);
            }
            // A refused answer and a missing body both give UNKNOWN_ERROR; only a successful
            // answer with a VersionsResponse body passes through.
            case 21: {
                retrofit2.Response response = (retrofit2.Response) data;
                int i = ParentalControlRepository.DEFAULT_CODE;

                io.reactivex.rxjava3.core.Single single;
                if (response.isSuccessful()) {
                    VersionsResponse versionsResponse = (VersionsResponse) response.body();
                    if (versionsResponse == null) {
                        RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(repositoryException);
                        return io.reactivex.rxjava3.core.Single.error(repositoryException);
                    }
                    return io.reactivex.rxjava3.core.Single.just(versionsResponse);
                }
                RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException);
                single = io.reactivex.rxjava3.core.Single.error(repositoryException);
                return single;
            }
            // Returns the screen time enabled flag, boxed, with no allowed check.
            case 28: {
                PricePlan pricePlan = (PricePlan) data;

                return pricePlan.getData().getScreenTimeEnabled();
            }
            // Backs the BODY constant. A refused answer wraps the response itself in the
            // exception, so a 401 keeps that response. A successful answer without a body, such as
            // 204 No Content, gives UNKNOWN_ERROR.
            case 29: {
                retrofit2.Response response = (retrofit2.Response) data;
                if (!response.isSuccessful()) {
                    RepositoryException repositoryException = new RepositoryException(response);
                    timber.log.Timber.e(repositoryException);
                    return io.reactivex.rxjava3.core.Single.error(repositoryException);
                }
                Object body = response.body();
                if (body == null) {
                    RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException);
                    return io.reactivex.rxjava3.core.Single.error(repositoryException);
                }
                return io.reactivex.rxjava3.core.Single.just(body);
            }
        }
        switch (operationType) {
            case 27: {
                PricePlan pricePlan = (PricePlan) data;

                return pricePlan.getData().getRewardsEnabled();
            }
            // Both flags must be true, and when enabled is false the allowed flag is never read;
            // for example, enabled true with allowed false gives false.
            case 26: {
                PricePlan pricePlan = (PricePlan) data;

                if (!pricePlan.getData().getDriveRankingEnabled())
                    return false;
                return pricePlan.getData().getDriveRankingAllowed();
            }
            case 25: {
                PricePlan pricePlan = (PricePlan) data;

                return pricePlan.getData().getSendFeedbackEnabled();
            }
            // Same rule as case 26, for the rewards flags; case 27 returns the rewards enabled
            // flag alone.
            case 24: {
                PricePlan pricePlan = (PricePlan) data;

                if (!pricePlan.getData().getRewardsEnabled())
                    return false;
                return pricePlan.getData().getRewardsAllowed();
            }
            // Checks allowed before enabled, the reverse of cases 22, 24 and 26, but the result is
            // the same AND of both flags.
            case 23: {
                PricePlan pricePlan = (PricePlan) data;

                if (!pricePlan.getData().getSendFeedbackAllowed())
                    return false;
                return pricePlan.getData().getSendFeedbackEnabled();
            }
            // Both social media intelligence flags must be true.
            case 22: {
                PricePlan pricePlan = (PricePlan) data;

                if (!pricePlan.getData().getSocialMediaIntelligenceEnabled())
                    return false;
                return pricePlan.getData().getSocialMediaIntelligenceAllowed();
            }
            // Any number not matched above, such as 30 or -1, returns the drive ranking enabled
            // flag alone, without the allowed check that case 26 adds.
            default: {
                PricePlan pricePlan = (PricePlan) data;

                return pricePlan.getData().getDriveRankingEnabled();
            }
        }
    }
}
