package com.fenlazo.util.java;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type through an anonymous subclass ({@code new TypeReference<Foo<Bar>>(){}}),
 * so that the type can be checked or instantiated at run time.
 */
public abstract class TypeReference<T> {

    private final Type type;

    protected TypeReference() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException("TypeReference built without a type parameter");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }

    /** The raw class of the captured type. */
    public Class<?> getRawType() {
        return type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    public boolean isAssignableFrom(Class<?> other) {
        return getRawType().isAssignableFrom(other);
    }

    /** A new instance of the captured type, made by its no-argument constructor. */
    @SuppressWarnings("unchecked")
    public T newInstance() throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, InstantiationException {
        return (T) getRawType().getDeclaredConstructor().newInstance();
    }
}
