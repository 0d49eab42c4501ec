package com.fenlazo.locator.data.manager;

/**
 * The content filter's categories, from the server and the store.
 */
public interface CategoriesDataManager {
}
