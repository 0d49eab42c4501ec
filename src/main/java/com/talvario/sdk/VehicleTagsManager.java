package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.TagsLinkStateRequest;
import com.talvario.sdk.types.TagsLinkStateResponse;
import com.talvario.sdk.types.UpsertVehicleResponse;
import com.talvario.sdk.types.Vehicle;
import com.talvario.sdk.types.VehicleLocations;
import com.talvario.sdk.types.VehicleTagLinkingListener;
import com.talvario.sdk.types.Vehicles;

import io.reactivex.Observer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Public entry point for linking tags and for the deprecated vehicle calls. Linking is delegated
 * to a linker that is created lazily; the cached and server data go through VehicleDb.
 */
public class VehicleTagsManager extends AbstractManager {

    /**
     * This initializer runs after super(model) returns, so it uses the appContext left by the
     * superclass constructor.
     */
    private final VehicleDb vehicleDb = VehicleDb.get(appContext);
    private VehicleTagLinker linker;

    public VehicleTagsManager(Model model) {
        super(model);
    }

    /**
     * Synchronized so that concurrent callers share one linker and never create two.
     */
    private synchronized VehicleTagLinker getLinker() {
        if(linker == null) {
            linker = new VehicleTagLinker(getModel().getContext());
        }
        return linker;
    }

    /**
     * Starts linking a tag to the vehicle with the given short id.
     * Events are reported to the listener.
     *
     * @param listener for receiving the linking events.
     * @param shortVehicleId   short ID of the vehicle to link the tag with.
     */
    public void beginLinkingTag(@NonNull VehicleTagLinkingListener listener, @NonNull Long shortVehicleId, String vehicleMac) {
        getLinker().beginLinkingTag(listener, shortVehicleId, vehicleMac);
    }

    public void beginLinkingTag(@NonNull VehicleTagLinkingListener listener, @NonNull Vehicle shortVehicle) {
        getLinker().beginLinkingTag(listener, shortVehicle, null);
    }

    /**
     * As {@link #beginLinkingTag(VehicleTagLinkingListener, Long, String)} without a tag address.
     */
    public void beginLinkingTag(@NonNull VehicleTagLinkingListener listener, @NonNull Long shortVehicleId) {
        getLinker().beginLinkingTag(listener, shortVehicleId);
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        CLog.v("VehicleTagsManager", "onStop");
    }


    /**
     * Confirms the tag found while linking.
     */
    public void confirmLinkingTag() {
        getLinker().confirmLinkingTag();
    }

    /**
     * Stops linking the tag.
     */
    public void finishLinkingTag() {
        getLinker().finishLinkingTag();
    }

    /**
     * @param indicateActive
     * @param indicateScan
     */
    public void indicateLinkingTag(boolean indicateActive, boolean indicateScan) {
        getLinker().indicateLinkingTag(indicateActive, indicateScan);
    }

    @Deprecated
    public void getTagsLinkState(final TagsLinkStateRequest tagsLinkStateRequest,
            final QueuedNetworkCallback<TagsLinkStateResponse> callback) {

        vehicleDb.getTagLinkState(
                tagsLinkStateRequest,
                new BusResponseObserver<>(
                        "GetTagsLinkStateTask",
                        new TagsLinkStateResponse(),
                        callback
                )
        );
    }

    @Deprecated
    public void loadLinkedVehicles() {
        loadLinkedVehicles(null);
    }

    /**
     * Loads the cached vehicles, posts them on the bus and passes them to the callback.
     */
    @Deprecated
    public void loadLinkedVehicles(final Callback<Vehicles> callback) {
        checkMainThreadAndBusRegistered();
        vehicleDb.getCachedVehicles(new OnNextObserver<List<Vehicle>>() {
            @Override
            public void onNext(List<Vehicle> vehicles) {
                final Vehicles result = new Vehicles(vehicles);
                BusProvider.getInstance().post(result);
                postCallback(callback, result);
            }
        });
    }

    /**
     * Fetches the vehicle locations from the server.
     *
     * @param callback The callback to be called on completion.
     */
    @Deprecated
    public void pullVehicleLocations(Delay delay, QueuedNetworkCallback<VehicleLocations> callback) {
        checkMainThreadAndBusRegistered();
        vehicleDb.getVehicleLocations(
                new BusResponseObserver<>(
                        "GetVehicleLocationsTask",
                        new VehicleLocations(),
                        callback
                )
        );
    }


    /**
     * Fetch updated vehicle list from the server.
     *
     * @param callback The callback to be called on completion.
     */
    @Deprecated
    public void pullVehicles(Delay delay, final QueuedNetworkCallback<Vehicles> callback) {
        CLog.v("VehicleTagsManager", "pullVehicles");
        checkMainThreadAndBusRegistered();
        vehicleDb.getVehicles(
                new BusResponseObserver<>(
                        "GetVehiclesTask",
                        new Vehicles(),
                        callback
                )
        );
    }

    /***
     * Update the vehicle if shortVehicleId is set, otherwise create a new vehicle.
     * The result is posted on the bus.
     *
     * @param vehicle
     */
    @Deprecated
    public void upsertVehicle(Vehicle vehicle) {
        CLog.v("VehicleTagsManager", "upsertVehicle " + vehicle);

        vehicleDb.putVehicle(
                vehicle,
                new OnNextObserver<Vehicles>() {
                    @Override
                    public void onNext(Vehicles vehicles) {
                        // Success is always reported to the bus as HTTP 200, whatever code the
                        // server actually sent.
                        AppServerResponse response = new UpsertVehicleResponse(vehicles.vehicles);
                        response.isSuccess = true;
                        response.httpCode = 200;
                        BusProvider.getInstance().post(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An IOException gets httpCode -1. Any error other than
                        // AppServerResponseException or IOException is posted with the response's
                        // default fields.
                        AppServerResponse failureResponse = new UpsertVehicleResponse(null);
                        if(e instanceof AppServerResponseException) {
                            failureResponse.httpCode = ((AppServerResponseException)e).httpCode;
                            failureResponse.errorResult = ((AppServerResponseException)e);
                            failureResponse.isSuccess = false;
                        } else if( e instanceof IOException) {
                            failureResponse.httpCode = -1;
                        }
                        BusProvider.getInstance().post(failureResponse);
                    }
                });
    }

    @Deprecated
    public void searchVehicles(Map<String, String> queryParams, @NonNull Observer<Vehicles> to) {
        vehicleDb.searchVehicles(queryParams, to);
    }
}
