package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AddManagedDeviceRequest;
import com.fenlazo.ring.gateway.model.AddManagedDeviceResponse;
import com.fenlazo.ring.gateway.model.AppList;
import com.fenlazo.ring.gateway.model.AssignDevicesToFolderRequest;
import com.fenlazo.ring.gateway.model.DeviceCapabilities;
import com.fenlazo.ring.gateway.model.DeviceDetailsRequest;
import com.fenlazo.ring.gateway.model.DeviceInfo;
import com.fenlazo.ring.gateway.model.DeviceParameters;
import com.fenlazo.ring.gateway.model.InstalledApp;
import com.fenlazo.ring.gateway.model.LogicalDevice;
import com.fenlazo.ring.gateway.model.LogicalDeviceFieldsCreate;
import com.fenlazo.ring.gateway.model.ManagedDevice;
import com.fenlazo.ring.gateway.model.ManagedDevicesByUsers;
import com.fenlazo.ring.gateway.model.NetworkDeviceFields;
import com.fenlazo.ring.gateway.model.PairDeviceResponse;
import com.fenlazo.ring.gateway.model.PairLogicalDeviceRequest;
import com.fenlazo.ring.gateway.model.PairLogicalDeviceResponse;
import com.fenlazo.ring.gateway.model.PairingCodeInfo;
import com.fenlazo.ring.gateway.model.UpdateDeviceFieldsRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * APIs for device related actions
 *
 */
public interface DevicesApi {

