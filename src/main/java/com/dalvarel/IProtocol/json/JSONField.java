/*
 * Annotation that only fields may carry, kept at runtime so reflection can read it, giving an
 * optional name that defaults to the empty string.
 */
package com.dalvarel.IProtocol.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ============================================================
 * 文件描述:  json bean 变量名的注解
 * <p>
 * ============================================================
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JSONField {
    String name() default "";
}
