package com.dallenia.safepath.logging

import kotlin.jvm.internal.Intrinsics

internal class PiiRedactor(
    private val piiType: String
) : (MatchResult) -> String {
    /**
     * A type of "X" yields "[REMOVED X]", with the space and type joined by Intrinsics.stringPlus.
     */
    override fun invoke(matchResult: MatchResult): String {
        return "[REMOVED%s]".format(Intrinsics.stringPlus(" ", piiType))
    }
}
