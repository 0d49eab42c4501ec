package com.dallenia.safepath.family.designsystem.component.inputs

// Strips every non-digit character before forwarding the value.
fun digitsOnlyValueChange(onValueChanged: (String) -> Unit): (String) -> Unit = { newValue ->
    val onlyDigits = newValue.replace("[^0-9]".toRegex(), "")
    onValueChanged(onlyDigits)
}
