@file:JvmName("ButtonColorCalls")

package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java-callable forms of the Compose colour calls that the button's Java files make (their JVM names
// are mangled); colours come as their packed longs.

/** Material button colours from the four given colours. */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

/** Material button colours with transparent containers and the given content colours. */
@Composable
fun buttonColors(contentColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(Color.Transparent, Color(contentColor.toULong()), Color.Transparent, Color(disabledContentColor.toULong()))

/** The colour with its alpha set to the given value. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
