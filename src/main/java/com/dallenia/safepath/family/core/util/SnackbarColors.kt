package com.dallenia.safepath.family.core.util

import androidx.annotation.ColorRes
import com.dallenia.safepath.family.core.R

/** The colours of the app's snackbars. */
class SnackbarColors(@ColorRes val backgroundColor: Int = R.color.snackbar_background)
