/*
 * Provides the RxJava function and consumer steps of a SignUpRxWorker's sign-up chain, with the
 * variant number choosing which step runs. As a function, variant 0 turns the sign-up response
 * into either a Single that stores the authentication result, fetches and updates the account and
 * then yields success, or an error Single chosen by status code. Any other variant turns the
 * account response into the account-update Completable and records analytics first. As a consumer,
 * variant 0 posts a sticky DeviceRegisteredEvent and any other variant posts a sticky error event
 * that matches the failure. The worker supplies the event bus, APIs, Gson and analytics used on
 * each call.
 */
package com.att.securefamilyplus.workers;

import androidx.room.rxjava3.ActionRunnable;
import androidx.work.ListenableWorker;

import com.att.securefamilyplus.analytics.FirebaseAnalyticsTracker;
import com.att.securefamilyplus.data.model.AttAccountExtras;
import com.att.securefamilyplus.data.model.AttAccountExtrasKt;
import com.att.securefamilyplus.data.model.DatafulErrorResponse;
import com.att.securefamilyplus.events.CarrierAccountErrorEvent;
import com.att.securefamilyplus.util.ErrorWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent;
import com.dallenia.safepath.family.core.event.ErrorEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;
import com.auth0.android.jwt.JWT;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

// Variant 0 handles the sign-up response and its success, variant 1 the account lookup and its failure
public final class SignUpCallback implements Function, Consumer {
    /**
     * Only 0 is tested explicitly. Every other value takes the default branch of both methods, so
     * 1 is simply the value passed for the account step.
     */
    public final int variant;
    public final SignUpRxWorker worker;

    public SignUpCallback(SignUpRxWorker signUpRxWorker, int variant) {
        this.variant = variant;
        this.worker = signUpRxWorker;
    }

