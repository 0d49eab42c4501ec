/*
 * Sends group lookups and changes to the groups API and mirrors the results into the local data
 * store. Every operation first takes an access token from the validator's Single, then calls the
 * API with a correlation id and user agent. The read converts the API model to a Group entity and
 * saves it before emitting it. Updates change the given Group in memory and subscribe to its save
 * only after the API call completes. Promoting a member to admin adds a second invite call, whose
 * HTTP status must be 200 or 202.
 */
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

import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Groups networking API
 *
 */
public class GroupsNetworkingImpl implements GroupsNetworking {

    public final AccessTokenValidator accessTokenValidator;

    public final GroupsApi groupsApi;

    public final InviteAdminApi inviteAdminApi;

    public final ConverterFactory converterFactory;

    /**
     * Receives each group fetched by getGroup and each group changed by the update methods.
     */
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

    @Override
    public Maybe<Group> getGroup(String groupId) {
        // The converted entity is passed to dataStore.save, and the result selector drops what the
        // save emits and re-emits the original group for each item. firstElement then keeps only
        // the first group, so the Maybe is empty if the API or the save emits nothing.
        return accessTokenValidator.getAccessTokenOrError()
            .flatMapObservable(token -> groupsApi.getGroup(token, groupId, CorrelationId.get(), UserAgent.get()))
            .map(converterFactory::toEntity)
            .cast(Group.class)
            .flatMap(dataStore::save, (group, saved) -> group)
                .firstElement();
    }

    @Override
    public Completable removeGroup(String groupId) {
        // Only completion or error matters here: any body the API emits is dropped by
        // ignoreElements, and nothing is removed from the local data store.
        return accessTokenValidator.getAccessTokenOrError()
            .flatMapObservable(token -> groupsApi.removeGroup(token, groupId, CorrelationId.get(), UserAgent.get())).ignoreElements();
    }

    @Override
    public Completable updateGroupTimezone(Group group, String timezone) {
        // dataStore.save(group.setTimezone(timezone)) is evaluated while the chain is being built,
        // so setTimezone runs before any request is sent. andThen subscribes to the returned save
        // stream only after the API call completes, and a request error skips that subscription.
        return accessTokenValidator.getAccessTokenOrError().flatMapObservable(token -> groupsApi.updateGroupTimezone(token,
               group.getId(), new UpdateGroupTimezoneRequest().timezone(timezone), CorrelationId.get(), UserAgent.get()))
                .ignoreElements()
                .andThen(dataStore.save(group.setTimezone(timezone)))
                .ignoreElements();
    }

    @Override
    public Completable updateLocationSharingPreference(Group group, String memberId, LocationSharingSetting setting) {
        Log.log("updateLocationSharingPreference %s %s", memberId, setting);
        // The request is only assembled here; it is sent when the returned Completable is
        // subscribed.
        Completable updateCompletable = accessTokenValidator.getAccessTokenOrError()
        .flatMapObservable(token -> groupsApi.updateMemberLocationSharingPreference(token, group.getId(), memberId, toLocationSharingPreferenceRequest(setting), CorrelationId.get(), UserAgent.get()))
        .ignoreElements();
        // The member's setting is changed in memory right away, before the request is sent, and
        // nothing reverts it if the request fails. An unknown memberId skips this change, but the
        // request is still sent and the group is still saved.
        GroupMember groupMember = group.getGroupMember(memberId);
        if (groupMember != null) {
            groupMember.setLocationSharingSetting(setting);
        }
        // The save is subscribed only after the update completes; ignoreElements turns the save's
        // Observable into a Completable.
        return updateCompletable
                .andThen(dataStore.save(group))
                .ignoreElements();
    }

    public final UpdateLocationSharingPreferenceRequest toLocationSharingPreferenceRequest(LocationSharingSetting setting) {
        // The preference is looked up by the text of setting.toString(), so the two types must use
        // matching names. This runs inside the flatMapObservable lambda, so a lookup failure
        // surfaces as a stream error.
        LocationSharingPreference preference = LocationSharingPreference.valueOf(setting.toString());
        return new UpdateLocationSharingPreferenceRequest().locationSharingPreference(preference);
    }

    /**
     * Invite admin request returns 200 or 202 for success
     */
    public final Completable checkInviteAdminResponse(Response<ResponseBody> response) {
        // Success is judged only by the status code: 200 and 202 complete, and any other code, for
        // example 204 or 400, becomes an error whose message does not include the code.
        int statusCode = response.code();
        if (statusCode == 200 || statusCode == 202) {
            return Completable.complete();
        } else {
            return Completable.error(new Throwable("Unexpected Invite Admin Error"));
        }
    }

    @Override
    public Completable updateGroupMemberRole(Group group, String memberId, GroupMemberRole role) {
        // The DTO role is computed once and used both for the request body and for the admin and
        // managed flags copied onto the local member.
        Role nextRole = role.toDto();

        // The same token is reused for the optional invite call, while CorrelationId.get() and
        // UserAgent.get() are called separately for each request.
        Completable completable = accessTokenValidator.getAccessTokenOrError()
                .flatMapCompletable((token) -> groupsApi.updateGroupMemberRole(token, group.getId(), memberId, new UpdateGroupMemberRoleRequest().role(nextRole), CorrelationId.get(), UserAgent.get())
                        .flatMapCompletable(x -> {
                            // Only a promotion to ADMIN sends the invite, and its response goes
                            // through checkInviteAdminResponse; any other role completes as soon
                            // as the role update succeeds.
                            if (role == GroupMemberRole.ADMIN) {
                                return inviteAdminApi.inviteAdmin(token, group.getId(), memberId, CorrelationId.get(), UserAgent.get())
                                        .flatMapCompletable(this::checkInviteAdminResponse);
                            } else {
                                return Completable.complete();
                            }
                        }));

        // As in updateLocationSharingPreference, the local member is updated before the requests
        // run and is not reverted if they fail; a missing member leaves the group unchanged, but
        // the requests still go out.
        GroupMember groupMember = group.getGroupMember(memberId);
        if (groupMember != null) {
            groupMember.setAdmin(nextRole.getAdmin());
            groupMember.setManaged(nextRole.getManaged());
        }

        // The save waits for both the role update and any invite check to complete, so a rejected
        // invite skips the save even though the in-memory member has already changed.
        return completable
                // update local copy
                .andThen(dataStore.save(group))
                .ignoreElements();
    }
}
