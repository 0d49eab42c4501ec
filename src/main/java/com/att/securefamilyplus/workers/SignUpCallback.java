package com.att.securefamilyplus.workers;

import androidx.work.x;

import com.att.securefamilyplus.analytics.AttAnalytics;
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

import io.reactivex.rxjava3.core.y;
import io.reactivex.rxjava3.functions.e;
import io.reactivex.rxjava3.functions.j;
import io.reactivex.rxjava3.internal.operators.maybe.l;

import kotlin.reflect.f0;

import okhttp3.e1;

import org.greenrobot.eventbus.EventBus;

import retrofit2.x0;

// Variant 0 handles the sign-up response and its success, variant 1 the account lookup and its failure
public final class SignUpCallback implements j, e {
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
        // Variant 0 posts the registration event; any other variant treats the value as a failure.
        switch (i) {
            case 0:
                x xVar = (x) obj;
                NullChecks.checkNotNullParameter(xVar, "it");
                signUpRxWorker.getClass();
                timber.log.d.a.a("Signed in with success.");
                DeviceRegisteredEvent deviceRegisteredEvent = new DeviceRegisteredEvent("SIGN_UP");
                EventBus eventBus = signUpRxWorker.eventBus;
                // Sticky posting lets subscribers registered later still receive the result.
                eventBus.postSticky(deviceRegisteredEvent);
                return;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "it");
                signUpRxWorker.getClass();
                timber.log.d.a.e(th);
                // Carrier errors keep their payload, FORBIDDEN gets a dedicated wrapper event, and
                // everything else becomes a generic sign-up error.
                if (th instanceof ClientErrorException) {
                    EventBus eventBus2 = signUpRxWorker.eventBus;
                    eventBus2.postSticky(new CarrierAccountErrorEvent(((ClientErrorException) th).getData()));
                } else {
                    ErrorType errorType = f0.S(th);
                    if (errorType == ErrorType.FORBIDDEN) {
                        NullChecks.checkNotNull(errorType);
                        signUpRxWorker.eventBus.postSticky(new ErrorWrapper(errorType));
                    } else {
                        EventBus eventBus3 = signUpRxWorker.eventBus;
                        eventBus3.postSticky(new ErrorEvent("SIGN_UP", errorType));
                    }
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Empty account id used when the token has no uaid claim.
        String str = "";
        int i = this.variant;
        SignUpRxWorker signUpRxWorker = this.worker;
        switch (i) {
            case 0:
                x0 x0Var = (x0) obj;
                NullChecks.checkNotNullParameter(x0Var, "response");
                // Successful response: store tokens, fetch the account, then update it, and
                // finally emit a success result.
                if (x0Var.f()) {
                    signUpRxWorker.analytics.logEvent("AccountEligibleSuccess");
                    AuthenticationResult authenticationResult = (AuthenticationResult) x0Var.a();
                    if (authenticationResult != null) {
                        com.auth0.android.jwt.c cVar = new SessionIdentity(authenticationResult.getAccessToken()).jwt;
                        String accountIdClaim = null;
                        if (cVar != null) {
                            // The account id comes from the access token's uaid claim; no JWT or
                            // no claim leaves it null.
                            accountIdClaim = cVar.b("uaid").a();
                        }
                        authenticationResult.setAccountId(accountIdClaim != null ? accountIdClaim : str);
                        // The result is saved first; only after that does the account lookup run,
                        // with variant 1 handling its response.
                        androidx.room.rxjava3.b bVar = new androidx.room.rxjava3.b(4, authenticationResult, signUpRxWorker);
                        io.reactivex.rxjava3.internal.operators.completable.d dVar = new io.reactivex.rxjava3.internal.operators.completable.d(bVar, 3);
                        String accountId = authenticationResult.getAccountId();
                        NullChecks.checkNotNullExpressionValue(accountId, "getAccountId(...)");
                        io.reactivex.rxjava3.internal.operators.single.g gVar = new io.reactivex.rxjava3.internal.operators.single.g(signUpRxWorker.accountApi.getAccount(accountId), ApiResponseLogger.INSTANCE, 3);
                        SignUpCallback signUpCallback = new SignUpCallback(signUpRxWorker, 1);
                        l lVar = new l(gVar, signUpCallback, 1);
                        // Emits an empty success result only after the whole chain completes.
                        return dVar.d(lVar).g(y.g(x.a()));
                    }
                    timber.log.d.a.d("Received empty AuthenticationResult");
                    // A 2xx response with no body is treated as an unknown error.
                    return io.reactivex.rxjava3.core.b.m(new RepositoryException(ErrorType.UNKNOWN_ERROR)).g(y.g(x.a()));
                }
                signUpRxWorker.getClass();
                int statusCode = x0Var.b();
                // 400 carries a parseable error body, 403 maps to FORBIDDEN, and other codes wrap
                // the raw response.
                if (statusCode != 400) {
                    if (statusCode != 403) {
                        return y.d(new RepositoryException(x0Var));
                    }
                    return y.d(new RepositoryException(ErrorType.FORBIDDEN));
                }
                try {
                    Gson gson = signUpRxWorker.gson;
                    e1 d = x0Var.d();
                    String errorJson = null;
                    if (d != null) {
                        errorJson = d.g();
                    }
                    // A null or empty body makes fromJson return null, which falls back to the
                    // generic error.
                    DatafulErrorResponse datafulErrorResponse = (DatafulErrorResponse) gson.fromJson(errorJson, DatafulErrorResponse.class);
                    if (datafulErrorResponse != null) {
                        return y.d(new ClientErrorException(datafulErrorResponse.getData()));
                    }
                    return y.d(new RepositoryException(x0Var));
                } catch (JsonSyntaxException unused) {
                    return y.d(new RepositoryException(x0Var));
                }
            default:
                x0 x0Var2 = (x0) obj;
                NullChecks.checkNotNullParameter(x0Var2, "getAccountResponse");
                // Account lookup failure stops the chain before any analytics are logged.
                if (!x0Var2.f()) {
                    timber.log.d.a.d("Obtaining Account during signing in failed.");
                    return io.reactivex.rxjava3.core.b.m(new RepositoryException(x0Var2));
                }
                Account account = (Account) x0Var2.a();
                if (account != null) {
                    // Extras may be absent, in which case the user properties are skipped and the
                    // event params are null.
                    AttAccountExtras extras = AttAccountExtrasKt.parseExtras(account, signUpRxWorker.gson);
                    AttAccountExtras attAccountExtras = null;
                    if (extras != null) {
                        attAccountExtras = AttAccountExtrasKt.getAnalyticsFormatted(extras);
                    }
                    AttAnalytics attAnalytics = signUpRxWorker.attAnalytics;
                    if (attAccountExtras != null) {
                        String customerType = attAccountExtras.getCustomerType();
                        if (customerType != null) {
                            attAnalytics.setUserProperty("CarrierBrand", customerType);
                        }
                    }
                    if (attAccountExtras != null) {
                        String customerPlan = attAccountExtras.getCustomerPlan();
                        if (customerPlan != null) {
                            attAnalytics.setUserProperty("CustomerPlan", customerPlan);
                        }
                    }
                    AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
                    analyticsEvent2.put("CarrierBrand", attAccountExtras == null ? null : attAccountExtras.getCustomerType());
                    analyticsEvent2.put("CustomerPlan", attAccountExtras == null ? null : attAccountExtras.getCustomerPlan());
                    AnalyticsTracker analyticsTracker = signUpRxWorker.analytics;
                    analyticsTracker.logEventWithParams("SignUpSuccess", analyticsEvent2);
                    signUpRxWorker.eventLogger.logEvent("SignUpSuccess");
                    AnalyticsEvent2 analyticsEvent22 = new AnalyticsEvent2();
                    analyticsEvent22.put("method", "");
                    analyticsTracker.logEventWithParams("sign_up", analyticsEvent22);
                    timber.log.d.a.a("Updating Account during signing in...");
                    // Success analytics are logged before the update, so they fire even if the
                    // update fails.
                    return ((AccountRepository) signUpRxWorker.accountService).updateAccount(account);
                }
                timber.log.d.a.d("Obtaining Account during signing in returned null.");
                return io.reactivex.rxjava3.core.b.m(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
    }
}
