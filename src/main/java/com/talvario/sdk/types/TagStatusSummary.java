package com.talvario.sdk.types;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.TagStatus;

/**
 * What identifies a tag's current trip: the tag's address, its trip count and its count of
 * connections.
 */
public class TagStatusSummary {
    @NonNull
    public final String tagMacAddress;
    public final int tripCount;
    public int tagConnectionCount;

    public TagStatusSummary(@NonNull String tagMacAddress, int tripCount, int tagConnectionCount) {
        this.tagMacAddress = tagMacAddress;
        this.tripCount = tripCount;
        this.tagConnectionCount = tagConnectionCount;
    }

    /**
     * The summary of the connected tag that the tag database keeps.
     */
    public TagStatusSummary(@NonNull TagSummary summary) {
        this(summary.macAddress, summary.tripCount, summary.tagConnectionCount);
    }

    /**
     * The summary of the status just read from the tag.
     */
    public TagStatusSummary(@NonNull TagStatus status) {
        this(status.getTagMacAddress(), status.getTripCount(), status.getCountConnections());
    }

    @Override
    public String toString() {
        return "TagStatusSummary [tagMacAddress=" + tagMacAddress + ", tripCount=" + tripCount
                + ", tagConnectionCount=" + tagConnectionCount + "]";
    }
}
