/*
 * Retrofit declarations for creating, updating and deleting geofences (safe zones), and for
 * uploading a batch of geofence events for one device.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.Response;

public interface AccountApi2 {

    @POST("api/safezone")
    Single<Response<List<Geofence>>> createGeofence(@Body Geofence geofence);

    /**
     * Deletion is a POST with the id in the path. Like creation, it answers with a list of
     * geofences rather than an empty body.
     */
    @POST("api/safezone/delete/{geofenceId}")
    Single<Response<List<Geofence>>> deleteGeofence(@Path("geofenceId") String geofence);

    @PUT("api/safezone")
    Single<Response<Geofence>> updateGeofence(@Body Geofence geofence);

    @POST("api/geofencing/{udid}/event/create")
    Single<Response<Void>> createGeofenceEvents(@Path("udid") String deviceUdid, @Body List<GeofenceEvent> events);
}