    @Override
    public void accept(Object obj) {
        int i = this.variant;
        SignUpRxWorker signUpRxWorker = this.worker;
        switch (i) {
            case 0:
                ListenableWorker.Result result = (ListenableWorker.Result) obj;
                NullChecks.checkNotNullParameter(result, "it");
                signUpRxWorker.getClass();
                timber.log.Timber.d("Signed in with success.");
                DeviceRegisteredEvent deviceRegisteredEvent = new DeviceRegisteredEvent("SIGN_UP");
                EventBus eventBus = signUpRxWorker.getEventBus();
                // Because the event is posted sticky, a subscriber that registers after the worker
                // has finished still receives the latest event of this type.
                eventBus.postSticky(deviceRegisteredEvent);
                return;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "it");
                signUpRxWorker.getClass();
                timber.log.Timber.e(th);
                // There are three outcomes, all posted sticky. A ClientErrorException hands its
                // parsed payload to a CarrierAccountErrorEvent. An error classified as FORBIDDEN
                // is wrapped in ErrorWrapper. Anything else becomes an ErrorEvent tagged SIGN_UP
                // with its classified type.
                if (th instanceof ClientErrorException) {
                    signUpRxWorker.getEventBus().postSticky(new CarrierAccountErrorEvent(((ClientErrorException) th).getData()));
                } else {
                    // apply turns a 403 sign-up response into
                    // RepositoryException(ErrorType.FORBIDDEN), which is the type this branch
                    // compares against.
                    ErrorType errorType = ErrorTypesKt.errorTypeOf(th);
                    if (errorType == ErrorType.FORBIDDEN) {
                        NullChecks.checkNotNull(errorType);
                        signUpRxWorker.getEventBus().postSticky(new ErrorWrapper(errorType));
                    } else {
                        signUpRxWorker.getEventBus().postSticky(new ErrorEvent("SIGN_UP", errorType));
                    }
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        String str = "";
        int i = this.variant;
        SignUpRxWorker signUpRxWorker = this.worker;
        switch (i) {
            case 0:
                Response x0Var = (Response) obj;
                NullChecks.checkNotNullParameter(x0Var, "response");
                // A successful response takes the path below. Any other response is mapped to an
                // error Single by its status code further down.
                if (x0Var.isSuccessful()) {
                    signUpRxWorker.getAnalytics().broadcastEvent("AccountEligibleSuccess");
                    AuthenticationResult authenticationResult = (AuthenticationResult) x0Var.body();
                    if (authenticationResult != null) {
                        // SessionIdentity decodes the access token. Its jwt may be null, and in
                        // that case no claim is read.
                        JWT cVar = new SessionIdentity(authenticationResult.getAccessToken()).jwt;
                        String accountIdClaim = null;
                        if (cVar != null) {
                            accountIdClaim = cVar.getClaim("uaid").asString();
                        }
                        // When there is no jwt or the token has no uaid claim, the account id
                        // becomes the value held in str, and the account request below is made
                        // with that value.
                        authenticationResult.setAccountId(accountIdClaim != null ? accountIdClaim : str);
                        // fromAction defers the ActionRunnable until subscription, and andThen
                        // below runs it before the account request starts.
                        Completable persist = Completable.fromAction(new ActionRunnable(4, authenticationResult, signUpRxWorker));
                        String accountId = authenticationResult.getAccountId();
                        NullChecks.checkNotNullExpressionValue(accountId, "getAccountId(...)");
                        // Each successful account response is logged and then handed to a variant
                        // 1 callback, which produces the account-update Completable.
                        Single<Response<Account>> accountRequest = signUpRxWorker.getAttAuthApi().getAccount(accountId).doOnSuccess(ApiResponseLogger.INSTANCE);
                        SignUpCallback signUpCallback = new SignUpCallback(signUpRxWorker, 1);
                        Completable accountUpdate = accountRequest.flatMapCompletable(signUpCallback);
                        // The steps run in order: persist, then fetch and update the account, then
                        // emit Result.success(). An error in any step ends the chain with that
                        // error, and no success is emitted.
                        return persist.andThen(accountUpdate).andThen(Single.just(ListenableWorker.Result.success()));
                    }
                    timber.log.Timber.d("Received empty AuthenticationResult");
                    // A successful response without a body still fails: the Completable errors
                    // first, so the Result.success() after andThen is never emitted.
                    return Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR)).andThen(Single.just(ListenableWorker.Result.success()));
                }
                signUpRxWorker.getClass();
                // For example, 403 gives a FORBIDDEN RepositoryException and 400 goes on to parse
                // the error body. Any other failing code, such as 500, wraps the raw response.
                int statusCode = x0Var.code();
                if (statusCode != 400) {
                    if (statusCode != 403) {
                        return Single.error(new RepositoryException(x0Var));
                    }
                    return Single.error(new RepositoryException(ErrorType.FORBIDDEN));
                }
                try {
                    Gson gson = signUpRxWorker.getGson();
                    // errorBody may be null. In that case Gson receives a null string and returns
                    // null, which falls through to the plain RepositoryException.
                    ResponseBody d = x0Var.errorBody();
                    String errorJson = null;
                    if (d != null) {
                        // ResponseBody.string() reads the whole body and can only be consumed
                        // once. Any IOException it throws is caught below.
                        errorJson = d.string();
                    }
                    DatafulErrorResponse datafulErrorResponse = gson.fromJson(errorJson, DatafulErrorResponse.class);
                    if (datafulErrorResponse != null) {
                        return Single.error(new ClientErrorException(datafulErrorResponse.getData()));
                    }
                    return Single.error(new RepositoryException(x0Var));
                } catch (JsonSyntaxException | java.io.IOException unused) {
                    return Single.error(new RepositoryException(x0Var));
                }
            default:
                Response x0Var2 = (Response) obj;
                NullChecks.checkNotNullParameter(x0Var2, "getAccountResponse");
                // A failed account fetch fails the whole sign-up chain, with the response wrapped
                // in a RepositoryException.
                if (!x0Var2.isSuccessful()) {
                    timber.log.Timber.d("Obtaining Account during signing in failed.");
                    return Completable.error(new RepositoryException(x0Var2));
                }
                Account account = (Account) x0Var2.body();
                if (account != null) {
                    // The extras are parsed from the account with the worker's Gson and then
                    // reformatted for analytics. Either result may be null, and every use below
                    // checks for that.
                    AttAccountExtras extras = AttAccountExtrasKt.parseExtras(account, signUpRxWorker.getGson());
                    AttAccountExtras attAccountExtras = null;
                    if (extras != null) {
                        attAccountExtras = AttAccountExtrasKt.getAnalyticsFormatted(extras);
                    }
                    FirebaseAnalyticsTracker attAnalytics = signUpRxWorker.getOverrideFirebaseAnalyticsEngine();
                    if (attAccountExtras != null) {
                        String customerType = attAccountExtras.getCustomerType();
                        if (customerType != null) {
                            // User properties are set only for non-null values, whereas the
                            // SignUpSuccess parameters below are put even when they are null.
                            attAnalytics.setUserPropertyValue("CarrierBrand", customerType);
                        }
                    }
                    if (attAccountExtras != null) {
                        String customerPlan = attAccountExtras.getCustomerPlan();
                        if (customerPlan != null) {
                            attAnalytics.setUserPropertyValue("CustomerPlan", customerPlan);
                        }
                    }
                    AnalyticsEvent2 signUpSuccessParams = new AnalyticsEvent2();
                    signUpSuccessParams.put("CarrierBrand", attAccountExtras == null ? null : attAccountExtras.getCustomerType());
                    signUpSuccessParams.put("CustomerPlan", attAccountExtras == null ? null : attAccountExtras.getCustomerPlan());
                    AnalyticsTracker analyticsTracker = signUpRxWorker.getAnalytics();
                    analyticsTracker.broadcastEventWithParams("SignUpSuccess", signUpSuccessParams);
                    signUpRxWorker.getApptentiveRatingEngine().engageEvent("SignUpSuccess");
                    AnalyticsEvent2 signUpParams = new AnalyticsEvent2();
                    signUpParams.put("method", "");
                    analyticsTracker.broadcastEventWithParams("sign_up", signUpParams);
                    timber.log.Timber.d("Updating Account during signing in...");
                    // The analytics calls above run while apply executes, before the returned
                    // update is subscribed, so they are sent even if updateAccount later fails.
                    // The cast requires the worker's account service to be an AccountRepository.
                    return ((AccountRepository) signUpRxWorker.getAccountService()).updateAccount(account);
                }
                timber.log.Timber.d("Obtaining Account during signing in returned null.");
                // A successful response without an account body also fails the chain, with an
                // UNKNOWN_ERROR RepositoryException.
                return Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
    }
}
