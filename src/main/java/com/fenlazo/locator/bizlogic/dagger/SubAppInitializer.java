package com.fenlazo.locator.bizlogic.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the set of {@link ProjectInitializer}s of the start-up steps of the running sub-app.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SubAppInitializer {
}
