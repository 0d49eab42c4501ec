/*
 * Holds the shared EnvLogicEndPoint in a public static field, created once when the class loads.
 */
package com.att.halox.common.utils;

public class EnvSelector {

    public static EnvLogicEndPoint endPoint;

    static {
        endPoint = new coil.EndpointResolver();
    }
}
