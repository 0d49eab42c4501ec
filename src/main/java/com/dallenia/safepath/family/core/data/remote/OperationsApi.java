package com.dallenia.safepath.family.core.data.remote;

/**
 * Retrofit service of the operations endpoints, created on the API's base url by the app module
 * (provider r). No endpoint of it is called by the app.
 */
public interface OperationsApi {
}
