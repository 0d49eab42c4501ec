/*
 * Renders an Object array element by element through Dumper.dumpAs; in compact format new
 * Object[]{1, "x", null} gives [Object;](1,x,null), the short name being the text after the last
 * dot of [Ljava.lang.Object;.
 */
package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;

public class ObjectArrayDumper implements AdjustableDumpMethod {
    @Override
    public String dump(Dumper d, Object obj, DumpFormat format, String indent, IdentityHashMap rccList) {
        Object[] aa = (Object[]) obj;
        if (obj == null)
            return "null";

        StringBuilder sb = new StringBuilder();

        sb.append(d.dumpClassName(aa.getClass()));
        sb.append(format.openParen);

        boolean haveData = false;

        for (Object md : aa) {
            if (haveData)
                sb.append(format.separator);
            haveData = true;

            sb.append(indent);
            sb.append(d.dumpAs(md, indent + format.nDentAmt, null, rccList));
        }

        sb.append(format.closeParen);

        return sb.toString();
    }
}
