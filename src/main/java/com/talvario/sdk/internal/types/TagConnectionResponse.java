package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

import com.talvario.sdk.types.Version;

import java.util.List;

/**
 * The app server's answer to a tag connection: what to write on the tag, the firmware it should
 * run (image, CRC and CMAC as Base64, how many deliberate aborts to make first), the session key
 * and its hash, and the parts of the tag's log the server still misses.
 */
public class TagConnectionResponse {
    @Nullable
    public List<TagInstruction> instructions;
    @Nullable
    public Version desiredFirmwareVersion;
    @Nullable
    public String desiredFirmwareImage;
    @Nullable
    public String desiredFirmwareCrc;
    @Nullable
    public String desiredFirmwareCmac;
    public int desiredFirmwareDeliberateAbortCount;
    @Nullable
    public String sessionKey;
    @Nullable
    public String sessionKeyHash;
    @Nullable
    public List<LogChunkDesc> missingLogChunks;

    @Override
    public String toString() {
        return "TagConnectionResponse [instructions=" + instructions + ", desiredFirmwareVersion="
                + desiredFirmwareVersion + ", missingLogChunks=" + missingLogChunks + "]";
    }
}
