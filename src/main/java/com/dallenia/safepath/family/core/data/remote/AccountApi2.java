package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.x0;

/**
 * Create and delete return the full geofence list after the change; update returns only the single
 * geofence.
 */
public interface AccountApi2 {

    @POST("api/safezone")
    y<x0<List<Geofence>>> createGeofence(@Body Geofence geofence);

    /**
     * Deletion goes through POST with the id in the path.
     */
    @POST("api/safezone/delete/{geofenceId}")
    y<x0<List<Geofence>>> deleteGeofence(@Path("geofenceId") String geofence);

    @PUT("api/safezone")
    y<x0<Geofence>> updateGeofence(@Body Geofence geofence);

    @POST("api/geofencing/{udid}/event/create")
    y<x0<Void>> createGeofenceEvents(@Path("udid") String deviceUdid, @Body List<GeofenceEvent> events);
}
