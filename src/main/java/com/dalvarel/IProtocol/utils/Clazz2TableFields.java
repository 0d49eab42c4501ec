/*
 * Builds, once per class, a RemoteTable that describes an annotated bean: table name, engine and
 * charset, plus one TableFieldStructure for each MyId or MyColumn field, in declared field order.
 * Results go into a static map keyed by class. Later calls therefore return the same RemoteTable
 * instance, and its field list is shared by all callers.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.beans.TableFieldStructure;
import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationParser;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Clazz2TableFields {

    private static final Map<Class, RemoteTable> tabls=new HashMap<>();

    public static RemoteTable loadTableFields(Class clazz ){
        // A null class yields null instead of an exception, unlike
        // MySqlDataBaseBuilder.doCreateTable.
        if (clazz==null){
            return null;
        }
        if (tabls.containsKey(clazz)){
            return tabls.get(clazz);
        }
        // The engine and charset come from the annotation itself, while the table name comes from
        // the parser's strategy.
        MyTable myTable = AnnotationParser.getTlb(clazz);
        String tableName=AnnotationParser.LoadAnnotationStructureStrategy(clazz).getTableName();
        RemoteTable remoteTable=new RemoteTable(myTable.tableEngine(),myTable.tableCharset(),tableName);
        Field[] field = clazz.getDeclaredFields();
        for (Field f:field) {
            f.setAccessible(true);
            // Fields with neither annotation are left out of the description.
            if (f.isAnnotationPresent(MyColumn.class)||f.isAnnotationPresent(MyId.class)){
                // MyId is checked first, so a field with both annotations is recorded only as the
                // id.
                if (f.isAnnotationPresent(MyId.class)){
                    MyId myId=f.getAnnotation(MyId.class);
                    String coluName=myId.IdColumName();
                    if ("".equals(coluName)||coluName==null){
                        coluName=f.getName();
                    }
                    // The id column's description is fixed: type JLong, default "0", a null regex,
                    // and constant flags rather than values read from an annotation.
                    TableFieldStructure tableFieldStructure=new TableFieldStructure(coluName,"", JDataTypes.JLong ,true,false,true,true,true,"0",null);
                    remoteTable.addField(tableFieldStructure);
                }else {
                    MyColumn myColumn=f.getAnnotation(MyColumn.class);
                    String columName=myColumn.ColumnName();
                    if ("".equals(columName)||columName==null){
                        columName=f.getName();
                    }
                    // The declared column type is converted to JDataTypes, and the other
                    // attributes are copied straight from the annotation.
                    TableFieldStructure tableFieldStructure=
                            new TableFieldStructure(
                                    columName,
                                    myColumn.ColumnDescription(),
                                    JDataTypes.fromUniversalDBColumType(myColumn.ColumnType()),
                                    false,
                                    myColumn.isColumnNullable(),
                                    myColumn.isColumnUnique(),
                                    myColumn.isIndex(),
                                    myColumn.searchable(),
                                    myColumn.ColumnDefaultValue(),
                                    myColumn.regexPattern()
                            );
                    remoteTable.addField(tableFieldStructure);
                }
            }
        }
        tabls.put(clazz,remoteTable);
        return remoteTable;
    }

}
