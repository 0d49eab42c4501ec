package com.fenlazo.locator.data.network.rest;

/**
 * The group's folders, on the server.
 */
public interface FolderNetworking {
}
