package com.common.android.utils.collections;

import java.util.Collection;

/** Checks on the elements of collections. */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /** True when an element of the collection is an instance of one of the classes. */
    public static boolean containsInstanceOf(Collection<?> items, Class<?>... classes) {
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            for (Class<?> type : classes) {
                if (type.isInstance(item)) {
                    return true;
                }
            }
        }
        return false;
    }
}
