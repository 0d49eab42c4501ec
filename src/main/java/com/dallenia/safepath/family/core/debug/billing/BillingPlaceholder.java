/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallenia.safepath.family.core.debug.billing;

public final class BillingPlaceholder {
}
