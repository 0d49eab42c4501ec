/*
 * Field annotation kept at run time that holds an int value and a parentId, which is 0 when not
 * given.
 */
package com.dorrira.MyDroidLib.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
	int value();

	int parentId() default 0;
}
