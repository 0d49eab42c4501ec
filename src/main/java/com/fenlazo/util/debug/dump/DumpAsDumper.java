package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;

/**
 * Dumps an object through reflection, starting at the named superclass instead of using any custom
 * dumper.
 */
public class DumpAsDumper implements AdjustableDumpMethod {
    protected Dumper dumper;
    protected String dumpAs;

    public DumpAsDumper(Dumper dumper, String dumpAs) {
        this.dumper = dumper;
        this.dumpAs = dumpAs;
    }

    @Override
    public String dump(Dumper d, Object o, DumpFormat format, String indent, IdentityHashMap visited) {
        // The caller has just marked o visited; the dump goes on with the same map, so a cycle
        // back to o prints as "<dupe>".
        visited.remove(o);
        return dumper.dumpAs(o, indent, dumpAs, visited);
    }
}
