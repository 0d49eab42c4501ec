/*
 * Shared string callback that ignores its argument and does nothing.
 */
package com.dallenia.safepath.family.designsystem.component.inputs

val NoOpStringAction: (String) -> Unit = {}
