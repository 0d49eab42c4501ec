/*
 * Dump method that uses the value's own toString as its text.
 */
package com.fenlazo.util.debug.dump;

public class ToStringDumper implements SimpleDumpMethod {
    @Override
    public String dump(Object o) {
        return o.toString();
    }
}
