/*
 * Wraps onClick in a new lambda that calls it when invoked.
 */
package com.dallenia.safepath.family.designsystem.component.inputs

fun invokeClickAction(onClick: () -> Unit): () -> Unit = {
    onClick.invoke()
}
