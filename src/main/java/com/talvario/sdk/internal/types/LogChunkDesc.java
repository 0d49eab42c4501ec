package com.talvario.sdk.internal.types;

import java.util.Objects;

/**
 * A part of a tag's log that the app server still misses: where it starts and how long it is. The
 * current offset records how far the pull has come; it takes no part in equality.
 */
public class LogChunkDesc {
    public long startOffset;
    public int length;
    public long currentOffset;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogChunkDesc)) {
            return false;
        }
        LogChunkDesc that = (LogChunkDesc) o;
        return startOffset == that.startOffset && length == that.length;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startOffset, length);
    }

    @Override
    public String toString() {
        return "LogChunkDesc [startOffset=" + startOffset + ", length=" + length + ", currentOffset="
                + currentOffset + "]";
    }
}
