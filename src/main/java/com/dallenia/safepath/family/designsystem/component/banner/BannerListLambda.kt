@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer


class BannerListLambda(
    private val component: BannerComponent,
    private val data: List<BaseBanner>,
    private val hasShadow: Boolean,
    private val onItemChanged: ((Int) -> Unit)?,
    private val `$changed`: Int,
    private val `$default`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Re-invokes bannerList with captured arguments; `$default` is passed unchanged so omitted
     * parameters keep their defaults.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        component.bannerList(
            data,
            hasShadow,
            onItemChanged,
            p1,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
