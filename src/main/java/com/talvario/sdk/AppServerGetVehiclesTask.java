/*
 * Fetches the vehicle list from the app server with a request that carries no body object. On a
 * reply it replaces the vehicles held in the VehicleDb with the list from the response and reports
 * success.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.Vehicles;
import com.google.gson.reflect.TypeToken;

class AppServerGetVehiclesTask extends AppServerTask<Void, Vehicles> {

    private static final String TAG = "AppServerGetVehiclesTask";

    private final VehicleDb vehicleDb;

    public AppServerGetVehiclesTask(Context context) {
        super(context, null, null, new TypeToken<Vehicles>() {
        }.getType(), TAG);

        // The database handle is looked up once here, so handleResult can write to it later
        // without needing a context.
        vehicleDb = VehicleDb.get(context);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/get_vehicles_v2";
    }

    @Override
    public NetworkResultStatus handleResult(Vehicles vehicles) {
        CLog.v(TAG, "handleResult " + vehicles);

        // The list from the response wrapper is handed to the database as is.
        vehicleDb.setVehicles(vehicles.vehicles);

        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.v(TAG, "handleNetworkError");
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
