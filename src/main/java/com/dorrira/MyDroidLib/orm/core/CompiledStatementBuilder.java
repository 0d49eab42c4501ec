/*
 * Binds one row of FieldMetaData to a SQLiteStatement by parameter index, picking the bind call
 * from the declared data type first and the value's runtime class second.
 */
package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

import com.dalvarel.IProtocol.beans.JDataTypes;

import java.util.Date;
import java.util.Map;

/**
 * Binds one row's column values (by their 1-based position) to a compiled statement.
 */
public final class CompiledStatementBuilder {

    private CompiledStatementBuilder() {
    }

    public static void initPreparedStatement(Map<Integer, FieldMetaData> row, SQLiteStatement st) {
        // Clearing first keeps the previous row's values from lingering when the same statement is
        // reused across a batch.
        st.clearBindings();
        for (Map.Entry<Integer, FieldMetaData> entry : row.entrySet()) {
            int index = entry.getKey();
            FieldMetaData meta = entry.getValue();
            Object value = meta.getValue();
            JDataTypes type = meta.getDataType();
            if (value == null) {
                st.bindNull(index);
            } else if (JDataTypes.JBoolean.equals(type)) {
                st.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (JDataTypes.JFloat.equals(type) || JDataTypes.JDouble.equals(type)) {
                st.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                // Other numbers (byte, short, int, long) bind as long, so a JInt value 7 binds 7L.
                st.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Date) {
                // A Date binds as its epoch milliseconds; new Date(1000) binds 1000.
                st.bindLong(index, ((Date) value).getTime());
            } else {
                // Strings, chars and anything else bind as their toString text.
                st.bindString(index, value.toString());
            }
        }
    }
}
