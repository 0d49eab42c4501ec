/*
 * Dump method given the Dumper, format, indent and visited map, so it can recurse.
 */
package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;

public interface AdjustableDumpMethod extends DumpMethod {
    public abstract String dump(Dumper d, Object obj, DumpFormat format, String indent, IdentityHashMap visited);

}
