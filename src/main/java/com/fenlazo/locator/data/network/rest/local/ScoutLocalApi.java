package com.fenlazo.locator.data.network.rest.local;

/**
 * The home router's ("scout's") own API on the local network, made by Retrofit
 * (ScoutLocalRetrofitApiModule). Its calls are not in the tree: no caller calls one.
 */
public interface ScoutLocalApi {
}
