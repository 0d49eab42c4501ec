/*
 * An empty final class with no fields or methods; it holds no session debug settings of its own.
 */
package com.dallenia.safepath.family.core.debug.session;

public final class SessionDebugConfig {
}
