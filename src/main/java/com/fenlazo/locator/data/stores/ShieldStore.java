package com.fenlazo.locator.data.stores;

/**
 * The store of the shields' state (its storage space is SharedPreferencesFactory's ShieldStore).
 * The web shield screens that read it are not in the tree, so it holds no members yet.
 */
public class ShieldStore {
}
