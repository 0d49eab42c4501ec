package com.att.astb.lib.comm.util.handler;

import java.util.Map;

/**
 * Supplied by the host app to protect sign-in requests against automated abuse: the headers that
 * its protection layer adds to the sign-in pages and requests. The SDK works without one.
 */
public interface ShapeSecurity {

    Map<String, String> getHeaders();
}
