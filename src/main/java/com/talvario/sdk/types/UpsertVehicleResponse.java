package com.talvario.sdk.types;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Posted on the bus when the user's vehicles were fetched (or not, then without vehicles).
 */
public class UpsertVehicleResponse extends AppServerResponse {
    @Nullable
    public final List<Vehicle> vehicles;

    public UpsertVehicleResponse(@Nullable List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }
}
