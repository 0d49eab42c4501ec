package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.beans.JDataTypes;

/**
 * One column value of an entity as it is bound to a statement: its Java type, the value and the
 * column's name.
 */
public class FieldMetaData {

    private final JDataTypes dataType;
    private final Object value;
    private final String columnName;

    public FieldMetaData(JDataTypes dataType, Object value, String columnName) {
        this.dataType = dataType;
        this.value = value;
        this.columnName = columnName;
    }

    public JDataTypes getDataType() {
        return dataType;
    }

    public Object getValue() {
        return value;
    }

    public String getColumnName() {
        return columnName;
    }

    @Override
    public String toString() {
        return columnName + "(" + dataType + ")=" + value;
    }
}
