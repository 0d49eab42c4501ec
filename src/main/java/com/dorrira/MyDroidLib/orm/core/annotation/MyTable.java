/*
 * Runtime-retained class annotation that gives an entity's table name and character set.
 */
package com.dorrira.MyDroidLib.orm.core.annotation;

import com.dorrira.MyDroidLib.orm.core.SqlitelCharSet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies only to types, not to fields or methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MyTable {
    //实体类对应的数据表名
    public String tableName() default "";
    /**
     * Character set for the table; when omitted, TableCharSetDEFAULT applies.
     */
    public SqlitelCharSet tableCharset()  default SqlitelCharSet.TableCharSetDEFAULT;
}
