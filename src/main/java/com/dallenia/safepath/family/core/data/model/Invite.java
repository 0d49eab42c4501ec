/*
 * Groups an invitation request, its response and a UDID in one mutable holder with plain
 * accessors. There is no equals or hashCode override, so two Invite objects are equal only when
 * they are the same instance.
 */
package com.dallenia.safepath.family.core.data.model;

public class Invite {

    private InvitationRequest invitationRequest;
    private InvitationResponse invitationResponse;
    private String udid;

    public InvitationRequest getInvitationRequest() {
        return invitationRequest;
    }

    public InvitationResponse getInvitationResponse() {
        return invitationResponse;
    }

    public String getUdid() {
        return udid;
    }

    public void setInvitationRequest(final InvitationRequest invitationRequest) {
        this.invitationRequest = invitationRequest;
    }

    public void setInvitationResponse(final InvitationResponse invitationResponse) {
        this.invitationResponse = invitationResponse;
    }

    public void setUdid(final String udid) {
        this.udid = udid;
    }
}
