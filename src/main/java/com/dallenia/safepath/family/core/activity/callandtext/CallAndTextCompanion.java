/*
 * An empty final class in the call and text package, with no members.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

public final class CallAndTextCompanion {
}
