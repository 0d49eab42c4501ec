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
import retrofit2.x0;

/**
 * Each call emits the full Retrofit response, so callers must check the HTTP status themselves.
 */
public interface AccountApi {

    @DELETE("api/account/data")
    y<x0<Void>> deleteAccountData();

    @GET("api/account/{id}")
    y<x0<Account>> getAccount(@Path("id") String accountId);

    @GET("api/account/export")
    y<x0<ResponseBody>> exportAccount();

    /**
     * The body is sent as given; the caller builds the patch payload.
     */
    @PATCH("api/account/{accountId}")
    y<x0<Account>> updateAccount(@Path("accountId") String accountId,
                                 @Body RequestBody body);

    @DELETE("api/account/subscription")
    y<x0<Void>> deleteSubscription();

    @POST("api/account")
    y<x0<Void>> createAccount(@Body AccountDto account);
}
