/*
 * Realm-persisted entity holding a list of hourly insights, with an id that defaults to a fixed
 * string.
 */
package com.fenlazo.ring.commons.entities.router

import com.fenlazo.ring.commons.entities.Entity
import io.realm.RealmList
import io.realm.annotations.RealmClass

@RealmClass
open class TotalHourlyInsights(
        private var id: String = "total_hourly_insights_id",
        var insight: RealmList<HourlyInsight> = RealmList()
) : Entity {
    override fun getId(): String = id

    /**
     * Returns the same instance so calls can be chained.
     */
    override fun setId(id: String) = also { this.id = id }
}
