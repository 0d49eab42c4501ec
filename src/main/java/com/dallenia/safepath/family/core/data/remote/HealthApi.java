package com.dallenia.safepath.family.core.data.remote;

/**
 * Retrofit service of the health checks, created on the API's base url by the app module
 * (provider j). No endpoint of it is called by the app.
 */
public interface HealthApi {
}
