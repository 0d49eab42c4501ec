package com.fenlazo.addfamily.att;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
