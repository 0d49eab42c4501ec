package com.optimizely;

/**
 * Stands in for the Optimizely SDK's variables (refused by the registry): a live variable is its key
 * and the default value it was declared with, as no experiment changes it here.
 */
public class Variable {

    private Variable() {
    }

    public static class LiveVariable<T> {
        private final String key;
        private final T value;

        LiveVariable(String key, T defaultValue) {
            this.key = key;
            this.value = defaultValue;
        }

        public String getKey() {
            return key;
        }

        public T get() {
            return value;
        }
    }
}
