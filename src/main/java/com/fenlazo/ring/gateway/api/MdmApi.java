package com.fenlazo.ring.gateway.api;

/**
 * The gateway's Mdm API; the app calls none of its requests.
 */
public interface MdmApi {
}
