@file:JvmName("ResourceFonts")

package androidx.work.impl.model

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Java-callable form of Compose's Font(resId, weight), whose JVM name is mangled. */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
