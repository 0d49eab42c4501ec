package com.dallenia.safepath.family.core.data.remote;

/**
 * Retrofit service on the parental-control configuration's vc base url, created with the
 * authenticated client by the app module (provider y). No endpoint of it is called by the app.
 */
public interface VcApi {
}
