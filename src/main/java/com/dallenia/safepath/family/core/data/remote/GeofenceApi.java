package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

/**
 * Endpoints for safe zones; both calls answer with the geofences that remain.
 */
public interface GeofenceApi {

    @POST("api/geofence")
    Single<Response<List<Geofence>>> saveGeofence(@Body Geofence geofence);

    @DELETE("api/geofence/{id}")
    Single<Response<List<Geofence>>> deleteGeofence(@Path("id") String id);
}
