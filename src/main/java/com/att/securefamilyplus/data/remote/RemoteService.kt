/*
 * Declares the Retrofit account endpoints, each returning an RxJava Single that performs the HTTP
 * call only when subscribed. Most wrap the result in Response, so callers get non-2xx statuses as
 * values and read the body or error body themselves.
 */
package com.att.securefamilyplus.data.remote

import com.att.securefamilyplus.data.model.IsPrimaryAccountData
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface RemoteService {
    @POST("external/api/account")
    fun createAccount(): Single<Response<AuthenticationResult>>

    /**
     * Same POST and path as createAccount; only the method name differs.
     */
    @POST("external/api/account")
    fun getToken(): Single<Response<AuthenticationResult>>

    @DELETE("external/api/account")
    fun deleteAccount(): Single<Response<Void>>

    @DELETE("external/api/account/data")
    fun deleteAccountData(): Single<Response<Void>>

    @GET("external/api/account/{id}")
    fun getAccount(@retrofit2.http.Path("id") accountId: String?): Single<Response<Account>>

    @POST("api/account/subscription")
    fun addSubscription(): Single<Response<Void>>

    /**
     * Returns the bare list, so an HTTP error status arrives as an error signal rather than as a
     * Response.
     */
    @GET("external/api/account/subscribers")
    fun getSubscribers(): Single<List<String>>

    @GET("external/api/account/primaryAccountHolderNumber")
    fun getPrimaryAccountHolderNumber(): Single<Response<IsPrimaryAccountData>>
}
