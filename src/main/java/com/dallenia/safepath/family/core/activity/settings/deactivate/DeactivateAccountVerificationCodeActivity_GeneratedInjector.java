/*
 * Declares no methods; the verification-code inject() casts the component object to it first.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate;

public interface DeactivateAccountVerificationCodeActivity_GeneratedInjector {}