    /**
     * Add device to group
     * A response of 200 means the device has been added or reactivated successfully.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param request Add managed device request
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v1/devices/{groupId}/{userId}")
    Observable<AddManagedDeviceResponse> addManagedDevice(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Body AddManagedDeviceRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * This action enables clients to assign devices to the given folder for the group to which that folder belongs.
     * In order to make this assignment;
     * Devices must all belong to the same group as the folder.
     * The logged in user must belong to that same group.
     * @param folderId Folder identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to AssignDevicesToFolderRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/folders/{folderId}/deviceAssignments")
    Observable<Void> assignDevicesToFolder(@Path("folderId") String folderId, @Header("accessToken") String accessToken, @Body AssignDevicesToFolderRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * This action enables clients to assign devices to the given folder for the group to which that folder belongs.
     * In order to make this assignment;
     * Devices must all belong to the same group as the folder.
     * The logged in user must belong to that same group.
     * @param folderId Folder identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to AssignDevicesToFolderRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/folders/{folderId}/deviceAssignments")
    Observable<Void> assignDevicesToFolderViaPut(@Path("folderId") String folderId, @Header("accessToken") String accessToken, @Body AssignDevicesToFolderRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Create a device that is not associated with a managed device for the given folder and set its attributes. A folder (as opposed to a group) can only have devices of type LAN, WAN, or BLE.
     * @param folderId Folder identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to LogicalDeviceFieldsCreate data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/folders/{folderId}/devices")
    Observable<LogicalDevice> createDeviceInFolder(@Path("folderId") String folderId, @Header("accessToken") String accessToken, @Body LogicalDeviceFieldsCreate request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Deactivate a device
     * A response of 200 means the device has been deactivated successfully.
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param deviceId Device ID <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @DELETE("v1/devices/{groupId}/{userId}/{deviceId}")
    @Headers({"Content-Type:application/json"})
    Observable<Void> deactivateManagedDevice(@Path("groupId") String groupId, @Path("userId") String userId, @Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Report more device details.
     * @param deviceId Device identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to DeviceDetailsRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/devices/{deviceId}/report")
    Observable<Void> deviceReport(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Body DeviceDetailsRequest request, @Header("LL-Correlation-Id") String correlationId);
    /**
     * Get a list of apps installed on a device.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/devices/{groupId}/{userId}/apps")
    @Headers({"Content-Type:application/json"})
    Observable<List<InstalledApp>> getAppsForUser(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * List properties of a device and its associated managed device.
     * @param deviceId Device identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v2/devices/{deviceId}")
    @Headers({"Content-Type:application/json"})
    Observable<LogicalDevice> getDevice(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Get any active pairing code that was created by an agent on this device.
     * @param accessToken Access token <b>required</b>
     * @param deviceId Device ID <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v2/devices/{deviceId}/pairingCode")
    @Headers({"Content-Type:application/json"})
    Observable<PairingCodeInfo> getDevicePairingCode(@Header("accessToken") String accessToken, @Path("deviceId") String deviceId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Get devices for group
     * A response of 200 means all users of this group along with their devices and the devices' pairing statuses. A successful response will not be returned if the primary user has not yet been initialized (devices are collected)
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/devices/{groupId}")
    @Headers({"Content-Type:application/json"})
    Observable<ManagedDevicesByUsers> getGroupManagedDevices(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Get a specific device
     * A response of 200 means the code was successfully retrieved.
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param deviceId Device ID <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/devices/{groupId}/{userId}/{deviceId}")
    @Headers({"Content-Type:application/json"})
    Observable<ManagedDevice> getManagedDevice(@Path("groupId") String groupId, @Path("userId") String userId, @Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Get devices for user
     * A response of 200 means all devices for this user/group and their pairing statuses. If isPrimary is true, then a successful response will not be returned if the primary user has not yet been initialized (devices are collected)
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     * @param isPrimary Optional: filter by primary user device
     */
    @GET("v1/devices/{groupId}/{userId}")
    @Headers({"Content-Type:application/json"})
    Observable<List<ManagedDevice>> getManagedDevices(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent, @Query("isPrimary") Boolean isPrimary);
    /**
     * Get the pairing code for the input. An existing code will be returned if still valid. If one does not exist, then a device_id can be used to generate a new pairing code
     * A response of 200 means the code was successfully retrieved.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param deviceId Device ID <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/devices/{groupId}/{userId}/{deviceId}/pairingCode")
    @Headers({"Content-Type:application/json"})
    Observable<PairingCodeInfo> getPairingCode(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Path("deviceId") String deviceId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Override MDM device info.
     * @param deviceId Device id of the MDM device for which to update the device info <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to DeviceInfo data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/devices/{deviceId}/overrideDeviceInfo")
    Observable<Void> overrideDeviceInfo(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Body DeviceInfo request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * This action moves an already existing managed device belonging to a group to the pending state.
     * A pending managed device is one initiated on behalf of a device.
     * A logical device does not have a managed device yet (until a user is specified).
     * The result is that the specified device is now initiated on behalf of a specified user.
     * This behaves similarly to the previous workflow in which a user was created on behalf of a specified device.
     * @param accessToken Access token <b>required</b>
     * @param deviceId Device identifier <b>required</b>
     * @param request Corresponds to PairLogicalDeviceRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     * @param acceptLanguage Preferred Client Locale
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/devices/{deviceId}/pair")
    Observable<PairDeviceResponse> pairDevice(@Header("accessToken") String accessToken, @Path("deviceId") String deviceId, @Body PairLogicalDeviceRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent, @Header("Accept-Language") String acceptLanguage);
    /**
     * A device associated with a user moves to the pending state, cannot be paired with another user
     * A device returned with a 201 response will have PENDING status. A valid MAC Address should be set before the device is allowed to reach an ACTIVE status
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param deviceId Device ID <b>required</b>
     * @param request Request body
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     * @param acceptLanguage Preferred Client Locale
     */
    @Headers({"Content-Type:application/json"})
    @POST("v1/devices/{groupId}/{userId}/{deviceId}/pair")
    Observable<PairLogicalDeviceResponse> pairManagedDevice(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Path("deviceId") String deviceId, @Body PairLogicalDeviceRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent, @Header("Accept-Language") String acceptLanguage);
    /**
     * Retrigger the refresh of the apps on a device
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifier <b>required</b>
     * @param userId User identifier <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v1/devices/{groupId}/{userId}/apps/refresh")
    Observable<Void> refreshApps(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Delete a device and its associated managed device (if any). A device can only be removed if it does not have a managed device or if it has a pending managed device.
     * @param deviceId Device identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @DELETE("v2/devices/{deviceId}")
    @Headers({"Content-Type:application/json"})
    Observable<Void> removeDevice(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Request from the SDK to report mac address and other device information. This will be used in subsequent API requests to track device identity and state.
     * @param deviceId Device identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to DeviceParameters data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/devices/{deviceId}/reportDeviceParameters")
    Observable<Void> reportDeviceParameters(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Body DeviceParameters request, @Header("LL-Correlation-Id") String correlationId);
    /**
     * Update a logical device and its associated managed device (if any)
     * All fields of logical device can be updated if a logical device and a managed device are paired. If the device is unpaired, then only the category can be updated, and the device must not have a pending/active MD
     * @param deviceId Device identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to UpdateDeviceFieldsRequest data type
     * @param correlationId  Correlation identifier
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/devices/{deviceId}")
    Observable<LogicalDevice> setDeviceFields(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Body UpdateDeviceFieldsRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * @param deviceId Device id <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param networkInfo Contains device networking info
     * @param correlationId LL_Correlation_Id
     * (optional)
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/devices/{deviceId}/networkInfo")
    Observable<Void> setNetworkInfo(@Path("deviceId") String deviceId, @Header("accessToken") String accessToken, @Body NetworkDeviceFields networkInfo, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * A device moves from the active or pending state to the unpaired state and cannot be paired with another managed device
     * @param accessToken Access token <b>required</b>
     * @param deviceId Device identifier <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param acceptLanguage Preferred Client Locale
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/devices/{deviceId}/unpair")
    Observable<Void> unpairDevice(@Header("accessToken") String accessToken, @Path("deviceId") String deviceId, @Header("LL-Correlation-Id") String correlationId, @Header("Accept-Language") String acceptLanguage);
    /**
     * update apps installed on a device
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param deviceId Device ID <b>required</b>
     * @param appList List of one or more apps to update
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v1/devices/{groupId}/{userId}/{deviceId}/apps")
    Observable<Void> updateDeviceApps(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Path("deviceId") String deviceId, @Body AppList appList, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * @param accessToken Access token <b>required</b>
     * @param deviceId Device id <b>required</b>
     * @param capabilities Some capabilities caller would like to report
     * @param correlationId LL_Correlation_Id
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v1/devices/{deviceId}/capabilities")
    Observable<Void> updateDeviceCapabilities(@Header("accessToken") String accessToken, @Path("deviceId") String deviceId, @Body DeviceCapabilities capabilities, @Header("LL-Correlation-Id") String correlationId);

}
