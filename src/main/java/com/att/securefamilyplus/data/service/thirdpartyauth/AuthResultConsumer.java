/*
 * Bridges the Retrofit auth call's success and error callbacks to the emitter owned by a
 * NetworkAuthCallback. The Single waiting on the token thus receives either the token or a mapped
 * error.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

import com.att.securefamilyplus.data.model.ThirdPartyAuthResponseModel;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

/**
 * Callback-based authorization results consumer: mode 0 handles responses, any other mode handles errors.
 */
public final class AuthResultConsumer implements Consumer {
    public final int mode;
    public final NetworkAuthCallback callback;

    public AuthResultConsumer(NetworkAuthCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                {
                    Response response = (Response) o;
                    // The emitter is read from the owning callback, so both consumers report to
                    // the same Single.
                    SingleEmitter<String> emitter = callback.emitter;
                    // A non-2xx response errors with a RepositoryException built from the
                    // response, without reading the body.
                    if (!response.isSuccessful()) {
                        emitter.onError(new RepositoryException(response));
                    } else {
                        ThirdPartyAuthResponseModel model = (ThirdPartyAuthResponseModel) response.body();
                        if (model != null) {
                            // Only status 1000, the Success code, emits the token from the model's
                            // data. Any other status, 1002 for example, errors with a
                            // SnapThirdPartyAuthException carrying that status.
                            if (model.getStatus() == SnapStatusCode.Success.getCode()) {
                                String token = model.getData();
                                emitter.onSuccess(token);
                            } else {
                                emitter.onError(new SnapThirdPartyAuthException(model.getStatus()));
                            }
                        } else {
                            // A successful response with no body is treated as an unknown error.
                            emitter.onError(new RepositoryException(ErrorType.UNKNOWN_ERROR));
                        }
                    }
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) o;
                    // Transport failures are split by type: UnknownHostException means no network
                    // was available, SocketTimeoutException means a timeout, and anything else is
                    // wrapped in a RepositoryException.
                    Exception mapped = error instanceof UnknownHostException
                            ? new NetworkThirdPartyAuthException(NetworkErrorType.NoNetworkAvailable)
                            : error instanceof SocketTimeoutException
                            ? new NetworkThirdPartyAuthException(NetworkErrorType.Timeout)
                            : new RepositoryException(error);
                    callback.emitter.onError(mapped);
                    return;
                }
        }
    }
}
