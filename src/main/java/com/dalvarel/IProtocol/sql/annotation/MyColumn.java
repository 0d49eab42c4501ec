/*
 * Marks a field as a table column, kept at runtime for reflection. An empty ColumnName makes
 * readers use the field name. ColumnType is the only element without a default, so every use must
 * set it.
 */
package com.dalvarel.IProtocol.sql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MyColumn {

    String ColumnName() default "";

    UniversalDBColumType ColumnType();

    String ColumnDescription() default "";

    String ColumnDefaultValue() default "";

    boolean isColumnNullable() default true;//default yes

    boolean isColumnUnique() default false;//default no

    boolean isIndex() default false;   //default no

    String regexPattern() default "";

    boolean searchable() default false;

}
