package com.fenlazo.locator.bizlogic.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the set of {@link ProjectInitializer}s of the start-up steps common to all sub-apps.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonInitializer {
}
