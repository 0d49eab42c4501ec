package com.fenlazo.locator.bizlogic.dagger;

/**
 * One step of the application's start-up that a project (the common part or a sub-app) adds; the
 * application runs each once, in its set's order.
 */
public interface ProjectInitializer {
    void initialize();
}
