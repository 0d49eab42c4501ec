package com.talvario.sdk.internal.types;

/**
 * Which provider a location came from.
 */
public enum LocationSource {
    GPS,
    NETLOC
}
