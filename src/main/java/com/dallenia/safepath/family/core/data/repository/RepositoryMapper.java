/*
 * One RxJava Function class that performs one of eighteen mappings, selected by its int kind. It
 * can turn a Throwable into an error Single, Observable, Flowable or Completable; turn a Retrofit
 * Response into a Completable or Single; or flatten a map's values into a list. apply dispatches
 * on kind to a helper, and each helper switches on kind again, so through apply an instance
 * reaches the branch its kind selects. The static instances hold nothing but kind, so they can be
 * shared across streams.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.ScheduledAlert;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class RepositoryMapper implements io.reactivex.rxjava3.functions.Function {
   /**
    * Each name describes the branch that its kind reaches. The number passed in the static block
    * is what actually decides the behaviour.
    */
   public static final RepositoryMapper SINGLE_ERROR_WRAPPER;
   public static final RepositoryMapper OBSERVABLE_ERROR_WRAPPER;
   public static final RepositoryMapper MAP_VALUES_TO_LIST;
   public static final RepositoryMapper FLOWABLE_EMPTY_ON_ERROR;
   public static final RepositoryMapper FLOWABLE_LOGGED_ERROR;
   public static final RepositoryMapper COMPLETABLE_LOGGED_ERROR;
   public static final RepositoryMapper COMPLETABLE_DELETE_RESPONSE;
   public static final RepositoryMapper COMPLETABLE_WRAPPED_ERROR;
   public static final RepositoryMapper COMPLETABLE_ENABLE_RESPONSE;
   public static final RepositoryMapper COMPLETABLE_UNLOGGED_ERROR;
   public static final RepositoryMapper SINGLE_ALERT_RESPONSE;
   public static final RepositoryMapper SINGLE_WRAPPED_ERROR;
   public static final RepositoryMapper SINGLE_LIST_RESPONSE;
   public static final RepositoryMapper SINGLE_ERROR_PLAIN;
   public static final RepositoryMapper LOGGED_ERROR_MAYBE;
   public static final RepositoryMapper LOGGED_ERROR_MAYBE_ALT;
   public static final RepositoryMapper RESPONSE_COMPLETABLE_CHECK;
   public static final RepositoryMapper UNLOGGED_ERROR_COMPLETABLE;
   // Selects which mapping this instance performs.
   public final int kind;

   static {
      // Kinds 0 to 17 are assigned in order. Changing a number here changes which branch of apply
      // and of the helpers that constant takes.
      SINGLE_ERROR_WRAPPER = new RepositoryMapper(0);
      OBSERVABLE_ERROR_WRAPPER = new RepositoryMapper(1);
      MAP_VALUES_TO_LIST = new RepositoryMapper(2);
      FLOWABLE_EMPTY_ON_ERROR = new RepositoryMapper(3);
      FLOWABLE_LOGGED_ERROR = new RepositoryMapper(4);
      COMPLETABLE_LOGGED_ERROR = new RepositoryMapper(5);
      COMPLETABLE_DELETE_RESPONSE = new RepositoryMapper(6);
      COMPLETABLE_WRAPPED_ERROR = new RepositoryMapper(7);
      COMPLETABLE_ENABLE_RESPONSE = new RepositoryMapper(8);
      COMPLETABLE_UNLOGGED_ERROR = new RepositoryMapper(9);
      SINGLE_ALERT_RESPONSE = new RepositoryMapper(10);
      SINGLE_WRAPPED_ERROR = new RepositoryMapper(11);
      SINGLE_LIST_RESPONSE = new RepositoryMapper(12);
      SINGLE_ERROR_PLAIN = new RepositoryMapper(13);
      LOGGED_ERROR_MAYBE = new RepositoryMapper(14);
      LOGGED_ERROR_MAYBE_ALT = new RepositoryMapper(15);
      RESPONSE_COMPLETABLE_CHECK = new RepositoryMapper(16);
      UNLOGGED_ERROR_COMPLETABLE = new RepositoryMapper(17);
   }

   public RepositoryMapper(int kind) {
      this.kind = kind;
   }

   /**
    * Builds Completable errors for kinds 5, 7, 9, 14, 15 and 17. Kinds 5, 14 and 15 log the
    * throwable at warn level and then use f0.repositoryError. Kinds 7 and 9 skip logging and wrap
    * f0.errorType in a new RepositoryException.
    */
   public final io.reactivex.rxjava3.core.CompletableSource mapErrorToPublisher(Throwable throwable) {
      switch (kind) {
         case 5:
            NullChecks.checkNotNullParameter(throwable, "throwable");
            timber.log.Timber.Forest.w(throwable);
            return io.reactivex.rxjava3.core.Completable.error(kotlin.reflect.f0.repositoryError(throwable));
         case 7:
            NullChecks.checkNotNullParameter(throwable, "it");
            return io.reactivex.rxjava3.core.Completable.error(new RepositoryException(kotlin.reflect.f0.errorType(throwable)));
         case 9:
            NullChecks.checkNotNullParameter(throwable, "it");
            return io.reactivex.rxjava3.core.Completable.error(new RepositoryException(kotlin.reflect.f0.errorType(throwable)));
         case 14:
            NullChecks.checkNotNullParameter(throwable, "throwable");
            timber.log.Timber.Forest.w(throwable);
            return io.reactivex.rxjava3.core.Completable.error(kotlin.reflect.f0.repositoryError(throwable));
         case 15:
            NullChecks.checkNotNullParameter(throwable, "throwable");
            timber.log.Timber.Forest.w(throwable);
            return io.reactivex.rxjava3.core.Completable.error(kotlin.reflect.f0.repositoryError(throwable));
         case 17:
            NullChecks.checkNotNullParameter(throwable, "it");
            // Kind 17 and the default branch delegate the whole error mapping to f0.completableError.
            return kotlin.reflect.f0.completableError(throwable);
         default:
            NullChecks.checkNotNullParameter(throwable, "it");
            return kotlin.reflect.f0.completableError(throwable);
      }
   }

   @Override
   public final Object apply(Object input) {
      // Each case casts input to the type its branch expects: Throwable for the error kinds,
      // Response for kinds 6, 8, 10, 12 and 16, and Map for kind 2. A wrong type fails with
      // ClassCastException. For example, FLOWABLE_LOGGED_ERROR has kind 4, which reaches the
      // default branch of mapErrorToFlowable; that branch logs and emits a RepositoryException.
      switch (kind) {
         case 0:
            return this.mapErrorToSingle((Throwable) input);
         case 1: {
            Throwable throwable = (Throwable) input;
            NullChecks.checkNotNullParameter(throwable, "it");
            // Kind 1 is the only mapping that returns an Observable, so it is handled inline
            // instead of in a helper.
            return io.reactivex.rxjava3.core.Observable.error(kotlin.reflect.f0.repositoryError(throwable));
         }
         case 2: {
            Map devices = (Map) input;
            NullChecks.checkNotNullParameter(devices, "devices");
            // Copies the values in the map's iteration order. An empty map gives an empty list,
            // and the map itself is left unchanged.
            return new java.util.ArrayList(devices.values());
         }
         case 3:
            return this.mapErrorToFlowable((Throwable) input);
         case 4:
            return this.mapErrorToFlowable((Throwable) input);
         case 5:
            return this.mapErrorToPublisher((Throwable) input);
         case 6:
            return this.mapResponseToCompletable((Response) input);
         case 7:
            return this.mapErrorToPublisher((Throwable) input);
         case 8:
            return this.mapResponseToCompletable((Response) input);
         case 9:
            return this.mapErrorToPublisher((Throwable) input);
         case 10:
            return this.mapResponseToSingle((Response) input);
         case 11:
            return this.mapErrorToSingle((Throwable) input);
         case 12:
            return this.mapResponseToSingle((Response) input);
         case 13:
            return this.mapErrorToSingle((Throwable) input);
         case 14:
            return this.mapErrorToPublisher((Throwable) input);
         case 15:
            return this.mapErrorToPublisher((Throwable) input);
         case 16:
            return this.mapResponseToCompletable((Response) input);
         case 17:
            return this.mapErrorToPublisher((Throwable) input);
         default:
            return this.mapErrorToPublisher((Throwable) input);
      }
   }

   public final io.reactivex.rxjava3.core.CompletableSource mapResponseToCompletable(Response response) {
      // Starts as the already-completed Completable. A successful response returns it unchanged,
      // and its body is never read.
      io.reactivex.rxjava3.core.Completable result = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
      switch (this.kind) {
         case 6:
            NullChecks.checkNotNullParameter(response, "response");
            if (!response.isSuccessful()) {
               timber.log.Timber.Forest.d("Failed to delete Scheduled Alert.");
               // Kind 6 logs, then builds the error from the response with
               // f0.completableResponseError. Kind 8 below logs but reports UNKNOWN_ERROR without
               // using the response. The default branch, kind 16, builds the error from the
               // response without logging.
               result = kotlin.reflect.f0.completableResponseError(response);
            }
            return result;
         case 8:
            NullChecks.checkNotNullParameter(response, "response");
            if (!response.isSuccessful()) {
               timber.log.Timber.Forest.d("Failed to enable Scheduled Alert.");
               result = io.reactivex.rxjava3.core.Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
            }
            return result;
         default:
            NullChecks.checkNotNullParameter(response, "response");
            return !response.isSuccessful() ? kotlin.reflect.f0.completableResponseError(response) : result;
      }
   }

   /**
    * Kind 0 maps through f0.repositoryError; kinds 11, 13 and all others wrap f0.errorType in a RepositoryException.
    */
   public final io.reactivex.rxjava3.core.SingleSource mapErrorToSingle(Throwable throwable) {
      switch (kind) {
         case 0:
            NullChecks.checkNotNullParameter(throwable, "it");
            return io.reactivex.rxjava3.core.Single.error(kotlin.reflect.f0.repositoryError(throwable));
         case 11:
            NullChecks.checkNotNullParameter(throwable, "it");
            return io.reactivex.rxjava3.core.Single.error(new RepositoryException(kotlin.reflect.f0.errorType(throwable)));
         default:
            NullChecks.checkNotNullParameter(throwable, "it");
            return io.reactivex.rxjava3.core.Single.error(new RepositoryException(kotlin.reflect.f0.errorType(throwable)));
      }
   }

   public final io.reactivex.rxjava3.core.SingleSource mapResponseToSingle(Response response) {
      switch (kind) {
         // Kind 10 expects the body to be a single ScheduledAlert. A body of another type would
         // fail the cast with ClassCastException.
         case 10: {
            NullChecks.checkNotNullParameter(response, "response");
            io.reactivex.rxjava3.core.Single result;
            if (response.isSuccessful()) {
               ScheduledAlert alert = (ScheduledAlert) response.body();
               // A successful response with a null body is also treated as an error, but only the
               // unsuccessful branch logs.
               result = alert != null ? io.reactivex.rxjava3.core.Single.just(alert) : kotlin.reflect.f0.singleResponseError(response);
            } else {
               timber.log.Timber.Forest.d("Failed to get Scheduled Alert.");
               result = kotlin.reflect.f0.singleResponseError(response);
            }
            return result;
         }
         default: {
            NullChecks.checkNotNullParameter(response, "response");
            io.reactivex.rxjava3.core.Single result;
            if (response.isSuccessful()) {
               List alerts = (List) response.body();
               // The same rule applies to the list kind 12: an empty list is a valid value, and
               // only a null body fails.
               result = alerts != null ? io.reactivex.rxjava3.core.Single.just(alerts) : kotlin.reflect.f0.singleResponseError(response);
            } else {
               timber.log.Timber.Forest.d("Failed to get list of Scheduled Alerts.");
               result = kotlin.reflect.f0.singleResponseError(response);
            }
            return result;
         }
      }
   }

   public final org.reactivestreams.Publisher mapErrorToFlowable(Throwable throwable) {
      switch (kind) {
         case 3: {
            NullChecks.checkNotNullParameter(throwable, "it");
            int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
            // Kind 3 drops the error. The empty Flowable completes normally, so subscribers see
            // the stream end with no error.
            return io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty.INSTANCE;
         }
         default:
            NullChecks.checkNotNullParameter(throwable, "throwable");
            timber.log.Timber.Forest.w(throwable);
            // Kind 4 logs at warn level, then re-emits the failure as a RepositoryException built
            // from f0.errorType.
            return io.reactivex.rxjava3.core.Flowable.error(new RepositoryException(kotlin.reflect.f0.errorType(throwable)));
      }
   }
}
