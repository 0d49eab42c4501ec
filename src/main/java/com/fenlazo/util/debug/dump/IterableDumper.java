/*
 * Renders any Iterable as its class name followed by its elements in iteration order between the
 * format's parentheses, with the separator between elements.
 */
package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;
import java.util.Iterator;

public class IterableDumper implements AdjustableDumpMethod {
    @Override
    public String dump(Dumper d, Object obj, DumpFormat format, String indent, IdentityHashMap rccList) {
        StringBuilder sb = new StringBuilder();

        sb.append(d.dumpClassName(obj.getClass()));
        sb.append(format.openParen);

        Iterable alc = (Iterable) obj;
        Iterator iter = alc.iterator();

        boolean haveData = false;
        while (iter.hasNext()) {
            Object val = iter.next();

            if (haveData)
                sb.append(format.separator);
            haveData = true;

            sb.append(indent);
            // Each element goes back through Dumper.dumpAs with one more indent step and the
            // shared visited map, so an element object already seen prints as <dupe>; numbers,
            // strings and the like are never treated as dupes.
            sb.append(d.dumpAs(val, indent + format.nDentAmt, null, rccList));
        }

        sb.append(format.closeParen);

        return sb.toString();
    }
}
