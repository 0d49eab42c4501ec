/*
 * Static helpers for Rx pipelines. isNonEmptyText gives false for text made only of whitespace.
 * allTrue gives true for an empty array.
 */
package com.fenlazo.locator.rx2;

import android.text.TextUtils;

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import java.util.Arrays;

@SuppressWarnings({"WeakerAccess"})
public final class Rx2Functions {

    public static Boolean isNonEmptyText(TextViewTextChangeEvent event) throws Exception {
        return !TextUtils.isEmpty(event.getText().toString().trim());
    }

    public static Boolean allTrue(Object[] objects) throws Exception {
        // Arrays.copyOf throws ArrayStoreException if any element is not a Boolean, and a null
        // element throws when it is unboxed in the loop.
        Boolean[] bvals = Arrays.copyOf(objects, objects.length, Boolean[].class);
        for (boolean bval : bvals) {
            if (!bval) {
                return false;
            }
        }
        return true;
    }
}
