/*
 * Renders a byte array as two-digit lowercase hex values, each followed by a space, between the
 * format's parentheses, wrapping once the running width passes primitiveLineWidth.
 */
package com.fenlazo.util.debug.dump;

import java.util.IdentityHashMap;

public class ByteArrayDumper implements AdjustableDumpMethod {
    @Override
    public String dump(Dumper d, Object o, DumpFormat format, String indent, IdentityHashMap rccList) {
        byte aa[] = (byte[]) o;
        if (o == null)
            return "null";

        StringBuilder buff = new StringBuilder(10 + (3 * aa.length));

        buff.append("byte[]");
        buff.append(format.openParen);
        buff.append(indent);

        // indentCount: the amount we indent when the text wraps
        int indentCount = indent.length() > format.primitiveLineWidth ? 0 : indent.length();
        int lineLenBp = indentCount;

        for (byte value : aa) {

            // Masking with 0xFF gives the unsigned value, so -1 prints as ff; values under 16 get
            // a leading 0, e.g. 10 prints as 0a.
            int i = ((int) value) & 0xFF;

            if (i < 16)
                buff.append('0');

            String s = Integer.toHexString(i);

            buff.append(s).append(' ');

            lineLenBp += 3;
            // Each byte adds 3 characters. A wrap writes separator and indent only when nDentAmt
            // is non-empty; compact format's width is Integer.MAX_VALUE, so it never wraps. With
            // width 80 and a two-space indent the count starts at 2 and the 27th byte brings it to
            // 83, the first wrap.
            if (lineLenBp > format.primitiveLineWidth) {
                if (!"".equals(format.nDentAmt))
                    buff.append(format.separator).append(indent);

                lineLenBp = indentCount;
            }
        }

        buff.append(format.closeParen);

        return buff.toString();
    }
}
