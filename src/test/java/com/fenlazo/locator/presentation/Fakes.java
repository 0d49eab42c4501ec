package com.fenlazo.locator.presentation;

import java.lang.reflect.Proxy;

/** The presenters' tests' stand-ins for views and services: each call answered by method name and arguments. */
public final class Fakes {

    public interface Answer {
        Object call(String method, Object[] args);
    }

    private Fakes() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.call(method.getName(), args == null ? new Object[0] : args));
    }

    /** Every method gives the same answer. */
    public static <T> T answering(Class<T> type, Object value) {
        return fake(type, (method, args) -> value);
    }
}
