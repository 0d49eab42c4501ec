/*
 * Marker annotation with no members, kept at run time so that code can find it on classes by
 * reflection.
 */
package com.att.halox.common.conf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EndPointOverWriter {
}
