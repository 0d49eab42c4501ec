/*
 * Builds a callback that reports an empty string to onValueChanged.
 */
package com.dallenia.safepath.family.designsystem.component.inputs

fun clearTextAction(onValueChanged: (String) -> Unit): () -> Unit = {
    onValueChanged.invoke("")
}
