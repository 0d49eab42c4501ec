/*
 * Abstract base for rows of a history list, each tagged with an ItemType fixed at construction;
 * subclasses pass their own tag to the constructor.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class HistoryItem {

    private ItemType type;

    public HistoryItem(ItemType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoryItem that = (HistoryItem) o;
        // Only the tag and the exact runtime class are compared here; subclasses add their own
        // fields on top.
        return type == that.type;
    }

    public ItemType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @NonNull
    @Override
    public String toString() {
        return "HistoryItem{" +
                "type=" + type +
                '}';
    }

    public enum ItemType {
        HEADER,
        SECTION,
        ENTRY
    }
}
