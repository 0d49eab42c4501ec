/*
 * Describes one backend request: its endpoint, its body built from a challenge, and its headers.
 */
package com.att.halox.plugin.core;

import java.util.Map;

public interface EapAkaRequest {

    EndPointUrl loadUrl();

    String buildRequestData(String aka_challenge);

    void applyHeader(Map<String, String> headers);
}
