/*
 * Annotation for classes that holds one int value and is kept at run time, so reflection can read
 * it while the app runs.
 */
package com.dorrira.MyDroidLib.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
	int value();
}
