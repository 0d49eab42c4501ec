package com.talvario.sdk.internal.types;

import java.util.Arrays;

/**
 * A panic alert that a connected tag sent (its button pressed): the raw packet as the tag sent
 * it, packet type 9 first, and when it came (ms).
 */
public class TagPanicNotification {
    public final byte[] rawPacket;
    public final long receivedAt;

    public TagPanicNotification(byte[] rawPacket) {
        if (rawPacket == null || rawPacket.length == 0 || rawPacket[0] != 9) {
            throw new IllegalArgumentException("not a panic packet: " + Arrays.toString(rawPacket));
        }
        this.rawPacket = rawPacket.clone();
        this.receivedAt = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "TagPanicNotification [packet=" + Arrays.toString(rawPacket) + ", receivedAt=" + receivedAt + "]";
    }
}
