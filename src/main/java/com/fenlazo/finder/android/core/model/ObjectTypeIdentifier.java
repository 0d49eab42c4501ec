package com.fenlazo.finder.android.core.model;

import com.fenlazo.util.java.Copyable;

/**
 * This interface allows us to create more complex lists including objects of 
 * different types in the same list.
 * 
 */
public interface ObjectTypeIdentifier<E> extends Copyable<E> {

    /**
     * The order of the constants sets their ordinals, so reordering them changes what
     * ordinal-based code sees.
     */
    public enum Type {
        ASSET(0),
        SCHEDULE_CHECK(1),
        SCHEDULE_ADD(2), 
        STATUS_DETAILS(3), 
        HEADER(4), 
        ITEM(5), 
        ASSET_NAME(6), 
        INFO(7);

        // The numeric value is accepted but not stored
        Type(int value) {
        }
    }
    
    /**
     * Returns the type associated with this object.
     * 
     * @return The type.
     */
    public Type getType();
}
