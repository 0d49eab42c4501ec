/*
 * Empty type that Hilt_WelcomeActivity casts its generated component to before injecting.
 */
package com.dallenia.safepath.family.core.activity.welcome;

public interface WelcomeActivity_GeneratedInjector {}
