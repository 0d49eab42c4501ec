package com.amplitude.api;

/**
 * Stands in for the Amplitude analytics SDK's entry point (refused by the registry): the one client
 * of the process.
 */
public class Amplitude {

    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
