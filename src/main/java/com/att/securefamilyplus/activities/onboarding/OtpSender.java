/*
 * Builds the Rx requests that ask for a one-time code to be sent to a phone number and that check
 * a code for it. Both methods send a request through the auth service's OTP remote, pass the
 * response through a ThirdPartyAuthStep, attach a second ThirdPartyAuthStep as an error side
 * effect, apply the provider's schedulers, and finally log any error with
 * AccountStatusMapper.LOG_ERROR. Callers get back a Single typed as Object and own its
 * subscription.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.data.model.ErrorResponse;
import com.att.securefamilyplus.data.model.OtpRequest;
import com.att.securefamilyplus.data.model.OtpVerificationRequest;
import com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthRepository;
import com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl;
import com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthStep;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

public final class OtpSender {
    public final SchedulerProvider schedulerProvider;
    public final AccountService accountService;
    /**
     * Held as the repository interface but always set from a ThirdPartyAuthServiceImpl, which is
     * why the methods can cast it back to reach getOtpRemote.
     */
    public final ThirdPartyAuthRepository thirdPartyAuthService;

    public OtpSender(SchedulerProvider schedulerProvider, LegalDocumentService legalDocumentService, AccountService accountService, ThirdPartyAuthServiceImpl thirdPartyAuthRepository) {
        NullChecks.checkNotNull(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNull(legalDocumentService, "legalDocumentService");
        this.schedulerProvider = schedulerProvider;
        this.accountService = accountService;
        this.thirdPartyAuthService = thirdPartyAuthRepository;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Single<Object> requestOtp(String str) {
        NullChecks.checkNotNull(str, "phoneNumber");
        ThirdPartyAuthServiceImpl service = (ThirdPartyAuthServiceImpl) this.thirdPartyAuthService;
        OtpRequest request = new OtpRequest(str);
        Single<Response<ErrorResponse>> otpResponse = service.getOtpRemote().requestOtp(request);
        ThirdPartyAuthStep step = new ThirdPartyAuthStep(service, 0);
        // The step receives the raw Retrofit Response and decides what the Single emits or whether
        // it fails.
        Single mapped = otpResponse.flatMap((io.reactivex.rxjava3.functions.Function) step);
        ThirdPartyAuthStep nextStep = new ThirdPartyAuthStep(service, 0);
        // The error side effect is attached before the schedulers, so it sees errors from both the
        // remote call and the flatMap step.
        Single scheduled = RxSchedulers.applySchedulers(mapped.doOnError((io.reactivex.rxjava3.functions.Consumer) nextStep), this.schedulerProvider);
        // Logging comes last in the chain, after scheduling, and only observes the error; the
        // error still reaches the subscriber.
        return (Single<Object>) scheduled.doOnError(AccountStatusMapper.LOG_ERROR);
    }

    /**
     * Checks the code sent to the number, lazily like requestOtp: the answer goes through the same
     * steps (a refused or suspended line fails with its OtpException) on the provider's threads.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Single<Object> verifyOtp(String phoneNumber, String code) {
        NullChecks.checkNotNull(phoneNumber, "phoneNumber");
        NullChecks.checkNotNull(code, "code");
        ThirdPartyAuthServiceImpl service = (ThirdPartyAuthServiceImpl) this.thirdPartyAuthService;
        // Same chain as requestOtp, differing only in the request body, which carries the code
        // along with the number.
        Single<Response<ErrorResponse>> verifyResponse = service.getOtpRemote().verifyOtp(new OtpVerificationRequest(phoneNumber, code));
        Single mapped = verifyResponse.flatMap((io.reactivex.rxjava3.functions.Function) new ThirdPartyAuthStep(service, 0));
        Single scheduled = RxSchedulers.applySchedulers(mapped.doOnError((io.reactivex.rxjava3.functions.Consumer) new ThirdPartyAuthStep(service, 0)), this.schedulerProvider);
        return (Single<Object>) scheduled.doOnError(AccountStatusMapper.LOG_ERROR);
    }
}
