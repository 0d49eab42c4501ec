package com.dallenia.safepath.family.core.fragment.callandtext;

/**
 * The null and equality checks that the compiled Kotlin code of the app calls: a parameter or a
 * platform value that must not be null throws as Kotlin's own checks do, and a lateinit property
 * read before it is set throws its UninitializedPropertyAccessException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
