/*
 * Turns an annotated bean class into the text of MySQL CREATE TABLE, INSERT and UPDATE statements
 * by reflecting over its declared fields. Each method takes the table name and id column from the
 * strategy AnnotationParser returns, then walks the MyColumn fields. A column's name is its
 * ColumnName, or the Java field name when that is empty. Column SQL types come from the
 * MySqlColumTypeDetector. Finished statements are cached per class in the static maps, so a
 * class's SQL is built once per JVM; only the column-subset UPDATE is rebuilt on every call.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySqlDataBaseBuilder implements SQLBuilder {


    /**
     * Backtick that wraps identifiers, so column or table names that clash with MySQL reserved
     * words still parse.
     */
    private static final String quotation_mark = "`";
    /**
     * Synchronized HashMaps shared by every instance. Concurrent first calls for the same class may each
     * build the SQL and overwrite the entry with an identical string.
     */
    private static final Map<Class, String> sql_create_Table = Collections.synchronizedMap(new HashMap<>());
    private static final Map<Class, String> sql_insert_Table = Collections.synchronizedMap(new HashMap<>());
    private static final Map<Class, String> sql_update_Table = Collections.synchronizedMap(new HashMap<>());


    /**
     * Maps a declared column type, or as a fallback the Java field type, to MySQL column type
     * text.
     */
    private final ColumTypeDetector typeDetector = new MySqlColumTypeDetector();

    /**
     * Builds the statement in a fixed order: the id column as an auto-increment bigint, then one
     * clause per MyColumn field, then the primary key, an optional unique key, and finally the
     * engine and charset options. Every column clause ends in a comma, so the PRIMARY KEY clause
     * can follow directly. A class with no MyColumn fields still yields a valid statement holding
     * only the id column and its key.
     */
    @Override
    public String doCreateTable(Class beanClz) {
        if (beanClz == null) {
            throw new IllegalArgumentException("beanClz is null in MySqlDataBaseBuilder.doCreateTable....");
        }
        // A cache hit skips all reflection and returns the string built on the first call for this
        // class.
        if (sql_create_Table.containsKey(beanClz)) {
            return sql_create_Table.get(beanClz);
        }
        AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser.LoadAnnotationStructureStrategy(beanClz);

        // Engine and charset come from the class's own MyTable annotation, while the table and id
        // names come from the strategy above.
        MyTable myTable = (MyTable) beanClz.getAnnotation(MyTable.class);
        String sql_create = "";
        String sql_create_id = "CREATE TABLE IF NOT EXISTS " + quotation_mark +
                annotationStructureStrategy.getTableName() + quotation_mark + " ( " + quotation_mark +
                annotationStructureStrategy.getIdColumName() + quotation_mark + " " + "bigint" + " " + " NOT NULL AUTO_INCREMENT,";
        sql_create = sql_create_id;
        Field[] field = beanClz.getDeclaredFields();
        String unique = null;
        JDataTypes jDataTypes;
        MySqlCharSet myTableCharset = myTable.tableCharset();
        String myTableCharsetStr = "";
        if (myTableCharset != null) {
            myTableCharsetStr = myTableCharset.getValue();
        }

        String tableEngine = myTable.tableEngine().getValue();
        for (Field f : field) {
            // Id fields are skipped because the id column was already written in the statement
            // prefix.
            if (f.isAnnotationPresent(MyId.class)) {
                continue;
            }
            f.setAccessible(true);
            if (f.isAnnotationPresent(MyColumn.class)) {
                MyColumn myColumn = f.getAnnotation(MyColumn.class);

                String columName = myColumn.ColumnName();
                if ("".equals(columName) || columName == null) {
                    columName = f.getName();
                }
                // The quoted name keeps its trailing space, and this same value is reused as the
                // unique key's name and column list.
                columName = "`" + columName + "` ";
                sql_create += columName;


                // The explicit ColumnType wins; only when the detector gives empty or null text
                // for it is the type inferred from the Java field.
                String tmp = typeDetector.getColumType(myColumn.ColumnType());
                if ("".equals(tmp) || tmp == null) {
                    jDataTypes = typeDetector.getJavaDataType(f);
                    tmp = typeDetector.getColumType(jDataTypes);
                }
                sql_create += " " + tmp + " ";

                // A nullable column gets no NOT NULL or DEFAULT and just ends with the comma.
                if (myColumn.isColumnNullable()) {
                    sql_create += ",";
                }

                if (!myColumn.isColumnNullable()) {
                    // The test matches on the type's text, for example "class java.lang.String" or
                    // "char"; other types get the default unquoted, so a default of "0" is written
                    // as DEFAULT 0.
                    if (f.getType().toString().contains("String") || f.getType().toString().contains("char")) {
                        // string defaults are literals and need single quotes, not identifier quotes
                        sql_create += " NOT NULL DEFAULT '" + myColumn.ColumnDefaultValue() + "',";
                    } else {
                        sql_create += " NOT NULL DEFAULT " + myColumn.ColumnDefaultValue() + ",";
                    }
                }

                // Each unique field overwrites the last one, so only the last unique column in
                // declared order gets a UNIQUE KEY.
                if (myColumn.isColumnUnique()) {
                    unique = columName;
                }
            }
        }

        String engine = "";

        // An empty engine value leaves out the ENGINE option and writes a single space.
        if (!("".equals(tableEngine)) && tableEngine != null) {
            engine = " ENGINE=" + tableEngine + " ";
        } else {
            engine = " ";
        }
        String charSet = "";

        // An empty charset value likewise leaves out DEFAULT CHARSET.
        if (!("".equals(myTableCharsetStr)) && myTableCharsetStr != null) {
            charSet = " DEFAULT CHARSET=" + myTableCharsetStr;
        } else {
            charSet = " ";
        }

        sql_create += " PRIMARY KEY ( " + quotation_mark
                + annotationStructureStrategy.getIdColumName()
                + quotation_mark + ") ";

        String unique_sql = "";
        if (unique != null) {
            unique_sql = " , UNIQUE KEY " + unique + " (" + unique + ")";
        }
        sql_create = sql_create + unique_sql + ")" + engine + charSet;
        sql_create_Table.put(beanClz, sql_create);
        return sql_create;
    }

    /**
     * Lists the columns in declared field order with one ? each, so parameters must be bound in
     * the order of the MyColumn fields, MyId fields excluded. The table name is written without
     * backticks. Example with fields name and age on table user: the loop yields "INSERT INTO
     * user(`name`,`age`,". The trailing comma is removed, and with place=2 it appends " ? ," and
     * then " ? )", giving "INSERT INTO user(`name`,`age`)  VALUES( ? , ? )".
     */
    @Override
    public String doInsertInToTable(Class beanClz) {
        if (sql_insert_Table.containsKey(beanClz)) {
            return sql_insert_Table.get(beanClz);
        }
        String sql_insert = "";
        AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser.LoadAnnotationStructureStrategy(beanClz);
        sql_insert += "INSERT INTO " + annotationStructureStrategy.getTableName() + "(";

        Field[] declaredFields = beanClz.getDeclaredFields();
        int place = 0;
        StringBuffer sql = new StringBuffer(sql_insert);
        for (Field f : declaredFields) {
            f.setAccessible(true);
            if (f.isAnnotationPresent(MyId.class)) {
                continue;
            }
            if (f.isAnnotationPresent(MyColumn.class)) {
                MyColumn myColumn = f.getAnnotation(MyColumn.class);

                String columName = myColumn.ColumnName();
                if ("".equals(columName) || columName == null) {
                    columName = f.getName();
                }
                sql.append(quotation_mark).append(columName).append(quotation_mark).append(",");
                place++;
            }
        }
        // Removes the comma after the last column.
        sql.deleteCharAt(sql.length() - 1);
        sql.append(")  VALUES(");
        // place counts the columns written, so the number of placeholders matches the column list.
        for (int i = 0; i < place; i++) {
            if (i != place - 1) {
                sql.append(" ? ,");
            } else {
                sql.append(" ? )");
            }

        }
        UniversalLogHolder.d(this.getClass().getSimpleName(), "the doInsertInToTable sql===:" + sql);
        sql_insert_Table.put(beanClz, sql.toString());
        return sql.toString();
    }

    /**
     * Has two modes. A non-empty list gives a SET clause for exactly those names, quoted as given
     * and not checked against the class. An empty or null list gives a SET clause for every
     * MyColumn field in declared order. The id is the last parameter in both. Example
     * ["name","age"] on table user with id column id: "UPDATE user SET `name` = ? ,`age` = ?
     * WHERE id=?".
     */
    @Override
    public String doUpdateTable(Class beanClz, List<String> updateColums) {
        AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser.LoadAnnotationStructureStrategy(beanClz);
        StringBuilder sql;
        if (updateColums != null && !updateColums.isEmpty()) {
            sql = new StringBuilder("UPDATE " + annotationStructureStrategy.getTableName() + " SET ");
            for (String column : updateColums) {
                sql.append(quotation_mark).append(column).append(quotation_mark).append(" = ? ,");
            }
            sql.deleteCharAt(sql.length() - 1);
            sql.append(" WHERE ").append(annotationStructureStrategy.getIdColumName()).append("=?");
            UniversalLogHolder.d(this.getClass().getSimpleName(), "sqlHalfUpdate:" + sql.toString());
            return sql.toString();
        }
        // The cache is checked only after the subset branch, so a subset request never reads or
        // stores the full-column statement.
        if (sql_update_Table.containsKey(beanClz)) {
            return sql_update_Table.get(beanClz);
        }
        sql = new StringBuilder("UPDATE " + annotationStructureStrategy.getTableName() + " SET ");
        Field[] declaredFields = beanClz.getDeclaredFields();
        for (Field f : declaredFields) {
            f.setAccessible(true);
            if (f.isAnnotationPresent(MyColumn.class)) {
                MyColumn myColumn = f.getAnnotation(MyColumn.class);
                String columName = myColumn.ColumnName();
                if ("".equals(columName) || columName == null) {
                    columName = f.getName();
                }
                sql.append(quotation_mark).append(columName).append(quotation_mark).append(" = ? ,");
            }
        }
        sql.deleteCharAt(sql.length() - 1);
        sql.append(" WHERE ").append(annotationStructureStrategy.getIdColumName()).append("=?");
        UniversalLogHolder.d(this.getClass().getSimpleName(), "sqlUpdate:" + sql);
        sql_update_Table.put(beanClz, sql.toString());
        return sql.toString();
    }
}
