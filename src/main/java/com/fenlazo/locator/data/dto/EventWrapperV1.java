/*
 * Holds one event envelope: a media type string, an untyped event payload and two optional push
 * blocks, pn_gcm and pn_apns. Gson fills the public fields by the keys in @SerializedName, and
 * callers either use the setters or chain the fluent methods, which return this. equals, hashCode
 * and toString all cover the same four fields.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EventWrapperV1 {
    @SerializedName("mediatype")
    public String mediatype;

    /**
     * Declared as Object, so JSON binding has no concrete class to target here; mediatype has the
     * form of the keys in EventMapping, whose getEventClass gives the class to read the payload
     * as.
     */
    @SerializedName("event")
    public Object event;

    @SerializedName("pn_gcm")
    public GcmDataV1 pnGcm;

    @SerializedName("pn_apns")
    public ApnsDataV1 pnApns;
    /**
     * Every field starts null, so an unset push block prints as "null" in toString and two
     * wrappers built with no further calls are equal.
     */
    public EventWrapperV1() {
        this.mediatype = null;
        this.event = null;
        this.pnGcm = null;
        this.pnApns = null;
    }
    public EventWrapperV1 event(final Object event) {
        this.event = event;
        return this;
    }
    public Object getEvent() {
        return event;
    }

    public String getMediatype() {
        return mediatype;
    }

    public ApnsDataV1 getPnApns() {
        return pnApns;
    }

    public GcmDataV1 getPnGcm() {
        return pnGcm;
    }

    public EventWrapperV1 mediatype(final String mediatype) {
        this.mediatype = mediatype;
        return this;
    }

    public EventWrapperV1 pnApns(final ApnsDataV1 pnApns) {
        this.pnApns = pnApns;
        return this;
    }

    public EventWrapperV1 pnGcm(final GcmDataV1 pnGcm) {
        this.pnGcm = pnGcm;
        return this;
    }

    public void setEvent(final Object event) {
        this.event = event;
    }

    public void setMediatype(final String mediatype) {
        this.mediatype = mediatype;
    }

    public void setPnApns(final ApnsDataV1 pnApns) {
        this.pnApns = pnApns;
    }

    public void setPnGcm(final GcmDataV1 pnGcm) {
        this.pnGcm = pnGcm;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class EventWrapperV1 {\n");

        sb.append("    mediatype: ").append(toIndentedString(mediatype)).append("\n");
        sb.append("    event: ").append(toIndentedString(event)).append("\n");
        sb.append("    pnGcm: ").append(toIndentedString(pnGcm)).append("\n");
        sb.append("    pnApns: ").append(toIndentedString(pnApns)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance is never
        // equal even with matching fields.
        if ((o == null) || (EventWrapperV1.class != o.getClass())) {
            return false;
        }
        final EventWrapperV1 eventWrapperV1 = (EventWrapperV1) o;
        return Objects.equals(mediatype, eventWrapperV1.mediatype) && Objects.equals(event, eventWrapperV1.event)
                && Objects.equals(pnGcm, eventWrapperV1.pnGcm) && Objects.equals(pnApns, eventWrapperV1.pnApns);
    }


    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal wrappers always produce equal
        // hashes.
        return Objects.hash(mediatype, event, pnGcm, pnApns);
    }
}
