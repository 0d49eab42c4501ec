/*
 * Renders a Map as its class name and its entries in the map's own iteration order, each as key,
 * mapSymbol, value; in compact format a HashMap holding a=1 and b=2 may print as
 * [HashMap](a=1,b=2).
 */
package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class MapDumper implements AdjustableDumpMethod {
    @Override
    public String dump(Dumper d, Object obj, DumpFormat format, String indent, IdentityHashMap rccList) {
        StringBuilder sb = new StringBuilder();

        sb.append(d.dumpClassName(obj.getClass()));
        sb.append(format.openParen);

        Map am = (Map) obj;

        Set<Map.Entry> entries = am.entrySet();
        boolean haveData = false;
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();

            Object value = entry.getValue();

            if (haveData)
                sb.append(format.separator);
            haveData = true;

            sb.append(indent);
            // Key and value share the visited map, so one object used as both key and value prints
            // in full as the key and as <dupe> as the value.
            sb.append(d.dumpAs(key, indent + format.nDentAmt, null, rccList));
            sb.append(format.mapSymbol);
            sb.append(d.dumpAs(value, indent + format.nDentAmt, null, rccList));
        }

        sb.append(format.closeParen);

        return sb.toString();
    }
}
