/*
 * Sets the shared boolean ref to true once any line passed in equals the domain exactly; later
 * non-matching lines never reset it.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol

import kotlin.jvm.internal.Ref

class DomainLineMatcher(
    private val domain: String,
    private val hasDomain: Ref.BooleanRef
) : (String) -> Unit {

    override fun invoke(line: String) {
        if (line == domain) {
            hasDomain.element = true
        }
    }
}
