/*
 * Empty marker interface for the feature-phone invite screen; it declares no members.
 */
package com.dallenia.safepath.family.core.activity.invite;

public interface FeaturePhoneInviteComponent {}
