/*
 * Declares an empty interface, used only as the cast type of the generated component in the
 * subscription activity's inject.
 */
package com.dallenia.safepath.family.core.debug.billing;

public interface BillingComponent {
}
