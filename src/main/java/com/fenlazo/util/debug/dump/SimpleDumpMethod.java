/*
 * Dump method that turns a value into text without recursing into sub-values.
 */
package com.fenlazo.util.debug.dump;

public interface SimpleDumpMethod extends DumpMethod {
    String dump(Object obj);
}
