/*
 * Provides one reusable RxJava Function and Consumer whose behavior is set by an integer mode
 * fixed at construction, so each shared constant acts as a different stream step. apply dispatches
 * on the mode. Retrofit responses go to checkResponseCompletable or toSingleResponse, throwables
 * go to toCompletableError or toSingleError, and lists go to toIterable. A few modes convert
 * call-and-text models or a file-save result inline. Each helper switches on the same mode again,
 * so a new mode must be routed in apply and, unless the helper's default branch fits, handled in
 * the helper too. Many failures are reported as a RepositoryException carrying an ErrorType.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.Avatars;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesContainer;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity;
import com.dallenia.safepath.family.core.data.repository.CarrierNotSupportedException;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.List;

// Shared stream mapper; the mode selects what apply and accept do.
public final class AccountMappers implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    /**
     * Each constant holds the mode number in its name; since apply and accept read nothing but
     * mode, MODE_00_ALT, MODE_01_ALT and MODE_02_ALT behave exactly like MODE_00, MODE_01 and
     * MODE_02 while being separate instances.
     */
    public static final AccountMappers MODE_00 = new AccountMappers(0);
    public static final AccountMappers MODE_01 = new AccountMappers(1);
    public static final AccountMappers MODE_02 = new AccountMappers(2);
    public static final AccountMappers MODE_03 = new AccountMappers(3);
    public static final AccountMappers MODE_04 = new AccountMappers(4);
    public static final AccountMappers MODE_05 = new AccountMappers(5);
    public static final AccountMappers MODE_06 = new AccountMappers(6);
    public static final AccountMappers MODE_07 = new AccountMappers(7);
    public static final AccountMappers MODE_08 = new AccountMappers(8);
    public static final AccountMappers MODE_09 = new AccountMappers(9);
    public static final AccountMappers MODE_10 = new AccountMappers(10);
    public static final AccountMappers MODE_11 = new AccountMappers(11);
    public static final AccountMappers MODE_12 = new AccountMappers(12);
    public static final AccountMappers MODE_13 = new AccountMappers(13);
    public static final AccountMappers MODE_14 = new AccountMappers(14);
    public static final AccountMappers MODE_15 = new AccountMappers(15);
    public static final AccountMappers MODE_16 = new AccountMappers(16);
    public static final AccountMappers MODE_17 = new AccountMappers(17);
    public static final AccountMappers MODE_18 = new AccountMappers(18);
    public static final AccountMappers MODE_19 = new AccountMappers(19);
    public static final AccountMappers MODE_20 = new AccountMappers(20);
    public static final AccountMappers MODE_21 = new AccountMappers(21);
    public static final AccountMappers MODE_22 = new AccountMappers(22);
    public static final AccountMappers MODE_23 = new AccountMappers(23);
    public static final AccountMappers MODE_24 = new AccountMappers(24);
    public static final AccountMappers MODE_25 = new AccountMappers(25);
    public static final AccountMappers MODE_26 = new AccountMappers(26);
    public static final AccountMappers MODE_27 = new AccountMappers(27);
    public static final AccountMappers MODE_28 = new AccountMappers(28);
    public static final AccountMappers MODE_29 = new AccountMappers(29);
    public static final AccountMappers MODE_00_ALT = new AccountMappers(0);
    public static final AccountMappers MODE_01_ALT = new AccountMappers(1);
    public static final AccountMappers MODE_02_ALT = new AccountMappers(2);
    /** A successful reply's body (mode 20); the geofence save maps its reply with it. */
    public static final AccountMappers RESPONSE_MAPPER = MODE_20;
    /** The successful reply itself (mode 4), whose body the personal information download writes to a file. */
    public static final AccountMappers DOWNLOAD_RESPONSE_MAPPER = MODE_04;
    /** Wraps the download's failure in a RepositoryException (mode 5). */
    public static final AccountMappers DOWNLOAD_RESULT_MAPPER = MODE_05;
    /** Wraps a geofence sync failure in a RepositoryException (mode 1). */
    public static final AccountMappers GEOFENCE_SYNC_HANDLER = MODE_01;
    /** The contacts list as an iterable (mode 13). */
    public static final AccountMappers contactsMapper = MODE_13;
    /** The loaded contact list as an iterable (mode 12). */
    public static final AccountMappers contactsCompletionMapper = MODE_12;
    /** The carrier activity histogram as its aggregates entity (mode 8). */
    public static final AccountMappers INSTANCE = MODE_08;
    /** An upload's reply to the uploaded file's location (its Location header, mode 24). */
    public static final AccountMappers uploadResponseMapper = MODE_24;
    /** Wraps an upload's failure in a RepositoryException (mode 25). */
    public static final AccountMappers uploadResultMapper = MODE_25;
    /** Logs the posted voice message's location (mode 0). */
    public static final AccountMappers FILE_MAPPER = MODE_00;
    /**
     * The only field, and final, so one instance can serve any number of streams; it picks the
     * branch in apply, accept and every helper.
     */
    public final int mode;

    /**
     * Any int is accepted; a number no switch names falls to the default branches, so apply treats
     * the input as a Retrofit response with a list body and accept treats it as a throwable logged
     * at warning level.
     */
    public AccountMappers(int mode) {
        this.mode = mode;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
            case 2:
                return checkResponseCompletable((retrofit2.Response) obj);
            case 4:
            case 20:
            case 24:
            case 27:
                return toSingleResponse((retrofit2.Response) obj);
            case 1:
            case 3:
            case 22:
                return toCompletableError((Throwable) obj);
            case 5:
            case 16:
            case 19:
            case 21:
            case 25:
            case 28:
                return toSingleError((Throwable) obj);
            case 6:
                NullChecks.checkNotNullParameter((Avatars) obj, "it");
                return ((Avatars) obj).getGroups();
            case 7:
                NullChecks.checkNotNullParameter((PhoneActivityAggregatesEntity) obj, "it");
                PhoneActivityAggregatesEntity phoneActivityAggregatesEntity = (PhoneActivityAggregatesEntity) obj;
                // Mode 7 counts all activity as total calls plus the sum of the SMS/MMS histogram,
                // e.g. 4 calls and a histogram of [2, 0, 3] give 9, returned boxed as an Integer.
                return Integer.valueOf(phoneActivityAggregatesEntity.getTotalNumCalls()).intValue() + Integer.valueOf(kotlin.collections.ArraysKt.sumOfInt(phoneActivityAggregatesEntity.getSmsMmsHistogram())).intValue();
            case 8:
                NullChecks.checkNotNullParameter((PhoneActivityAggregatesContainer) obj, "it");
                return new PhoneActivityAggregatesEntity((PhoneActivityAggregatesContainer) obj);
            case 9:
                NullChecks.checkNotNullParameter((List) obj, "it");
                // Modes 9 and 10 build the same events entity from the list, wrapped as a Single
                // and as an Observable respectively, so each fits a flatMap on that stream type.
                return io.reactivex.rxjava3.core.Single.just(new PhoneActivityEventsEntity((List) obj));
            case 10:
                NullChecks.checkNotNullParameter((List) obj, "it");
                return io.reactivex.rxjava3.core.Observable.just(new PhoneActivityEventsEntity((List) obj));
            case 11:
                // Modes 11 to 14 and 17 hand the list back as an Iterable, the shape that RxJava's
                // flatMapIterable-style operators expect.
                return toIterable((List) obj);
            case 12:
                return toIterable((List) obj);
            case 13:
                return toIterable((List) obj);
            case 14:
                return toIterable((List) obj);
            case 15:
                // Mode 15 only null-checks the list, then breaks out to the shared return of
                // Boolean.TRUE after the switch.
                NullChecks.checkNotNullParameter((List) obj, "it");
                break;
            case 17:
                return toIterable((List) obj);
            case 18:
                Device device = (Device) obj;
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            case 23:
                io.reactivex.rxjava3.core.Completable result = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                // Mode 23 reads a save result code: exactly 1 yields the empty Completable, which
                // completes at once, and any other number, e.g. 0, yields an error carrying
                // UNKNOWN_ERROR.
                if (((Number) obj).intValue() == 1) {
                    timber.log.Timber.d("File saved, work success");
                } else {
                    timber.log.Timber.d("File save failed, finish with failure result");
                    result = io.reactivex.rxjava3.core.Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
                }
                return result;
            case 26:
                return toCompletableError((Throwable) obj);
            default:
                // Unlisted modes, such as 29, go to toSingleResponse, whose default branch expects
                // a list body.
                return toSingleResponse((retrofit2.Response) obj);
        }
        // Reached only by mode 15, the one case that breaks instead of returning.
        return Boolean.TRUE;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter((String) obj, "it");
                timber.log.Timber.d("Voice message posted");
                return;
            case 1: {
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.e(th);
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.w(th);
                return;
            }
        }
    }

    /**
     * Unsuccessful responses become a RepositoryException built from
     * kotlin.reflect.f0.responseErrorType of the response, logged as a warning and emitted as an
     * error. Successful ones return the empty Completable and ignore any body. Reached from modes
     * 0 and 2, whose branches do the same.
     */
    public final io.reactivex.rxjava3.core.CompletableSource checkResponseCompletable(retrofit2.Response response) {
        int i = this.mode;
        io.reactivex.rxjava3.core.Completable result = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                if (!response.isSuccessful()) {
                    RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.w(repositoryException);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                return result;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                if (!response.isSuccessful()) {
                    RepositoryException repositoryException2 = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.w(repositoryException2);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException2);
                }
                return result;
        }
    }

    /**
     * Modes 1 and 3 log the original throwable and emit a RepositoryException from its errorType.
     * Mode 22 builds the RepositoryException first and logs that instead, without a null check.
     * Other modes, such as 26, null-check the throwable and hand it to
     * kotlin.reflect.f0.completableError.
     */
    public final io.reactivex.rxjava3.core.CompletableSource toCompletableError(Throwable th) {
        switch (this.mode) {
            case 1:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.w(th);
                return io.reactivex.rxjava3.core.Completable.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            case 3:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.w(th);
                return io.reactivex.rxjava3.core.Completable.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            case 22:
                RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(th));
                timber.log.Timber.w(repositoryException);
                return io.reactivex.rxjava3.core.Completable.error(repositoryException);
            default:
                NullChecks.checkNotNullParameter(th, "throwable");
                return kotlin.reflect.f0.completableError(th);
        }
    }

    /**
     * Single counterpart of toCompletableError: modes 5 and 21 log and wrap like modes 1 and 3,
     * mode 25 logs the wrapper like mode 22, and other modes, such as 28, hand off to
     * kotlin.reflect.f0.singleError.
     */
    public final io.reactivex.rxjava3.core.SingleSource toSingleError(Throwable th) {
        switch (this.mode) {
            case 5:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.w(th);
                return io.reactivex.rxjava3.core.Single.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            case 16:
                NullChecks.checkNotNullParameter(th, "it");
                // Mode 16 turns an unsupported carrier into a plain answer:
                // CarrierNotSupportedException becomes a Single of FALSE, and any other throwable
                // is re-emitted unchanged.
                if (th instanceof CarrierNotSupportedException) {
                    return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
                }
                return io.reactivex.rxjava3.core.Single.error(th);
            case 19:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.e(th);
                // Mode 19 logs at error level and lets CarrierNotSupportedException through as it
                // is, so downstream can still tell it apart; any other throwable is wrapped in a
                // RepositoryException.
                if (th instanceof CarrierNotSupportedException) {
                    return io.reactivex.rxjava3.core.Single.error(th);
                }
                return io.reactivex.rxjava3.core.Single.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            case 21:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.w(th);
                return io.reactivex.rxjava3.core.Single.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            case 25:
                RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(th));
                timber.log.Timber.w(repositoryException);
                return io.reactivex.rxjava3.core.Single.error(repositoryException);
            default:
                NullChecks.checkNotNullParameter(th, "throwable");
                return kotlin.reflect.f0.singleError(th);
        }
    }

    /**
     * Failures in modes 4 and 20 are wrapped and logged, mode 24 emits its failure without
     * logging, and mode 27 and other modes defer to kotlin.reflect.f0.singleResponseError.
     */
    public final io.reactivex.rxjava3.core.SingleSource toSingleResponse(retrofit2.Response response) {
        List list;
        List list2;
        switch (this.mode) {
            case 4:
                NullChecks.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    // Mode 4 emits the whole Response, so the caller can still read its body and
                    // headers.
                    return io.reactivex.rxjava3.core.Single.just(response);
                }
                RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                timber.log.Timber.w(repositoryException);
                return io.reactivex.rxjava3.core.Single.error(repositoryException);
            case 20:
                NullChecks.checkNotNullParameter(response, "response");
                // Mode 20 also fails on a successful reply with no body, e.g. a 204, because an
                // RxJava Single cannot emit null; the error then carries responseErrorType of that
                // successful response.
                if (response.isSuccessful() && response.body() != null) {
                    Object body = response.body();
                    NullChecks.checkNotNull(body);
                    return io.reactivex.rxjava3.core.Single.just(body);
                }
                RepositoryException repositoryException2 = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                timber.log.Timber.w(repositoryException2);
                return io.reactivex.rxjava3.core.Single.error(repositoryException2);
            case 24:
                NullChecks.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    // Mode 24 needs both success and a Location header; lacking either, e.g. a 201
                    // without the header, it emits UNKNOWN_ERROR with none of the server's error
                    // details.
                    String location = response.headers().get("Location");
                    if (location != null) {
                        return io.reactivex.rxjava3.core.Single.just(location);
                    }
                }
                return io.reactivex.rxjava3.core.Single.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
            case 27:
                NullChecks.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    // Mode 27 and the default read the body as a List; a null body becomes an
                    // empty list, so a successful reply with no content emits [] instead of
                    // failing.
                    List body2 = (List) response.body();
                    if (body2 != null) {
                        list2 = body2;
                    } else {
                        list2 = kotlin.collections.EmptyList.INSTANCE;
                    }
                    return io.reactivex.rxjava3.core.Single.just(list2);
                }
                return kotlin.reflect.f0.singleResponseError(response);
            default:
                NullChecks.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    List body3 = (List) response.body();
                    if (body3 != null) {
                        list = body3;
                    } else {
                        list = kotlin.collections.EmptyList.INSTANCE;
                    }
                    return io.reactivex.rxjava3.core.Single.just(list);
                }
                return kotlin.reflect.f0.singleResponseError(response);
        }
    }

    /**
     * Every branch null-checks the list and returns it unchanged; they differ only in the
     * parameter name the check reports, which is contactList for mode 12 and it otherwise.
     */
    public final Iterable toIterable(List list) {
        switch (this.mode) {
            case 11:
                NullChecks.checkNotNullParameter(list, "it");
                return list;
            case 12:
                NullChecks.checkNotNullParameter(list, "contactList");
                return list;
            case 13:
                NullChecks.checkNotNullParameter(list, "it");
                return list;
            case 14:
                NullChecks.checkNotNullParameter(list, "it");
                return list;
            default:
                NullChecks.checkNotNullParameter(list, "it");
                return list;
        }
    }
}
