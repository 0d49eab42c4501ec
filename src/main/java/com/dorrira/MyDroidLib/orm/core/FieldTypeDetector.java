/*
 * Maps a reflected field's declared Java type to a JDataTypes value, treating each primitive and
 * its wrapper alike and any Date subclass as JDate; every other type gives null.
 */
package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.beans.JDataTypes;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * The data type an entity field is stored as, told from its Java type; null for a type the ORM
 * does not store.
 */
public final class FieldTypeDetector {

    private FieldTypeDetector() {
    }

    public static JDataTypes getDataType(Field field) {
        // Only the declared type counts, not a runtime value, so an Object field holding an
        // Integer still yields null.
        Class<?> type = field.getType();
        if (type == boolean.class || type == Boolean.class) {
            return JDataTypes.JBoolean;
        } else if (type == byte.class || type == Byte.class) {
            return JDataTypes.JByte;
        } else if (type == char.class || type == Character.class) {
            return JDataTypes.JChar1;
        } else if (type == short.class || type == Short.class) {
            return JDataTypes.JShort;
        } else if (type == int.class || type == Integer.class) {
            return JDataTypes.JInt;
        } else if (type == long.class || type == Long.class) {
            return JDataTypes.JLong;
        } else if (type == float.class || type == Float.class) {
            return JDataTypes.JFloat;
        } else if (type == double.class || type == Double.class) {
            return JDataTypes.JDouble;
        } else if (type == String.class) {
            return JDataTypes.JString;
        } else if (Date.class.isAssignableFrom(type)) {
            return JDataTypes.JDate;
        }
        // Arrays, enums and other classes such as BigDecimal reach here.
        return null;
    }
}
