/*
 * Answers whether the signed-in line is the account's primary line by calling the remote
 * primary-account-holder endpoint. getPrimaryAccountData maps the raw response through
 * PrimaryAccountMapper, which turns a 400 notPrimaryLine error body into non-primary data.
 * isPrimaryAccount then reduces that data to a boolean through PrimaryAccountFilter. The Gson
 * instance held here is the one the mapper and mapError use to parse error bodies.
 */
package com.att.securefamilyplus.data.service;

import com.att.securefamilyplus.data.model.DatafulErrorResponse;
import com.att.securefamilyplus.data.model.ErrorResponseData;
import com.att.securefamilyplus.data.remote.RemoteService;
import com.att.securefamilyplus.exception.AttRequestErrorException;
import com.att.securefamilyplus.service.SharedPreferencesStore;
import com.google.gson.Gson;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class CarrierAccountService implements AccountService {
    public final RemoteService remoteDataSource;
    public final com.dallenia.safepath.family.core.data.service.AccountService coreAccountService;
    /**
     * Shared with PrimaryAccountMapper and ResponseMapper, which read it through this field to
     * parse error bodies and account extras.
     */
    public final Gson gson;

    public CarrierAccountService(RemoteService remoteDataSource, SharedPreferencesStore prefs,
            com.dallenia.safepath.family.core.data.service.AccountService coreAccountService, Gson gson) {
        this.remoteDataSource = remoteDataSource;
        this.coreAccountService = coreAccountService;
        this.gson = gson;
    }

    /**
     * Whether the signed-in line is the account's primary line: the primary account holder check,
     * where a notPrimaryLine answer means false and any other failure is an error.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<Boolean> isPrimaryAccount() {
        return getPrimaryAccountData().map(PrimaryAccountFilter.INSTANCE);
    }

    /** The primary account holder check's answer, with the holder's number. */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<com.att.securefamilyplus.data.model.PrimaryAccountData> getPrimaryAccountData() {
        // The raw cast lets the mapper take the Retrofit Response as a plain Object; anything the
        // mapper throws becomes the Single's error.
        return ((io.reactivex.rxjava3.core.Single) remoteDataSource.getPrimaryAccountHolderNumber())
                .map(new PrimaryAccountMapper(this));
    }

    /**
     * Builds the exception for a failed response but does not throw it; callers decide whether to
     * log it or emit it.
     */
    public static final Exception mapError(CarrierAccountService service, Response response) throws IOException {
        ResponseBody errorBody = response.errorBody();
        // Reading the error body consumes it, so it is read only once here; a missing body leaves
        // json null, and Gson then returns null.
        String json = errorBody != null ? errorBody.string() : null;
        DatafulErrorResponse errorResponse = service.gson.fromJson(json, DatafulErrorResponse.class);
        // If the body's data parses as NotPrimaryLine, the result is an AttRequestErrorException
        // carrying the primary holder's number. A missing body, or data of any other kind, gives a
        // RepositoryException built from the response.
        return errorResponse != null && errorResponse.getData() instanceof ErrorResponseData.NotPrimaryLine
                ? new AttRequestErrorException(((ErrorResponseData.NotPrimaryLine) errorResponse.getData())
                .getPrimaryAccountHolderNumber()) : new RepositoryException(response);
    }
}
