/*
 * Retrofit declarations for creating, fetching, updating and exporting an account and for deleting
 * its data or subscription. Each call returns a Single of Response, so a non-2xx status arrives as
 * a Response to inspect rather than as an error.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountDto;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface AccountApi {

    @DELETE("api/account/data")
    Single<Response<Void>> deleteAccountData();

    @GET("api/account/{id}")
    Single<Response<Account>> getAccount(@Path("id") String accountId);

    @GET("api/account/export")
    Single<Response<ResponseBody>> exportAccount();

    /**
     * The body is sent unchanged, so the caller builds the patch payload and sets its media type.
     */
    @PATCH("api/account/{accountId}")
    Single<Response<Account>> updateAccount(@Path("accountId") String accountId,
                                 @Body RequestBody body);

    @DELETE("api/account/subscription")
    Single<Response<Void>> deleteSubscription();

    @POST("api/account")
    Single<Response<Void>> createAccount(@Body AccountDto account);
}
