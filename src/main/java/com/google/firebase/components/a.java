package com.google.firebase.components;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * The app's own code that the shrinker moved into this package: the response body converter that
 * ResponseConverterFactory puts before the next converter in the chain. An empty body converts to
 * null, so endpoints that answer with no content do not fail in the JSON converter; any other body
 * goes to the next converter.
 */
public final class a implements Converter<ResponseBody, Object> {
    public final Converter<ResponseBody, ?> next;

    public a(Converter<ResponseBody, ?> next) {
        this.next = next;
    }

    @Override
    public final Object convert(ResponseBody body) throws IOException {
        if (body.contentLength() == 0) {
            body.close();
            return null;
        }
        return this.next.convert(body);
    }
}
