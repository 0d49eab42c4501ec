package com.dallenia.safepath.family.core.util;

/**
 * Declares no methods.
 */
public interface SchedulerProvider {
}
