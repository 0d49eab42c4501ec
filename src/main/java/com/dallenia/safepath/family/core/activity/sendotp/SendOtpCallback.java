/*
 * Turns RxJava results into SendOtpViewModel state changes, with kind fixing the behaviour at
 * construction. Kind 0 takes the Boolean from a successful code send, logs a sign-in or sign-up
 * analytics event and writes the flag into the view model's uiState. Kind 1 turns a throwable into
 * an ErrorEvent inside uiState. Any other kind reads account error data from a failed server
 * response when it can; otherwise it reports an error type and invalidates the session.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.authentication.AuthenticationManager;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.RequestErrorData;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;

import kotlinx.coroutines.flow.MutableStateFlow;

import retrofit2.Response;

public final class SendOtpCallback implements Consumer {
    /**
     * Selects the branch in accept and onError: 0 expects a Boolean, and every other value expects
     * a Throwable.
     */
    public final int kind;
    public final SendOtpViewModel owner;

    public SendOtpCallback(SendOtpViewModel sendOtpViewModel, int i) {
        this.kind = i;
        this.owner = sendOtpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SendOtpViewModel viewModel = this.owner;
                viewModel.getClass();
                // true means the sign-up flow; it picks the SignUp analytics event and is stored
                // as isSignUpFlow.
                if (booleanValue) {
                    viewModel.analytics.broadcastEvent("SignUpCodeSentSuccess");
                } else {
                    viewModel.analytics.broadcastEvent("SignInCodeSentSuccess");
                }
                MutableStateFlow uiState = viewModel.uiState;
                // If another writer changes uiState between the read and the compareAndSet, the
                // loop rereads and retries, so no update is lost.
                while (true) {
                    Object value = uiState.getValue();
                    // Mask 7 keeps username, usernameType and isUsernameValid from the old state,
                    // while isSignUpFlow becomes booleanValue and backgroundWork becomes SIGN_UP;
                    // the null and false arguments are ignored.
                    if (uiState.compareAndSet(value, SendOtpState.copy$default((SendOtpState) value, null, null, false, booleanValue, SendOtpWork.SIGN_UP, 7))) {
                        return;
                    }
                }
            }
            case 1:
                onError((Throwable) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }

    /**
     * Branches on kind again: kind 1 stores an ErrorEvent, and every other kind goes through the
     * authentication manager.
     */
    public final void onError(Throwable th) {
        RequestErrorData requestErrorData;
        switch (this.kind) {
            case 1: {
                NullChecks.checkNotNullParameter(th, "throwable");
                SendOtpViewModel viewModel = this.owner;
                viewModel.getClass();
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th);
                viewModel.analytics.broadcastEvent("LoginErrorPgView");
                MutableStateFlow uiState = viewModel.uiState;
                do {
                    Object value = uiState.getValue();
                    SendOtpState sendOtpState = (SendOtpState) value;
                    NullChecks.checkNotNull(errorType);
                    // Mask 15 keeps the first four fields, so only backgroundWork changes, to an
                    // ErrorEvent that wraps the derived type; the false arguments are ignored.
                    if (uiState.compareAndSet(value, SendOtpState.copy$default(sendOtpState, null, null, false, false, new ErrorEvent(errorType), 15))) {
                        return;
                    }
                } while (true);
            }
            default: {
                NullChecks.checkNotNullParameter(th, "throwable");
                AuthListener authListener = this.owner.authenticator;
                // authenticator must be set before an error arrives; otherwise this throws an
                // uninitialized-property error.
                if (authListener == null) {
                    NullChecks.throwUninitializedPropertyAccessException("authenticationManager");
                    throw null;
                }
                BottomMarginAnimatorListener bottomMarginAnimatorListener = new BottomMarginAnimatorListener(this.owner);
                AccountErrorCallback accountErrorCallback = new AccountErrorCallback(this.owner);
                // Assumes the AuthListener is an AuthenticationManager, whose gson and
                // sessionManager are used below.
                AuthenticationManager authenticationManager = (AuthenticationManager) authListener;
                // A throwable that is not a RepositoryException, or one with no response, goes
                // straight to the error-type path.
                if (!(th instanceof RepositoryException) || ((RepositoryException) th).getResponse() == null) {
                    ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th);
                    NullChecks.checkNotNullExpressionValue(errorType, "getErrorType(...)");
                    bottomMarginAnimatorListener.invoke(errorType);
                    authenticationManager.sessionManager.invalidateSession();
                    return;
                }
                Response response = ((RepositoryException) th).getResponse();
                try {
                    // Reads the data object of the error body. For example,
                    // {"data":{"pricePlanId":12,"isSubscriptionFlow":true,"billingTrialDuration":30,"billingTrialEnabled":false}}
                    // gives RequestErrorData(12, true, 30, false).
                    JsonObject asJsonObject = authenticationManager.gson.fromJson(response.errorBody().string(), JsonObject.class).get("data").getAsJsonObject();
                    requestErrorData = new RequestErrorData(asJsonObject.get("pricePlanId").getAsLong(), asJsonObject.get("isSubscriptionFlow").getAsBoolean(), asJsonObject.get("billingTrialDuration").getAsInt(), asJsonObject.get("billingTrialEnabled").getAsBoolean());
                } catch (NullPointerException | IOException | JsonSyntaxException e) {
                    timber.log.Timber.d("Failed to parse error response:%s", new Object[] {e.getMessage()});
                    requestErrorData = null;
                }
                if (requestErrorData == null) {
                    ErrorType errorType2 = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th);
                    NullChecks.checkNotNullExpressionValue(errorType2, "getErrorType(...)");
                    bottomMarginAnimatorListener.invoke(errorType2);
                    authenticationManager.sessionManager.invalidateSession();
                    return;
                }
                // Account error data was read, so the session stays valid and only the
                // account-error callback runs.
                accountErrorCallback.invoke(requestErrorData);
                return;
            }
        }
    }
}
