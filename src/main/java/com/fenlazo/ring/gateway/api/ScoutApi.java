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

import io.reactivex.t;

import java.io.File;
import java.util.List;

import n.k0.a;
import n.k0.b;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.n_2;
import n.k0.q;
import n.k0.r;

public interface ScoutApi {
    /**
     * Creates a list of DHCP collisions from a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param dhcpCollision DHCP collisions
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/scout/{scoutId}/dhcp/collision")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createScoutDhcpCollision(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a List<DhcpCollision> dhcpCollision, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates a scout pairing token for a group
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @m_2("v2/groups/{groupId}/scoutPairing")
    @j_2({
      "Content-Type:application/json"
    })
    t<TokenResponse> createScoutPairingToken(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Creates the TAM configuration of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param tamConfiguration tamConfiguration object
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/scout/{scoutId}/tam/configuration")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createTamConfiguration(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a TamConfiguration tamConfiguration, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Creates the TAM configuration of a scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param xTamConfiguration tamConfiguration object
     * @param llCorrelationId Correlation Id
     */
    @m_2("v3/scout/{scoutId}/tam/configuration")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createTamConfigurationV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a TamConfiguration1 xTamConfiguration, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Deletes the state of a group's TAM user configuration
     * 
     * @param groupId groupId
     * @param accessToken accessToken
     * @param clientAgent client agent
     * @param llCorrelationId Correlation Id
     */
    @b("v2/groups/{groupId}/tam/userConfiguration/state")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> deleteGroupUserTamConfigurationState(@q("groupId") String groupId, @i_2("accessToken") String accessToken, @i_2("Client-Agent") String clientAgent, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Retrieves information about a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @f_2("v2/scout/{scoutId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<Scout> getScout(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Gets a scout&#39;s configuration
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @f_2("v2/scout/{scoutId}/configuration")
    @j_2({
      "Content-Type:application/json"
    })
    t<ScoutConfiguration> getScoutConfiguration(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Returns the network devices of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @f_2("v2/scout/{scoutId}/networkDevices")
    @j_2({
      "Content-Type:application/json"
    })
    t<InlineResponse200> getScoutNetworkDevices(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Returns actions the scout needs to execute
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v3/scout/{scoutId}/scoutActions")
    @j_2({
      "Content-Type:application/json"
    })
    t<ScoutActions> getScoutRequiredActions(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns information about the router assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/router/info")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterInfo> getScoutRouterInfo(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current router protection settings assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/router/protection")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterProtection> getScoutRouterProtectionSettings(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterSettings> getScoutRouterSettings(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current routerSettings assigned to a scout, in the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v3/scout/{scoutId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<RouterSettings1> getScoutRouterSettingsV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Gets the TAM user configuration by scout id.
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/tam/userConfiguration")
    @j_2({
      "Content-Type:application/json"
    })
    t<GetTamUserConfiguration> getScoutTamConfiguration(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current state of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/state")
    @j_2({
      "Content-Type:application/json"
    })
    t<ScoutState1> getState(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current TAM configuration assigned to a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/tam/configuration")
    @j_2({
      "Content-Type:application/json"
    })
    t<InlineResponse2001> getTamConfiguration(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Returns the current TAM configuration assigned to a scout, in the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v3/scout/{scoutId}/tam/configuration")
    @j_2({
      "Content-Type:application/json"
    })
    t<GetTamConfiguration> getTamConfigurationV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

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
    @f_2("v2/scout/{scoutId}/tzdata")
    @j_2({
      "Content-Type:application/json"
    })
    t<File> getTimezoneData(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @r("timezone") String timezone, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent, @i_2("If-None-Match") String ifNoneMatch);

    /**
     * Retrieves the troubleshooting mode of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @f_2("v2/scout/{scoutId}/router/troubleshootingMode")
    @j_2({
      "Content-Type:application/json"
    })
    t<GetModeStateByBox> getTroubleshootingModeByBox(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Overrides the current routerSettings of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate router settings update
     * @param llCorrelationId Correlation Id
     */
    @m_2("v2/scout/{scoutId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> overrideScoutRouterSettings(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a RouterSettingsUpdate routerSettingsUpdate, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Overrides the current routerSettings of a scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate1 router settings update
     * @param llCorrelationId Correlation Id
     */
    @m_2("v3/scout/{scoutId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> overrideScoutRouterSettingsV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a RouterSettingsUpdate1 routerSettingsUpdate1, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Pairs a scout
     * 
     * @param pairRequest pairRequest
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @m_2("v2/auth/scoutActivation")
    @j_2({
      "Content-Type:application/json"
    })
    t<PairResponse> pairScout(@a PairRequest pairRequest, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Removes security events
     * 
     * @param accessToken accessToken
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @b("v2/scout/securityEvents")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> removeSecurityEvents(@i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Reports that the router of a scout is alive
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param llCorrelationId Correlation Id
     */
    @n_2("v2/scout/{scoutId}/router/alive")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> scoutRouterAlive(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Sets the troubleshooting mode of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param setModeStateByBox mode state
     * @param llCorrelationId Correlation Id
     */
    @n_2("v2/scout/{scoutId}/router/troubleshootingMode")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> setTroubleshootingModeByBox(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a SetModeStateByBox setModeStateByBox, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates a Scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param scout scout object
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @n_2("v2/scout/{scoutId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateScout(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a Scout scout, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Updates the information for the router of the scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerInfoBase router information
     * @param llCorrelationId Correlation Id
     */
    @n_2("v2/scout/{scoutId}/router/info")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateScoutRouterInfo(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a RouterInfoBase routerInfoBase, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates the current routerSettings of a scout
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate router settings update
     * @param llCorrelationId Correlation Id
     */
    @n_2("v2/scout/{scoutId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateScoutRouterSettings(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a RouterSettingsUpdate routerSettingsUpdate, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates the current routerSettings of a scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param routerSettingsUpdate1 router settings update
     * @param llCorrelationId Correlation Id
     */
    @n_2("v3/scout/{scoutId}/router/settings")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateScoutRouterSettingsV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a RouterSettingsUpdate1 routerSettingsUpdate1, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Updates a Scout, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param xScout scout object
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @n_2("v3/scout/{scoutId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateScoutV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a Scout1 xScout, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Update state of user TAM configuration
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param tamUserConfigurationState configuration state
     * @param llCorrelationId Correlation Id
     */
    @n_2("v2/scout/{scoutId}/tam/userConfiguration/state")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateUserTamConfigurationState(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a TamUserConfigurationState tamUserConfigurationState, @i_2("LL-Correlation-Id") String llCorrelationId);

    /**
     * Update state of user TAM configuration, using the v3 model
     * 
     * @param scoutId scoutId
     * @param scoutToken scoutToken
     * @param putState configuration state
     * @param llCorrelationId Correlation Id
     */
    @n_2("v3/scout/{scoutId}/tam/userConfiguration/state")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateUserTamConfigurationStateV3(@q("scoutId") String scoutId, @i_2("scoutToken") String scoutToken, @a PutState putState, @i_2("LL-Correlation-Id") String llCorrelationId);
}
