/*
 * Empty class with no members or state.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class ParentalConsentCompanion {}
