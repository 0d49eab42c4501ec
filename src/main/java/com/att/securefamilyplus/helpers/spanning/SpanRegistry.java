/*
 * Holds one public, untyped HashMap and no other state or behaviour.
 */
package com.att.securefamilyplus.helpers.spanning;

import java.util.HashMap;

public final class SpanRegistry {
    public final HashMap map = new HashMap<>();
}
