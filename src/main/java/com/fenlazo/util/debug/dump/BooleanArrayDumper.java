package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;

public class BooleanArrayDumper implements AdjustableDumpMethod {
    @Override
    public String dump(Dumper d, Object o, DumpFormat format, String indent, IdentityHashMap rccList) {
        // The cast runs before the null check; a null cast succeeds, so null still returns "null".
        boolean aa[] = (boolean[]) o;
        if (o == null)
            return "null";

        StringBuilder buff = new StringBuilder(10 + aa.length);

        buff.append("boolean[]");
        buff.append(format.openParen);
        buff.append(indent);

        // resetWidth: the line length the counter is set to after the text wraps; the indent
        // length, so the count includes the indent, or 0 if the indent alone is past the width.
        int resetWidth = indent.length() > format.primitiveLineWidth ? 0 : indent.length();
        int lineLenBp = resetWidth;

        for (boolean value : aa) {
            buff.append(value ? "T" : ".");
            lineLenBp++;
            if (lineLenBp > format.primitiveLineWidth) {
                // Wrapping only happens in spacious mode; compact mode has an empty nDentAmt and
                // an unlimited width.
                if (!"".equals(format.nDentAmt))
                    buff.append(format.separator).append(indent);

                lineLenBp = resetWidth;
            }
        }

        buff.append(format.closeParen);

        return buff.toString();
    }
}
