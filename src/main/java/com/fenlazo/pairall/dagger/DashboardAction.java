package com.fenlazo.pairall.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the host app's dashboard action that the pair-all screens go to when they are done.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DashboardAction {
}
