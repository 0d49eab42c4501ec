package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GetDhcpCollisionsResponse;
import com.fenlazo.ring.gateway.model.GetModeStateByAdmin;
import com.fenlazo.ring.gateway.model.GetUserConfiguration;
import com.fenlazo.ring.gateway.model.GroupRouterInfo;
import com.fenlazo.ring.gateway.model.PostUserActions;
import com.fenlazo.ring.gateway.model.PostUserConfiguration;
import com.fenlazo.ring.gateway.model.PostUserConfigurationCancel;
import com.fenlazo.ring.gateway.model.RouterProtection;
import com.fenlazo.ring.gateway.model.RouterSettings;
import com.fenlazo.ring.gateway.model.RouterSettings1;
import com.fenlazo.ring.gateway.model.RouterSettingsRequest;
import com.fenlazo.ring.gateway.model.RouterSettingsRequest1;
import com.fenlazo.ring.gateway.model.SetModeStateByAdmin;
import com.fenlazo.ring.gateway.model.TamUserConfiguration;
import com.fenlazo.ring.gateway.model.TamUserConfigurationMode;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RoutersApi {
  /**
   * Cancels a TAM user configuration change of a group
   * 
   * @param groupId groupId
   * @param accessToken accessToken
   * @param postUserConfigurationCancel cancel request
   * @param clientAgent client agent
   * @param llCorrelationId Correlation Id
   */
  @POST("v3/groups/{groupId}/tam/userConfiguration/cancel")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Void> cancelTamConfigurationChange(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body PostUserConfigurationCancel postUserConfigurationCancel, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a router settings change request for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param routerSettingsRequest routerSettingsRequest object
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/groups/{groupId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createRouterSettingsChange(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body RouterSettingsRequest routerSettingsRequest, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a router settings change request for a group, using the v3 request model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param routerSettingsRequest1 routerSettingsRequest object
     * @param llCorrelationId Correlation Id
     */
    @POST("v3/groups/{groupId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createRouterSettingsChangeV3(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body RouterSettingsRequest1 routerSettingsRequest1, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a TAM user configuration for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param xTamUserConfigurationMode tamUserConfigurationMode object
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/groups/{groupId}/tam/userConfiguration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createUserTamConfiguration(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body TamUserConfigurationMode xTamUserConfigurationMode, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a TAM user configuration for a group, using the v3 request model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param postUserConfiguration user configuration
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @POST("v3/groups/{groupId}/tam/userConfiguration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createUserTamConfigurationV3(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body PostUserConfiguration postUserConfiguration, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Deletes the router settings change requests of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @DELETE("v2/groups/{groupId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> deleteRouterSettingsChange(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the DHCP collisions of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/groups/{groupId}/dhcp/collision")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<List<GetDhcpCollisionsResponse>> getDhcpCollision(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns information about the router assigned to a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @GET("v2/groups/{groupId}/router/info")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<GroupRouterInfo> getRouterInfo(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

  /**
     * Returns the current router protection settings assigned to a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/groups/{groupId}/router/protection")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterProtection> getRouterProtectionSettings(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/groups/{groupId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterSettings> getRouterSettings(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a group, in the v3 model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v3/groups/{groupId}/router/settings")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<RouterSettings1> getRouterSettingsV3(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Retrieves the troubleshooting modes that have been set by the admin
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/groups/{groupId}/router/troubleshootingMode")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<List<GetModeStateByAdmin>> getTroubleshootingModeByAdmin(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Retrieves the TAM user configuration of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @GET("v2/groups/{groupId}/tam/userConfiguration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<TamUserConfiguration> getUserTamConfiguration(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the TAM user configurations of a group, in the v3 model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @GET("v3/groups/{groupId}/tam/userConfiguration")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<List<GetUserConfiguration>> getUserTamConfigurationV3(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("Client-Agent") String clientAgent, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Posts user actions for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param postUserActions user actions
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/groups/{groupId}/userActions")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> postUserActions(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body PostUserActions postUserActions, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Sets the troubleshooting mode of a group on behalf of the admin
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param setModeStateByAdmin mode state
     * @param llCorrelationId Correlation Id
     */
    @POST("v2/groups/{groupId}/router/troubleshootingMode")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> setTroubleshootingModeByAdmin(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body SetModeStateByAdmin setModeStateByAdmin, @Header("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates the router protection settings of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param routerProtection router protection settings
     * @param llCorrelationId Correlation Id
     */
    @PUT("v2/groups/{groupId}/router/protection")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateRouterProtectionSettings(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body RouterProtection routerProtection, @Header("LL-Correlation-Id") String llCorrelationId);
}
