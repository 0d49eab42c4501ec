package com.fenlazo.util.debug.dump;

/**
 * Dumps an object through reflection, starting at the named superclass instead of using any custom
 * dumper.
 */
public class DumpAsDumper implements SimpleDumpMethod {
    protected Dumper dumper;
    protected String dumpAs;

    public DumpAsDumper(Dumper dumper, String dumpAs) {
        this.dumper = dumper;
        this.dumpAs = dumpAs;
    }

    @Override
    public String dump(Object o) {
        return dumper.dumpAs(o, dumpAs);
    }
}
