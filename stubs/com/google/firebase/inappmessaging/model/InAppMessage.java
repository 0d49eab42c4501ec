// Stand-in for Firebase In-App Messaging's message model (not in the build's libraries): the
// campaign's id and name.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final String campaignId;
    private final String campaignName;

    public InAppMessage(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
