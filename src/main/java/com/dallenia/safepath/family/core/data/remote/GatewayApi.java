package com.dallenia.safepath.family.core.data.remote;

/**
 * Retrofit service of the gateway, created on the API's base url by the app module (provider h)
 * and handed to GatewayRepository. No endpoint of it is called by the app.
 */
public interface GatewayApi {
}
