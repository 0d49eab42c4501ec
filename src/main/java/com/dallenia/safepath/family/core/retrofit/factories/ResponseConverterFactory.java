/*
 * Wraps, for every type, the response-body converter that comes after this factory in Retrofit's
 * chain, so this factory must be registered before the converter it delegates to.
 */
package com.dallenia.safepath.family.core.retrofit.factories;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ResponseConverterFactory extends Converter.Factory {

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter converter = retrofit.nextResponseBodyConverter(this, type, annotations);

        return new com.google.firebase.components.a(converter);
    }
}
