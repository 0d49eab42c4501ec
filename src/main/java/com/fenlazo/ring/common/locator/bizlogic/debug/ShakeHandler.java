package com.fenlazo.ring.common.locator.bizlogic.debug;

/**
 * Listens for the device being shaken while its screen is in front (ConductorActivity pauses and
 * resumes it with itself).
 */
public interface ShakeHandler {

    void pause();

    void resume();
}
