/*
 * Declares an empty public interface; implementing it adds no methods.
 */
package com.att.securefamilyplus.activities.carousel;

public interface CompanionWelcomeWhatIsNewActivity_GeneratedInjector {
}
