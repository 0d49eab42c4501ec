/*
 * Annotation for types, kept at runtime, carrying an optional entity name that defaults to the
 * empty string.
 */
package com.dalvarel.IProtocol.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * json bean input List的注解
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JSONClass {
    String entityName() default "";
}
