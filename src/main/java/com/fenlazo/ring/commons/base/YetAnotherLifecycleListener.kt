package com.fenlazo.ring.commons.base

import com.fenlazo.ring.common.logging.Log
import e.r.a.c.c_2
import e.r.a.c.d_2
import e.r.a.c.f.a.a
import e.r.a.c.f.a.b

/**
 * Utility class to catch NPEs in the Conductor-Mosby lifecycle helper [b].
 */
class YetAnotherLifecycleListener<V : d_2,
        P : c_2<V>>(callback: a<V, P>) : b<V, P>(callback) {

    /**
     * Null pointer exceptions from the superclass are logged and dropped, so the lifecycle keeps
     * going.
     */
    override fun a(controller: e.j.a.c_2) {
        try {
            super.a(controller)
        } catch (npe: NullPointerException) {
            Log.e(npe, "Silently swallowing NPE from mosby/conductor")
        }
    }
}
