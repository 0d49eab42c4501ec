package com.talvario.sdk.types;

/**
 * How a downloaded file is compressed.
 */
public enum CompressionType {
    GZIP
}
