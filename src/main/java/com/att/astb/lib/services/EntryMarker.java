package com.att.astb.lib.services;

/**
 * Picks TypedHolder's list entry constructor (kind 21): the node of a joined list. Only its type is read; callers pass null.
 */
public final class EntryMarker {
    private EntryMarker() {
    }
}
