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

import io.reactivex.t;

import java.util.List;

import n.k0.a;
import n.k0.b;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.n_2;
import n.k0.q;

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
  @m_2("v3/groups/{groupId}/tam/userConfiguration/cancel")
  @j_2({
    "Content-Type:application/json"
  })
  t<Void> cancelTamConfigurationChange(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a PostUserConfigurationCancel postUserConfigurationCancel, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a router settings change request for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param routerSettingsRequest routerSettingsRequest object
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/groups/{groupId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createRouterSettingsChange(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a RouterSettingsRequest routerSettingsRequest, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a router settings change request for a group, using the v3 request model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param routerSettingsRequest1 routerSettingsRequest object
     * @param llCorrelationId Correlation Id
     */
    @m_2("v3/groups/{groupId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createRouterSettingsChangeV3(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a RouterSettingsRequest1 routerSettingsRequest1, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a TAM user configuration for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param xTamUserConfigurationMode tamUserConfigurationMode object
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/groups/{groupId}/tam/userConfiguration")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createUserTamConfiguration(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a TamUserConfigurationMode xTamUserConfigurationMode, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a TAM user configuration for a group, using the v3 request model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param postUserConfiguration user configuration
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @m_2("v3/groups/{groupId}/tam/userConfiguration")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createUserTamConfigurationV3(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a PostUserConfiguration postUserConfiguration, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Deletes the router settings change requests of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @b("v2/groups/{groupId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> deleteRouterSettingsChange(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the DHCP collisions of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/groups/{groupId}/dhcp/collision")
    @j_2({
      "Content-Type:application/json"
    })
    t<List<GetDhcpCollisionsResponse>> getDhcpCollision(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns information about the router assigned to a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @f_2("v2/groups/{groupId}/router/info")
    @j_2({
      "Content-Type:application/json"
    })
    t<GroupRouterInfo> getRouterInfo(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

  /**
     * Returns the current router protection settings assigned to a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/groups/{groupId}/router/protection")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterProtection> getRouterProtectionSettings(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/groups/{groupId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterSettings> getRouterSettings(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a group, in the v3 model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v3/groups/{groupId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterSettings1> getRouterSettingsV3(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Retrieves the troubleshooting modes that have been set by the admin
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/groups/{groupId}/router/troubleshootingMode")
    @j_2({
      "Content-Type:application/json"
    })
    t<List<GetModeStateByAdmin>> getTroubleshootingModeByAdmin(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Retrieves the TAM user configuration of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/groups/{groupId}/tam/userConfiguration")
    @j_2({
      "Content-Type:application/json"
    })
    t<TamUserConfiguration> getUserTamConfiguration(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the TAM user configurations of a group, in the v3 model
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @f_2("v3/groups/{groupId}/tam/userConfiguration")
    @j_2({
      "Content-Type:application/json"
    })
    t<List<GetUserConfiguration>> getUserTamConfigurationV3(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Posts user actions for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param postUserActions user actions
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/groups/{groupId}/userActions")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> postUserActions(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a PostUserActions postUserActions, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Sets the troubleshooting mode of a group on behalf of the admin
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param setModeStateByAdmin mode state
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/groups/{groupId}/router/troubleshootingMode")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> setTroubleshootingModeByAdmin(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a SetModeStateByAdmin setModeStateByAdmin, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates the router protection settings of a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param routerProtection router protection settings
     * @param llCorrelationId Correlation Id
     */
    @n_2("v2/groups/{groupId}/router/protection")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateRouterProtectionSettings(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @a RouterProtection routerProtection, @i_2("LL-Correlation-Id") String llCorrelationId);
}
