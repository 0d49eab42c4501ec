/*
 * Outcomes of checking a preset message; only VALIDATION_OK leads PresetMessageResultConsumer to
 * save.
 */
package com.dallenia.safepath.family.core.fragment.presetmessage;

public enum PresetMessageValidationResult {
	EMPTY_MESSAGE,
	LIMIT_REACHED,
	VALIDATION_OK
}
