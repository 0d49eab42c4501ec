/*
 * Declares an empty public interface; implementing it adds no methods.
 */
package com.att.securefamilyplus.activities.carousel.base;

public interface BaseCarouselActivity_GeneratedInjector {
}
