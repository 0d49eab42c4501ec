/*
 * Empty marker type that inject() casts the component to before using it.
 */
package com.att.securefamilyplus.activities.welcome;

public interface WelcomeActivity_GeneratedInjector {}
