package com.fenlazo.locator.data.network.rest;

/**
 * The content filter's categories, on the server.
 */
public interface CategoriesNetworking {
}
