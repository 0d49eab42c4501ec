package com.dallenia.safepath.family.core.component

/** The size of the glyph that PasswordView shows for each hidden character. */
enum class PasswordDotSize {
    Unspecified,
    Small,
    Medium,
    Large
}
