/*
 * Declares Retrofit endpoints for a device's carrier usage controls, keyed by udid. They read and
 * replace call block preferences, and list, add, change and remove controlled contacts. The three
 * contact writes share one path and differ only by HTTP method and body type. Of the writes, only
 * the PATCH answers with the changed contact.
 */
package com.dallenia.safepath.family.core.data.remote

import com.dallenia.safepath.family.core.data.model.callandtext.CallBlockPreferences
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactIdentifier
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsModifyContact

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsageControlsApi {

    @GET("api/carrier/usagecontrol/callblockpreference/{udid}")
    fun getCallBlockPreferences(@Path("udid") udid: String): Single<Response<CallBlockPreferences>>

    @PUT("api/carrier/usagecontrol/callblockpreference/{udid}")
    fun updateCallBlockPreferences(
        @Path("udid") udid: String,
        @Body callBlockPreferences: CallBlockPreferences,
    ): Single<Response<Void>>

    @GET("api/carrier/usagecontrol/contact/{udid}")
    fun getUsageControlsContacts(@Path("udid") udid: String): Single<Response<List<UsageControlsContact>>>

    /**
     * Sends only the contact's identifier and gets no body back, so an updated contact list needs
     * a separate read.
     */
    @HTTP(method = "POST", path = "api/carrier/usagecontrol/contact/{udid}", hasBody = true)
    fun addUsageControlsContact(
        @Path("udid") udid: String,
        @Body request: UsageControlsContactIdentifier,
    ): Single<Response<Void>>

    @HTTP(method = "PATCH", path = "api/carrier/usagecontrol/contact/{udid}", hasBody = true)
    fun patchUsageControlsContact(
        @Path("udid") udid: String,
        @Body request: UsageControlsModifyContact,
    ): Single<Response<UsageControlsContact>>

    @HTTP(method = "DELETE", path = "api/carrier/usagecontrol/contact/{udid}", hasBody = true)
    fun deleteUsageControlsContact(
        @Path("udid") udid: String,
        @Body request: UsageControlsContactIdentifier,
    ): Single<Response<Void>>
}
