/*
 * Declares no members; LoggingSettings is the implementation shown here.
 */
package com.dallenia.safepath.family.core.logging;

public interface LogTarget {
}
