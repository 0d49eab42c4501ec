/*
 * Class-level annotation giving the table name, charset and storage engine, read at runtime.
 * MySqlDataBaseBuilder writes the charset and engine as DEFAULT CHARSET and ENGINE options, and
 * leaves out either one whose text value is empty.
 */
package com.dalvarel.IProtocol.sql.annotation;

import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.sql.MySqlEngine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MyTable {

    String tableName() default "";

    MySqlCharSet tableCharset() default MySqlCharSet.TableCharSetDEFAULT;

    MySqlEngine tableEngine() default MySqlEngine.EngineDEFAULT;

}
