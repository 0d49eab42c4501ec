/*
 * Turns the primary-account-holder HTTP response into PrimaryAccountData for
 * CarrierAccountService. A successful response yields its body as primary data. A 400 whose error
 * body parses as NotPrimaryLine yields NonPrimaryAccountData with the holder's number. Every other
 * failure throws a RepositoryException, which becomes the Single's error.
 */
package com.att.securefamilyplus.data.service;

import com.att.securefamilyplus.data.model.CarrierAccountErrorType;
import com.att.securefamilyplus.data.model.DatafulErrorResponse;
import com.att.securefamilyplus.data.model.ErrorResponseData;
import com.att.securefamilyplus.data.model.IsPrimaryAccountData;
import com.att.securefamilyplus.data.model.NonPrimaryAccountData;
import com.att.securefamilyplus.data.model.PrimaryAccountData;
import com.google.gson.Gson;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Function;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class PrimaryAccountMapper implements Function {
    public final CarrierAccountService service;

    public PrimaryAccountMapper(CarrierAccountService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object o) {
        try {
            Response response = (Response) o;
            if (!response.isSuccessful()) {
                // Only a 400 body is inspected; a 403, for example, goes straight to the
                // RepositoryException below.
                if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    try {
                        Gson gson = service.gson;
                        ResponseBody errorBody = response.errorBody();
                        DatafulErrorResponse errorResponse = gson.fromJson(
                                errorBody != null ? errorBody.string() : null, DatafulErrorResponse.class);
                        // The error response is null when the body was absent; like data of some
                        // other variant, that case falls through to the generic error.
                        if (errorResponse != null && errorResponse.getData() instanceof ErrorResponseData.NotPrimaryLine) {
                            return new NonPrimaryAccountData(
                                    ((ErrorResponseData.NotPrimaryLine) errorResponse.getData()).getPrimaryAccountHolderNumber(),
                                    CarrierAccountErrorType.NotPrimaryLine);
                        }
                    } catch (Throwable e) {
                        // A failure to read or parse the body is swallowed here, so control falls
                        // through to the generic RepositoryException instead of surfacing the
                        // parse error.
                        kotlin.ResultKt.createFailure(e);
                    }
                }
                throw new RepositoryException(response);
            }
            // A successful body is expected to be the primary variant; the cast fails with
            // ClassCastException otherwise.
            PrimaryAccountData data = (IsPrimaryAccountData) response.body();
            // A successful response with an empty body is reported as an unknown error.
            if (data == null) {
                throw new RepositoryException(ErrorType.UNKNOWN_ERROR);
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
