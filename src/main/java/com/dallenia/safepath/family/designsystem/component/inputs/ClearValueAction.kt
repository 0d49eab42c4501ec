/*
 * Returns a no-argument action that sends an empty value onward.
 */
package com.dallenia.safepath.family.designsystem.component.inputs

fun clearValueAction(onValueChanged: (String) -> Unit): () -> Unit = {
    onValueChanged.invoke("")
}
