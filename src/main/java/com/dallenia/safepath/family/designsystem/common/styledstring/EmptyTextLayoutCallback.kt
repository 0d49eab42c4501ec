/*
 * A do-nothing layout callback for text whose layout result is not needed.
 */
package com.dallenia.safepath.family.designsystem.common.styledstring

import androidx.compose.ui.text.TextLayoutResult

private val EmptyTextLayoutCallback: (TextLayoutResult) -> Unit = {}
