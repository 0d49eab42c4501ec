package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.DhcpCollision;
import com.fenlazo.ring.gateway.model.GetModeStateByBox;
import com.fenlazo.ring.gateway.model.GetTamConfiguration;
import com.fenlazo.ring.gateway.model.GetTamUserConfiguration;
import com.fenlazo.ring.gateway.model.InlineResponse200;
import com.fenlazo.ring.gateway.model.InlineResponse2001;
import com.fenlazo.ring.gateway.model.PairRequest;
import com.fenlazo.ring.gateway.model.PairResponse;
import com.fenlazo.ring.gateway.model.PutState;
import com.fenlazo.ring.gateway.model.RouterInfo;
import com.fenlazo.ring.gateway.model.RouterInfoBase;
import com.fenlazo.ring.gateway.model.RouterProtection;
import com.fenlazo.ring.gateway.model.RouterSettings;
import com.fenlazo.ring.gateway.model.RouterSettings1;
import com.fenlazo.ring.gateway.model.RouterSettingsUpdate;
import com.fenlazo.ring.gateway.model.RouterSettingsUpdate1;
import com.fenlazo.ring.gateway.model.Scout;
import com.fenlazo.ring.gateway.model.Scout1;
import com.fenlazo.ring.gateway.model.ScoutActions;
import com.fenlazo.ring.gateway.model.ScoutConfiguration;
import com.fenlazo.ring.gateway.model.ScoutState1;
import com.fenlazo.ring.gateway.model.SetModeStateByBox;
import com.fenlazo.ring.gateway.model.TamConfiguration;
import com.fenlazo.ring.gateway.model.TamConfiguration1;
import com.fenlazo.ring.gateway.model.TamUserConfigurationState;
import com.fenlazo.ring.gateway.model.TokenResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScoutApi {
    /**
     * Creates a list of DHCP collisions from a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param dhcpCollision DHCP collisions
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/scout/{scoutId}/dhcp/collision")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createScoutDhcpCollision(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body List<DhcpCollision> dhcpCollision, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a scout pairing token for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @POST("v2/groups/{groupId}/scoutPairing")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<TokenResponse> createScoutPairingToken(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Creates the TAM configuration of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param tamConfiguration tamConfiguration object
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/scout/{scoutId}/tam/configuration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createTamConfiguration(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body TamConfiguration tamConfiguration, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates the TAM configuration of a scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param xTamConfiguration tamConfiguration object
     * @param llCorrelationId Correlation Id
     */
    @POST("v3/scout/{scoutId}/tam/configuration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createTamConfigurationV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body TamConfiguration1 xTamConfiguration, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Deletes the state of a group's TAM user configuration
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @DELETE("v2/groups/{groupId}/tam/userConfiguration/state")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> deleteGroupUserTamConfigurationState(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Retrieves information about a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @GET("v2/scout/{scoutId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Scout> getScout(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Gets a scout&#39;s configuration
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @GET("v2/scout/{scoutId}/configuration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<ScoutConfiguration> getScoutConfiguration(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Returns the network devices of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @GET("v2/scout/{scoutId}/networkDevices")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<InlineResponse200> getScoutNetworkDevices(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Returns actions the scout needs to execute
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v3/scout/{scoutId}/scoutActions")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<ScoutActions> getScoutRequiredActions(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns information about the router assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/router/info")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterInfo> getScoutRouterInfo(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current router protection settings assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/router/protection")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterProtection> getScoutRouterProtectionSettings(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterSettings> getScoutRouterSettings(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a scout, in the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v3/scout/{scoutId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterSettings1> getScoutRouterSettingsV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Gets the TAM user configuration by scout id.
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/tam/userConfiguration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<GetTamUserConfiguration> getScoutTamConfiguration(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current state of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/state")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<ScoutState1> getState(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current TAM configuration assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/tam/configuration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<InlineResponse2001> getTamConfiguration(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current TAM configuration assigned to a scout, in the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v3/scout/{scoutId}/tam/configuration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<GetTamConfiguration> getTamConfigurationV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * GET the Timezone Data File
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param timezone timezone
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     * @param ifNoneMatch If-None-Match
     */
    @GET("v2/scout/{scoutId}/tzdata")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<File> getTimezoneData(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Query("timezone") String timezone, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent, @Header("If-None-Match") String ifNoneMatch);

    /**
     * Retrieves the troubleshooting mode of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/scout/{scoutId}/router/troubleshootingMode")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<GetModeStateByBox> getTroubleshootingModeByBox(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Overrides the current routerSettings of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate router settings update
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/scout/{scoutId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> overrideScoutRouterSettings(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body RouterSettingsUpdate routerSettingsUpdate, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Overrides the current routerSettings of a scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate1 router settings update
     * @param llCorrelationId Correlation Id
     */
    @POST("v3/scout/{scoutId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> overrideScoutRouterSettingsV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body RouterSettingsUpdate1 routerSettingsUpdate1, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Pairs a scout
     * 
     * @param pairRequest pairRequest
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @POST("v2/auth/scoutActivation")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<PairResponse> pairScout(@Body PairRequest pairRequest, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Removes security events
     * 
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @DELETE("v2/scout/securityEvents")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> removeSecurityEvents(@Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Reports that the router of a scout is alive
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @PUT("v2/scout/{scoutId}/router/alive")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> scoutRouterAlive(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Sets the troubleshooting mode of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param setModeStateByBox mode state
     * @param llCorrelationId Correlation Id
     */
    @PUT("v2/scout/{scoutId}/router/troubleshootingMode")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> setTroubleshootingModeByBox(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body SetModeStateByBox setModeStateByBox, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates a Scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param scout scout object
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @PUT("v2/scout/{scoutId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateScout(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body Scout scout, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Updates the information for the router of the scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerInfoBase router information
     * @param llCorrelationId Correlation Id
     */
    @PUT("v2/scout/{scoutId}/router/info")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateScoutRouterInfo(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body RouterInfoBase routerInfoBase, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates the current routerSettings of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate router settings update
     * @param llCorrelationId Correlation Id
     */
    @PUT("v2/scout/{scoutId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateScoutRouterSettings(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body RouterSettingsUpdate routerSettingsUpdate, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates the current routerSettings of a scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate1 router settings update
     * @param llCorrelationId Correlation Id
     */
    @PUT("v3/scout/{scoutId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateScoutRouterSettingsV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body RouterSettingsUpdate1 routerSettingsUpdate1, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates a Scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param xScout scout object
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @PUT("v3/scout/{scoutId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateScoutV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body Scout1 xScout, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Update state of user TAM configuration
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param tamUserConfigurationState configuration state
     * @param llCorrelationId Correlation Id
     */
    @PUT("v2/scout/{scoutId}/tam/userConfiguration/state")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateUserTamConfigurationState(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body TamUserConfigurationState tamUserConfigurationState, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Update state of user TAM configuration, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param putState configuration state
     * @param llCorrelationId Correlation Id
     */
    @PUT("v3/scout/{scoutId}/tam/userConfiguration/state")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateUserTamConfigurationStateV3(@Path("scoutId") String scoutId, @Header("scoutToken") String scoutToken, @Body PutState putState, @Header("LL-Correlation-Id") String llCorrelationId);
}
