package com.cloudinary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Cloudinary SDK's image transformation (cloudinary-android, refused by the
 * registry): the parameters set on it, written as Cloudinary's URL parameters ("c_fit,q_auto").
 */
public class Transformation<T extends Transformation> {

    private final Map<String, String> parameters = new LinkedHashMap<>();

    public T crop(String value) {
        return param("c", value);
    }

    public T quality(String value) {
        return param("q", value);
    }

    @SuppressWarnings("unchecked")
    private T param(String key, String value) {
        parameters.put(key, value);
        return (T) this;
    }

    public String generate() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(entry.getKey()).append('_').append(entry.getValue());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return generate();
    }
}
