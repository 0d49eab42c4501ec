package com.talvario.sdk.util;

import androidx.annotation.Nullable;

import com.talvario.sdk.CLog;
import com.talvario.sdk.internal.types.TagImpactData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Reads a tag's impact alert packet. Like the tag's other packets it is little-endian: the packet
 * type (2), the impact count (2 bytes), the offset of the impact's record in the log from the
 * start of the current trip (4 bytes) and how many seconds ago the impact happened (1 byte).
 */
public final class ImpactUtil {
    private static final String TAG = "ImpactUtil";

    private ImpactUtil() {
    }

    /**
     * @return the impact, or null for a packet that is not a whole impact alert
     */
    @Nullable
    public static TagImpactData parseImpact(@Nullable byte[] rawPacket) {
        if (rawPacket == null || rawPacket.length < 8 || rawPacket[0] != 2) {
            CLog.w(TAG, "not an impact packet: " + Arrays.toString(rawPacket));
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(rawPacket).order(ByteOrder.LITTLE_ENDIAN);
        b.get(); // packet type
        int count = b.getShort() & 0xffff;
        int logOffset = b.getInt();
        int secondsAgo = b.get() & 0xff;
        return new TagImpactData(count, logOffset, secondsAgo);
    }
}
