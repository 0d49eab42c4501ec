/*
 * A function object that, when invoked, returns the result of Sonar.`_access$buildAnimator` for
 * the Sonar it captured.
 */
package com.dallenia.maps.api

class BuildAnimatorFunction(sonar: Sonar) : () -> Any? {
    private val sonar: Sonar = sonar
    override fun invoke(): Any? {
        return Sonar.`_access$buildAnimator`(sonar)
    }
}
