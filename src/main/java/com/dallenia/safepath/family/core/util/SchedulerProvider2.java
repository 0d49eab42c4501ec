/*
 * Adds nothing to SchedulerProvider, so io, ui and their aliases all come from the interface's
 * default methods.
 */
package com.dallenia.safepath.family.core.util;

public final class SchedulerProvider2 implements SchedulerProvider {
}
