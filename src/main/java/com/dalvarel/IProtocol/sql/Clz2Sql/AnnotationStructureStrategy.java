/*
 * Plain holder for the table description that AnnotationParser builds: table name, id column name
 * and id field, the MyColumn fields with their column names, and the MyOneToOne and MyOneToMany
 * fields. AnnotationParser fills it through the setters before caching it, and each getter returns
 * the stored reference itself, so a caller that edits a returned array changes the cached copy.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import java.lang.reflect.Field;

/**
 * 描述:  反解析出java 对象得到表结构结果
 */
public class AnnotationStructureStrategy {

    /**
     * 表名称
     */
    private String tableName;

    /**
     * 表主键值的元素名称
     */
    private String IdColumName;

    /**
     * 表主键字段
     */
    private Field idField;

    /**
     * 非关联表字段
     */
    private String[] simpleFieldsNames;

    /**
     * 非关联表字段
     */
    private Field[] simpleFields;

    /**
     * Fields carrying MyOneToOne; AnnotationParser sets null here, not an empty array, when the
     * class has none.
     */
    private Field[] fieldOneToOne;

    /**
     * Fields carrying MyOneToMany; null when none were found.
     */
    private Field[] fieldOneToMany;

    public Field[] getFieldOneToMany() {
        return fieldOneToMany;
    }

    public Field[] getFieldOneToOne() {
        return fieldOneToOne;
    }

    public String getIdColumName() {
        return IdColumName;
    }

    public Field getIdField() {
        return idField;
    }

    public Field[] getSimpleFields() {
        return simpleFields;
    }

    public String[] getSimpleFieldsNames() {
        return simpleFieldsNames;
    }

    public String getTableName() {
        return tableName;
    }

    public void setFieldOneToMany(Field[] fieldOneToMany) {
        this.fieldOneToMany = fieldOneToMany;
    }

    public void setFieldOneToOne(Field[] fieldOneToOne) {
        this.fieldOneToOne = fieldOneToOne;
    }

    public void setIdColumName(String idColumName) {
        IdColumName = idColumName;
    }

    public void setIdField(Field idField) {
        this.idField = idField;
    }

    public void setSimpleFields(Field[] simpleFields) {
        this.simpleFields = simpleFields;
    }

    public void setSimpleFieldsNames(String[] simpleFieldsNames) {
        this.simpleFieldsNames = simpleFieldsNames;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String toString() {
        // Arrays print as their identity string rather than their elements, and idField and
        // simpleFields are left out.
        return "AnnotationStructureStrategy{" +
                "tableName=" + tableName +
                ", IdColumName=" + IdColumName +
                ", simpleFieldsNames=" + simpleFieldsNames +
                ", fieldOneToOne=" + fieldOneToOne +
                ", fieldOneToMany=" + fieldOneToMany +
                '}';
    }
}
