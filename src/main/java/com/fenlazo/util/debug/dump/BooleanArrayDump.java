/*
 * Renders a boolean array as one character per element, e.g. {true, false, true} gives "*.*"; any
 * other input gives an empty string.
 */
package com.fenlazo.util.debug.dump;

public class BooleanArrayDump implements SimpleDumpMethod {
    @Override
    public String dump(Object obj) {
        StringBuilder sb = new StringBuilder();
        if (obj instanceof boolean[]) {
            boolean[] arr = (boolean[]) obj;
            for (boolean b : arr) {
                sb.append(b ? "*" : ".");
            }
        }

        return sb.toString();
    }
}
