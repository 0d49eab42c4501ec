/*
 * Produces CREATE TABLE, INSERT and UPDATE text for an entity from its reflected fields and
 * MyId/MyColumn annotations, through one shared instance. Each statement walks the same field
 * array and skips any field without MyColumn. A column is named by ColumnName or, when that is
 * empty, by the field name. The id becomes an INTEGER PRIMARY KEY AUTOINCREMENT column, and each
 * other column's SQLite type comes from MySqlColumTypeDetector's JDataTypes through sqliteType.
 */
package com.dorrira.MyDroidLib.orm.core.sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.Clz2Sql.MySqlColumTypeDetector;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;

/**
 * SQLite statements of the ORM built from an entity's annotated fields. The columns are listed in
 * declared order, skipping the MyId field, which is the order in which ClassAnalysis numbers the
 * values bound to them; an update binds the id last.
 */
public final class SqliteSqlBuilder {

    /**
     * SQLite accepts backtick-quoted identifiers, so a column may share a name with a keyword.
     */
    private static final String quotation_mark = "`";
    /**
     * Built eagerly at class load; getSqlBuilderInstance always returns this one.
     */
    private static final SqliteSqlBuilder instance = new SqliteSqlBuilder();

    private final MySqlColumTypeDetector typeDetector = new MySqlColumTypeDetector();

    private SqliteSqlBuilder() {
    }

    public static SqliteSqlBuilder getSqlBuilderInstance() {
        return instance;
    }

    public String doCreateTable(String tableName, MyTable myTable, Field[] declaredFields) {
        String idColumName = null;
        StringBuilder columns = new StringBuilder();
        for (Field f : declaredFields) {
            if (f.isAnnotationPresent(MyId.class)) {
                // An empty IdColumName falls back to the field name; the id column is written
                // before all others, not at its declared position.
                idColumName = f.getAnnotation(MyId.class).IdColumName();
                if ("".equals(idColumName) || idColumName == null) {
                    idColumName = f.getName();
                }
                continue;
            }
            if (!f.isAnnotationPresent(MyColumn.class)) {
                continue;
            }
            MyColumn myColumn = f.getAnnotation(MyColumn.class);
            columns.append(", ").append(quotation_mark).append(columnName(f, myColumn)).append(quotation_mark)
                    .append(" ").append(sqliteType(typeDetector.getJavaDataType(f)));
            // A non-nullable column gets a default: String and char fields, detected from the
            // type's name, get it quoted, so ColumnDefaultValue x gives NOT NULL DEFAULT 'x',
            // while other types get it unquoted.
            if (!myColumn.isColumnNullable()) {
                if (f.getType().toString().contains("String") || f.getType().toString().contains("char")) {
                    columns.append(" NOT NULL DEFAULT '").append(myColumn.ColumnDefaultValue()).append("'");
                } else {
                    columns.append(" NOT NULL DEFAULT ").append(myColumn.ColumnDefaultValue());
                }
            }
            if (myColumn.isColumnUnique()) {
                columns.append(" UNIQUE");
            }
        }
        // Without a MyId field there is no primary key to declare, so table creation fails.
        if (idColumName == null) {
            throw new RuntimeException("the table id colum field is null!");
        }
        // For table user with MyId field uid and a nullable String column name: CREATE TABLE IF
        // NOT EXISTS `user` ( `uid` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT).
        String sql = "CREATE TABLE IF NOT EXISTS " + quotation_mark + tableName + quotation_mark + " ( " + quotation_mark
                + idColumName + quotation_mark + " INTEGER PRIMARY KEY AUTOINCREMENT" + columns + ")";
        UniversalLogHolder.d(getClass().getSimpleName(), "the doCreateTable sql===:" + sql);
        return sql;
    }

    public String doInsertInToTable(String tableName, Field[] declaredFields) {
        // The table name is not backtick-quoted here, unlike in doCreateTable.
        StringBuilder sql = new StringBuilder("INSERT INTO " + tableName + "(");
        int place = 0;
        for (Field f : declaredFields) {
            if (f.isAnnotationPresent(MyId.class) || !f.isAnnotationPresent(MyColumn.class)) {
                continue;
            }
            sql.append(quotation_mark).append(columnName(f, f.getAnnotation(MyColumn.class))).append(quotation_mark).append(",");
            // place counts the columns so VALUES gets one ? per column; two columns give VALUES( ?
            // , ? ).
            place++;
        }
        sql.deleteCharAt(sql.length() - 1);
        sql.append(")  VALUES(");
        for (int i = 0; i < place; i++) {
            sql.append(i != place - 1 ? " ? ," : " ? )");
        }
        UniversalLogHolder.d(getClass().getSimpleName(), "the doInsertInToTable sql===:" + sql);
        return sql.toString();
    }

    public String doUpdateTable(String tableName, Field[] declaredFields, String idColumName) {
        StringBuilder sql = new StringBuilder("UPDATE " + tableName + " SET ");
        for (Field f : declaredFields) {
            if (f.isAnnotationPresent(MyId.class) || !f.isAnnotationPresent(MyColumn.class)) {
                continue;
            }
            sql.append(quotation_mark).append(columnName(f, f.getAnnotation(MyColumn.class))).append(quotation_mark).append(" = ? ,");
        }
        sql.deleteCharAt(sql.length() - 1);
        // For columns a and b on table t with id id this yields UPDATE t SET `a` = ? ,`b` = ?
        // WHERE id=?.
        sql.append(" WHERE ").append(idColumName).append("=?");
        UniversalLogHolder.d(getClass().getSimpleName(), "sqlUpdate:" + sql);
        return sql.toString();
    }

    private static String columnName(Field f, MyColumn myColumn) {
        String columName = myColumn.ColumnName();
        if ("".equals(columName) || columName == null) {
            columName = f.getName();
        }
        return columName;
    }

    /**
     * SQLite's storage classes: whole numbers, booleans and dates (stored as milliseconds) are
     * INTEGER, floating point REAL, everything else TEXT.
     */
    private static String sqliteType(JDataTypes type) {
        if (JDataTypes.JFloat.equals(type) || JDataTypes.JDouble.equals(type)) {
            return "REAL";
        }
        if (JDataTypes.JByte.equals(type) || JDataTypes.JShort.equals(type) || JDataTypes.JInt.equals(type)
                || JDataTypes.JLong.equals(type) || JDataTypes.JBoolean.equals(type) || JDataTypes.JDate.equals(type)) {
            return "INTEGER";
        }
        // Strings, chars and a null type fall through to TEXT.
        return "TEXT";
    }
}
