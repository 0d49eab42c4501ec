/*
 * Describes a table: its engine, charset and name, plus an ordered list of field structures. The
 * list is final and grows only through addField, which drops nulls. getTableFieldStructures
 * returns the live list, so a caller who changes it changes the table itself. Clazz2TableFields
 * caches these per class, so all callers for a class share one instance.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.beans.TableFieldStructure;
import com.dalvarel.IProtocol.sql.MySqlEngine;

import java.util.ArrayList;
import java.util.List;

public class RemoteTable {

    private MySqlEngine engine;

    private MySqlCharSet charSet;

    private String tableName;

    private final List<TableFieldStructure> tableFieldStructures =new ArrayList<>();

    /**
     * The no-argument form leaves engine, charset and name null until the setters are called.
     */
    public RemoteTable() {
    }
    public RemoteTable(MySqlEngine engine, MySqlCharSet charSet, String tableName) {
        this.engine = engine;
        this.charSet = charSet;
        this.tableName = tableName;
    }

    public void addField(TableFieldStructure tableFieldStructure){
        if (tableFieldStructure==null){
            return;
        }
        tableFieldStructures.add(tableFieldStructure);
    }

    public MySqlCharSet getCharSet() {
        return charSet;
    }

    public MySqlEngine getEngine() {
        return engine;
    }

    public List<TableFieldStructure> getTableFieldStructures() {
        return tableFieldStructures;
    }

    public String getTableName() {
        return tableName;
    }

    public void setCharSet(MySqlCharSet charSet) {
        this.charSet = charSet;
    }

    public void setEngine(MySqlEngine engine) {
        this.engine = engine;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * The output includes the toString of every field structure.
     */
    @Override
    public String toString() {
        return "RemoteTable{" +
                "engine=" + engine +
                ", charSet=" + charSet +
                ", tableName=" + tableName +
                ", tableFieldStructures=" + tableFieldStructures +
                '}';
    }
}
