/*
 * Carries two string tokens that Gson reads and writes under the JSON keys voipAccessToken and
 * outboundCallFeatureToken. Each token can be assigned through the public field, a void setter or
 * a chaining method that returns this, and a token left unset stays null. equals, hashCode and
 * toString all read both tokens, so two responses are equal only when both strings match or both
 * are null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VoipAccessResponse {
    @SerializedName("voipAccessToken")
    public String voipAccessToken = null;
    @SerializedName("outboundCallFeatureToken")
    public String outboundCallFeatureToken = null;

    /**
     * Adds four spaces after every line break so that a multi-line value nests under its label,
     * and prints a null value as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VoipAccessResponse.class != o.getClass()) {
            return false;
        }
        VoipAccessResponse voipAccessResponse = (VoipAccessResponse) o;
        // Objects.equals treats two null tokens as equal, so two freshly constructed instances
        // compare equal.
        if (Objects.equals(this.voipAccessToken, voipAccessResponse.voipAccessToken) && Objects.equals(this.outboundCallFeatureToken, voipAccessResponse.outboundCallFeatureToken)) {
            return true;
        }
        return false;
    }

    public String getOutboundCallFeatureToken() {
        return this.outboundCallFeatureToken;
    }

    public String getVoipAccessToken() {
        return this.voipAccessToken;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.voipAccessToken, this.outboundCallFeatureToken});
    }

    public VoipAccessResponse outboundCallFeatureToken(String outboundCallFeatureToken) {
        this.outboundCallFeatureToken = outboundCallFeatureToken;
        return this;
    }

    public void setOutboundCallFeatureToken(String outboundCallFeatureToken) {
        this.outboundCallFeatureToken = outboundCallFeatureToken;
    }

    public void setVoipAccessToken(String voipAccessToken) {
        this.voipAccessToken = voipAccessToken;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VoipAccessResponse {\n", "    voipAccessToken: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.voipAccessToken), "\n", "    outboundCallFeatureToken: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.outboundCallFeatureToken), "\n", "}");
    }

    public VoipAccessResponse voipAccessToken(String voipAccessToken) {
        this.voipAccessToken = voipAccessToken;
        return this;
    }
}
