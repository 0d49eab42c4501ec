package com.fenlazo.util.debug.dump;

// This is the base inteface for dump methods.  In general, these will be:
//
//    SimpleDumpMethod.  This is only able to dump the value
//                       out (can't recurse for sub-values).
//
//    AdjustableDumpMethod.  This format gets the dumper and format, so it can recurse and adjust the layout.

public interface DumpMethod {
}
