package com.talvario.sdk.tuple;

import androidx.annotation.Nullable;

import com.talvario.sdk.types.Version;

/**
 * A tag's firmware update, written into the ticks under "tag_ota": once as it starts (no result
 * yet) and once more with its result.
 */
public class OtaStatus extends Tuple {
    public final int imageLength;
    @Nullable
    public final Version desiredVersion;
    @Nullable
    public final Version currentVersion;
    public final String tagMacAddress;
    @Nullable
    public final OtaResult result;

    public OtaStatus(int imageLength, @Nullable Version desiredVersion, @Nullable Version currentVersion,
                     String tagMacAddress) {
        this.imageLength = imageLength;
        this.desiredVersion = desiredVersion;
        this.currentVersion = currentVersion;
        this.tagMacAddress = tagMacAddress;
        this.result = null;
    }

    /**
     * The same update, now ended with result.
     */
    public OtaStatus(OtaStatus start, OtaResult result) {
        this.imageLength = start.imageLength;
        this.desiredVersion = start.desiredVersion;
        this.currentVersion = start.currentVersion;
        this.tagMacAddress = start.tagMacAddress;
        this.result = result;
    }

    @Override
    public String toString() {
        return "OtaStatus{ts=" + ts + ", mac=" + tagMacAddress + ", length=" + imageLength
                + ", desired=" + desiredVersion + ", current=" + currentVersion + ", result=" + result + '}';
    }
}
