/*
 * Annotation for tagging code with a story id, a description and a link. It has source retention,
 * so the compiler drops it and it cannot be read at run time.
 */
package com.att.halox.common.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD,ElementType.CONSTRUCTOR,ElementType.METHOD,ElementType.PACKAGE,ElementType.PARAMETER,ElementType.TYPE_PARAMETER})
public @interface BusinessTag {
    String AgileCraftLink() default "";
    String BusinessDescription() default "";
    String StoryID() default "";
}
