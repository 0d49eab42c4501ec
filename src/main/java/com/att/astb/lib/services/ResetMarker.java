package com.att.astb.lib.services;

/**
 * Picks TypedHolder's reset constructor (kind 29): all three slots empty. Only its type is read; callers pass null.
 */
public final class ResetMarker {
    private ResetMarker() {
    }
}
