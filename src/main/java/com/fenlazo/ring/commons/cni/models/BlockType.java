package com.fenlazo.ring.commons.cni.models;

/**
 * The list that a website is put on: the blocked websites or the trusted ones.
 */
public enum BlockType {
    BLOCKLIST_URL,
    WHITELIST_URL
}
