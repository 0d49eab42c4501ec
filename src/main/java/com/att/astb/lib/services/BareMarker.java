package com.att.astb.lib.services;

/**
 * Picks TypedHolder's bare constructor (kind 27): no slot filled. Only its type is read; callers pass null.
 */
public final class BareMarker {
    private BareMarker() {
    }
}
