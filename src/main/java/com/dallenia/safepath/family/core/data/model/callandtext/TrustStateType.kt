/*
 * Each constant wraps a TrustState with exactly one flag set.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

enum class TrustStateType(val trustState: TrustState) {
    REGULAR(TrustState(isRegular = true)),
    WATCHLIST(TrustState(isWatchList = true))
}
