/*
 * Supplies one of two values through a single function type, chosen by kind at construction.
 */
package com.dallenia.safepath.family.core.map

import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q

private class ActivityStateProbe private constructor(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // The cast throws ClassCastException if the returned object is not an
        // ApplicationComponent.
        0 -> (q.K0() as ApplicationComponent).mapSetting()
        else -> false
    }

    companion object {
        val activityProbe = ActivityStateProbe(kind = 0)
        val constantFalse = ActivityStateProbe(kind = 1)
    }
}
