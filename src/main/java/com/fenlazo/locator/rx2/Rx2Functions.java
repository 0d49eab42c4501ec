package com.fenlazo.locator.rx2;

import android.text.TextUtils;

import e.r.a.d.a;

import java.util.Arrays;

@SuppressWarnings({"WeakerAccess"})
public final class Rx2Functions {

    public static Boolean isNonEmptyText(a event) throws Exception {
        return !TextUtils.isEmpty(event.b.toString().trim());
    }

    public static Boolean allTrue(Object[] objects) throws Exception {
        // Throws ArrayStoreException on any non-Boolean element. A null element gets through the
        // copy but throws when the loop unboxes it. An empty array returns true.
        Boolean[] bvals = Arrays.copyOf(objects, objects.length, Boolean[].class);
        for (boolean bval : bvals) {
            if (!bval) {
                return false;
            }
        }
        return true;
    }
}
