/*
 * Gives each history list entry a kind, HEADER 0, HISTORY_ITEM 1 or HISTORY_END_DAY 2 through
 * getValue, and makes each entry comparable to its own type.
 */
package com.fenlazo.finder.android.core.model;

public interface HistoryObjectTypeIdentifier<T> extends Comparable<T> {

    /**
     * History object type
     */
    public enum Type {
        HEADER(0),
        HISTORY_ITEM(1),
        HISTORY_END_DAY(2);

        int value;

        Type(int e) {
            this.value = e;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Get object type.
     *
     * @return object type
     */
    Type getType();

}
