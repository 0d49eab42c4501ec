/*
 * Declares Retrofit endpoints for scheduled alerts: create, read, update and delete by string id,
 * a listing by profile id, and a switch for an alert's alarm. Write calls return Response<Void>,
 * so their success shows only through the status code.
 */
package com.dallenia.safepath.family.core.data.remote

import com.dallenia.safepath.family.core.data.model.ScheduledAlert

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ScheduledAlertApi {
    @PUT("api/scheduledalert/{id}")
    fun updateScheduledAlert(
        @Path("id") id: String,
        @Body scheduledAlert: ScheduledAlert,
    ): Single<Response<Void>>

    @POST("api/scheduledalert")
    fun createScheduledAlert(@Body scheduledAlert: ScheduledAlert): Single<Response<Void>>

    @DELETE("api/scheduledalert/{id}")
    fun deleteScheduledAlert(@Path("id") id: String): Single<Response<Void>>

    @GET("api/scheduledalert/{id}")
    fun get(@Path("id") id: String): Single<Response<ScheduledAlert>>

    /**
     * Unlike the other calls, this id is a numeric Long, not a string alert id.
     */
    @GET("api/scheduledalert/profile/{id}")
    fun getScheduledAlertsForProfile(@Path("id") id: Long): Single<Response<List<ScheduledAlert>>>

    /**
     * The flag goes into the path, so true and false reach different URLs.
     */
    @PUT("api/scheduledalert/{id}/alarm/enabled/{enabled}")
    fun setAlarmEnabled(
        @Path("id") id: String,
        @Path("enabled") enabled: Boolean,
    ): Single<Response<Void>>
}
