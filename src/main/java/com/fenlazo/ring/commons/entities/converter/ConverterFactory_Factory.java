/*
 * Dagger provider for ConverterFactory, shared as one INSTANCE, whose get() builds a new
 * ConverterFactory on every call since the class needs no dependencies.
 */
package com.fenlazo.ring.commons.entities.converter;

import dagger.internal.Factory;

public final class ConverterFactory_Factory implements Factory<ConverterFactory> {
    public static final ConverterFactory_Factory INSTANCE = new ConverterFactory_Factory();

    public static ConverterFactory_Factory create() {
        return INSTANCE;
    }

    public static ConverterFactory newInstance() {
        return new ConverterFactory();
    }

    @Override
    public ConverterFactory get() {
        return newInstance();
    }
}
