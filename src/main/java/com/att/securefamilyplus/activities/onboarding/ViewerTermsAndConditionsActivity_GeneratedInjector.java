/*
 * Declares an empty interface with no members; nothing in it runs or holds state.
 */
package com.att.securefamilyplus.activities.onboarding;

public interface ViewerTermsAndConditionsActivity_GeneratedInjector {}
