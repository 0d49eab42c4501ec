/*
 * Empty marker interface that the companion welcome activity's component object must implement.
 */
package com.att.securefamilyplus.activities.carousel;

public interface CompanionWelcomeComponent {
}
