package com.fenlazo.locator.data.network.rest;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the API clients that talk to the live servers (ApiModule hands them on). */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LiveApi {
}
