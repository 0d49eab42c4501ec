/*
 * Holds text and call counts. isEmpty is true only when the two totals add up to zero.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

class UsageViewModel {

    var texts: Counts = Counts()
    var calls: Counts = Counts()

    fun isEmpty(): Boolean {
        return (texts.total + calls.total) == 0L
    }
}
