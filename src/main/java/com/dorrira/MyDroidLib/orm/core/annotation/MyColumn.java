/*
 * Runtime-retained field annotation that describes a table column: its name, type, uniqueness,
 * nullability and default value. Every element is optional because each one has a default.
 */
package com.dorrira.MyDroidLib.orm.core.annotation;

import com.dorrira.MyDroidLib.orm.core.JavaDataTypes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps these values readable through reflection while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MyColumn {
    //域对应的数据库表中的列名
    /**
     * 域对应的数据库表中的列名
     */
    public String ColumnName() default "";
    /**域对应数据库表的字段类型
     */
    public JavaDataTypes ColumnType() default JavaDataTypes.JNull;

    /**数据表字段是否唯一索引
     */
    public boolean isColumnUnique() default false;
    /**
     * Whether the column may hold null; when omitted, this is true.
     */
    public boolean isColumnNullable() default true;

    /**数据表字段默认值
     */
    public String ColumnDefaultValue() default "";
}
