/*
 * Empty marker interface that the base carousel activity's component object must implement.
 */
package com.att.securefamilyplus.activities.carousel.base;

public interface BaseCarouselComponent {
}
