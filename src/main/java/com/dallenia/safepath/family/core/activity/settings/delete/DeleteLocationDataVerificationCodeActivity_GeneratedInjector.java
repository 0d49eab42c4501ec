/*
 * Empty marker type; the delete-location verification inject() casts generatedComponent() to it
 * first.
 */
package com.dallenia.safepath.family.core.activity.settings.delete;

public interface DeleteLocationDataVerificationCodeActivity_GeneratedInjector {}
