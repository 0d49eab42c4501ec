/*
 * Builds a SELECT for an entity's table from the requested columns, WHERE text, ORDER BY pairs and
 * LIMIT, runs it through the SqliteTemplate, and turns each cursor row into a fresh entity by
 * reflection. The AnnotationStructureStrategy supplies the table name, the id field and its column
 * name, and parallel arrays of simple fields and their column names. buildEntity sets the id
 * through setField as JLong, then each other field with the type MySqlColumTypeDetector reports.
 * Only the result list is set on the returned ResultHelp, so its total record count stays 0.
 */
package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.Clz2Sql.MySqlColumTypeDetector;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Loads entities that have only plain columns (no one-to-one or one-to-many fields): each row of
 * the table becomes a new instance whose id and column fields are set from the row.
 */
public class SimpleOrmObjectLoader implements SqliteOrmObjectLoader {

    @Override
    public ResultHelp<Object> getScrollData(AnnotationStructureStrategy annotationStructureStrategy, SqliteTemplate sqliteTemplate,
                                            final Class entityClass, long firstindex, int maxresult, String[] colums, String wheresql,
                                            String[] queryParamsNames, int[] queryParamsTypes, Map<String, String> orderby) {
        // Held in a final local so the anonymous RowMapper below can read it.
        final AnnotationStructureStrategy structure = annotationStructureStrategy;
        StringBuilder sql = new StringBuilder("SELECT ");
        if (colums != null && colums.length > 0) {
            for (String colum : colums) {
                sql.append(colum).append(",");
            }
            // Drops the comma after the last column; colums {"a","b"} gives SELECT a,b.
            sql.deleteCharAt(sql.length() - 1);
        } else {
            sql.append("*");
        }
        sql.append(" FROM ").append(structure.getTableName());
        // A blank or whitespace-only wheresql adds no WHERE clause.
        if (wheresql != null && !"".equals(wheresql.trim())) {
            sql.append(" WHERE ").append(wheresql.trim());
        }
        if (orderby != null && !orderby.isEmpty()) {
            sql.append(" ORDER BY ");
            // Each entry becomes "column direction" in the map's iteration order, so a
            // LinkedHashMap keeps the caller's order; {name=asc} gives ORDER BY name asc.
            for (Map.Entry<String, String> entry : orderby.entrySet()) {
                sql.append(entry.getKey()).append(" ").append(entry.getValue()).append(",");
            }
            sql.deleteCharAt(sql.length() - 1);
        }
        // SQLite's "LIMIT offset, count" form; either value below zero leaves the query unpaged.
        // firstindex 20 and maxresult 10 give LIMIT 20, 10, rows 21 to 30.
        if (firstindex > -1 && maxresult > -1) {
            sql.append(" LIMIT ").append(firstindex).append(", ").append(maxresult);
        }
        UniversalLogHolder.d(getClass().getSimpleName(), "the query sql:" + sql);
        // queryParamsNames go in as the selection arguments for the ? placeholders of wheresql.
        List<Object> rows = sqliteTemplate.query(sql.toString(), queryParamsNames, queryParamsTypes, new RowMapper() {
            @Override
            public Object mapRow(Cursor cursor, int rowNum) {
                return buildEntity(structure, entityClass, cursor);
            }
        });
        ResultHelp<Object> resultHelp = new ResultHelp<Object>();
        resultHelp.setResultlist(rows);
        return resultHelp;
    }

    private static Object buildEntity(AnnotationStructureStrategy structure, Class entityClass, Cursor cursor) {
        Object entity;
        try {
            // Needs a no-argument constructor, which may be private since it is made accessible;
            // any failure is rethrown unchecked and ends the whole query.
            Constructor constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            entity = constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("can not create " + entityClass + ": " + e.getMessage(), e);
        }
        Field idField = structure.getIdField();
        if (idField != null) {
            // The id column is always read with getLong.
            setField(entity, idField, JDataTypes.JLong, cursor, structure.getIdColumName());
        }
        Field[] fields = structure.getSimpleFields();
        String[] names = structure.getSimpleFieldsNames();
        if (fields != null) {
            MySqlColumTypeDetector typeDetector = new MySqlColumTypeDetector();
            for (int i = 0; i < fields.length; i++) {
                // Skips the id if it also appears among the simple fields, so it is not set twice.
                if (fields[i] == idField) {
                    continue;
                }
                // names[i] is the column for fields[i]; the two arrays must line up.
                setField(entity, fields[i], typeDetector.getJavaDataType(fields[i]), cursor, names[i]);
            }
        }
        return entity;
    }

    /**
     * A column that the query did not read, or that holds null, leaves the field as it is.
     */
    private static void setField(Object entity, Field field, JDataTypes dataType, Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        // A null dataType, a type the detector does not map, also leaves the field untouched.
        if (index < 0 || cursor.isNull(index) || dataType == null) {
            return;
        }
        field.setAccessible(true);
        Class<?> type = field.getType();
        try {
            if (JDataTypes.JBoolean.equals(dataType)) {
                // Booleans come back from integers; any nonzero value is true.
                field.set(entity, cursor.getInt(index) != 0);
            } else if (JDataTypes.JByte.equals(dataType)) {
                // Narrowing cast: a stored 300 becomes byte 44.
                field.set(entity, (byte) cursor.getInt(index));
            } else if (JDataTypes.JShort.equals(dataType)) {
                field.set(entity, cursor.getShort(index));
            } else if (JDataTypes.JInt.equals(dataType)) {
                field.set(entity, cursor.getInt(index));
            } else if (JDataTypes.JLong.equals(dataType)) {
                field.set(entity, cursor.getLong(index));
            } else if (JDataTypes.JFloat.equals(dataType)) {
                field.set(entity, cursor.getFloat(index));
            } else if (JDataTypes.JDouble.equals(dataType)) {
                field.set(entity, cursor.getDouble(index));
            } else if (JDataTypes.JChar1.equals(dataType)) {
                // A char is stored as text; only its first character is kept, and an empty string
                // leaves the field alone.
                String value = cursor.getString(index);
                if (value != null && value.length() > 0) {
                    field.set(entity, value.charAt(0));
                }
            } else if (JDataTypes.JDate.equals(dataType) && Date.class.isAssignableFrom(type)) {
                // A date is stored as its milliseconds; a missing one as "".
                String value = cursor.getString(index);
                if (value != null && !"".equals(value)) {
                    field.set(entity, new Date(cursor.getLong(index)));
                }
            } else if (type == String.class) {
                field.set(entity, cursor.getString(index));
            }
        } catch (IllegalAccessException e) {
            // A value the field can't take is only logged, so the remaining fields of the row
            // still load.
            UniversalLogHolder.e("SimpleOrmObjectLoader", "IllegalAccessException:" + e.getMessage());
        } catch (IllegalArgumentException e) {
            UniversalLogHolder.e("SimpleOrmObjectLoader", "IllegalArgumentException:" + e.getMessage());
        }
    }
}
