package com.dallenia.safepath.family.core.data.model

private const val ADULT_VALUE = "adult"
private const val CHILD_VALUE = "child"
private const val STANDARD_VALUE = "standard"
private const val MAPS_VALUE = "maps"

/**
 * @property value the string value of the app type
 */
enum class AppType(val value: String) {
    ADULT(ADULT_VALUE),
    CHILD(CHILD_VALUE),
    STANDARD(STANDARD_VALUE),
    MAPS(MAPS_VALUE);

    companion object {
        /**
         * Finds the app type whose value matches the given text, ignoring case.
         *
         * @param text the text of the app type enum value to parse.
         *
         * @return the matching [AppType], or [STANDARD] if none matches.
         */
        fun fromString(text: String): AppType {
            for (type in values()) {
                // Matching ignores case, so "Child" and "CHILD" both give CHILD.
                if (type.value.equals(text, true))
                    return type
            }

            // Unknown or empty text falls back to STANDARD and never throws.
            return STANDARD
        }
    }
}
