package com.dallenia.safepath.logging

import androidx.compose.foundation.j3

internal class PiiRedactor(
    private val piiType: String
) : (MatchResult) -> String {
    /**
     * A type of "X" yields "[REMOVED X]", with the space and type passed to j3.n.
     */
    override fun invoke(matchResult: MatchResult): String {
        return "[REMOVED%s]".format(j3.n(" ", piiType))
    }
}
