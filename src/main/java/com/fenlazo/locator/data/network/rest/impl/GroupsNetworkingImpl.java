package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.GroupsNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.GroupMemberRole;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.GroupsApi;
import com.fenlazo.ring.gateway.api.InviteAdminApi;
import com.fenlazo.ring.gateway.model.LocationSharingPreference;
import com.fenlazo.ring.gateway.model.Role;
import com.fenlazo.ring.gateway.model.UpdateGroupMemberRoleRequest;
import com.fenlazo.ring.gateway.model.UpdateGroupTimezoneRequest;
import com.fenlazo.ring.gateway.model.UpdateLocationSharingPreferenceRequest;

import e.s.c.d.b.b.b.c_2;

import io.reactivex.b;
import io.reactivex.n_2;

import javax.inject.Inject;

import k.g0;

import n.c0;

/**
 * Groups networking API
 *
 */
public class GroupsNetworkingImpl implements GroupsNetworking {

    public final AccessTokenValidator accessTokenValidator;

    public final GroupsApi groupsApi;

    public final InviteAdminApi inviteAdminApi;

    public final ConverterFactory converterFactory;

    public final IDataStore dataStore;

    @Inject
    public GroupsNetworkingImpl(AccessTokenValidator accessTokenValidator, GroupsApi groupsApi,
                                InviteAdminApi inviteAdminApi,
                                ConverterFactory converterFactory, IDataStore dataStore) {
        this.accessTokenValidator = accessTokenValidator;
        this.groupsApi = groupsApi;
        this.inviteAdminApi = inviteAdminApi;
        this.converterFactory = converterFactory;
        this.dataStore = dataStore;
    }

    /**
     * Every group fetched here is also passed to dataStore.save, so callers of this method refresh
     * the local copy as well.
     */
    @Override
    public n_2<Group> getGroup(String groupId) {
        // A fresh correlation id and user agent are read per request, inside the lambda.
        return accessTokenValidator.getAccessTokenOrError()
            .d(token -> groupsApi.getGroup(token, groupId, CorrelationId.get(), UserAgent.get()))
            .j(converterFactory::toEntity)
            .a(Group.class)
            .a(dataStore::save, c_2.a)
                .e();
    }

    /**
     * Only the remote group is removed here. The data store is not touched.
     */
    @Override
    public b removeGroup(String groupId) {
        return accessTokenValidator.getAccessTokenOrError()
            .d(token -> groupsApi.removeGroup(token, groupId, CorrelationId.get(), UserAgent.get())).g();
    }

    /**
     * Sends the new timezone to the server, then saves the group locally.
     */
    @Override
    public b updateGroupTimezone(Group group, String timezone) {
        // group.setTimezone(timezone) is an argument to dataStore.save, so the in-memory group
        // changes when this method is called, before any request runs.
        return accessTokenValidator.getAccessTokenOrError().d(token -> groupsApi.updateGroupTimezone(token,
               group.getId(), new UpdateGroupTimezoneRequest().timezone(timezone), CorrelationId.get(), UserAgent.get()))
                .g()
                .a(dataStore.save(group.setTimezone(timezone)))
                .g();
    }

    @Override
    public b updateLocationSharingPreference(Group group, String memberId, LocationSharingSetting setting) {
        // Logs the member id and the setting before anything is sent.
        Log.log("updateLocationSharingPreference %s %s", memberId, setting);
        b updateCompletable = accessTokenValidator.getAccessTokenOrError()
        .d(token -> groupsApi.updateMemberLocationSharingPreference(token, group.getId(), memberId, toLocationSharingPreferenceRequest(setting), CorrelationId.get(), UserAgent.get()))
        .g();
        // This runs at call time, not after the request completes. A member that is not in the
        // group is skipped locally, but the request is still sent.
        GroupMember groupMember = group.getGroupMember(memberId);
        if (groupMember != null) {
            groupMember.setLocationSharingSetting(setting);
        }
        // The group passed to dataStore.save already carries the new setting.
        return updateCompletable
                .a(dataStore.save(group))
                .g();
    }

    /**
     * Maps by name: the setting's string form must equal a LocationSharingPreference constant
     * name. A null setting fails on toString().
     */
    public final UpdateLocationSharingPreferenceRequest toLocationSharingPreferenceRequest(LocationSharingSetting setting) {
        LocationSharingPreference preference = LocationSharingPreference.valueOf(setting.toString());
        return new UpdateLocationSharingPreferenceRequest().locationSharingPreference(preference);
    }

    /**
     * Invite admin request returns 200 or 202 for success
     */
    public final b checkInviteAdminResponse(c0<g0> response) {
        // Any other status, including other 2xx codes such as 201 or 204, becomes an error.
        int statusCode = response.a.f;
        if (statusCode == 200 || statusCode == 202) {
            return b.j();
        } else {
            return b.a(new Throwable("Unexpected Invite Admin Error"));
        }
    }

    /**
     * Updates the member's role on the server. For ADMIN, it then also sends an admin invite.
     */
    @Override
    public b updateGroupMemberRole(Group group, String memberId, GroupMemberRole role) {
        Role nextRole = role.toDto();

        // The invite is chained after the role update and sent only once that update has finished.
        b completable = accessTokenValidator.getAccessTokenOrError()
                .b((token) -> groupsApi.updateGroupMemberRole(token, group.getId(), memberId, new UpdateGroupMemberRoleRequest().role(nextRole), CorrelationId.get(), UserAgent.get())
                        .e(x -> {
                            // Only ADMIN triggers inviteAdmin. Every other role ends after the
                            // role update.
                            if (role == GroupMemberRole.ADMIN) {
                                return inviteAdminApi.inviteAdmin(token, group.getId(), memberId, CorrelationId.get(), UserAgent.get())
                                        .e(this::checkInviteAdminResponse);
                            } else {
                                return b.j();
                            }
                        }));

        // The local flags come from the DTO role, not the entity, so they match what was sent.
        // This runs at call time, before the request.
        GroupMember groupMember = group.getGroupMember(memberId);
        if (groupMember != null) {
            groupMember.setAdmin(nextRole.getAdmin());
            groupMember.setManaged(nextRole.getManaged());
        }

        return completable
                // update local copy
                .a(dataStore.save(group))
                .g();
    }
}
