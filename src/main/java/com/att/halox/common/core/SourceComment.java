/*
 * Field annotation recording an endpoint string; it has source retention, so it is gone after
 * compiling.
 */
package com.att.halox.common.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface SourceComment {
    String endpoint() default "";
}
