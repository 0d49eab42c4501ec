package com.fenlazo.locator.bizlogic.router

import com.fenlazo.ring.commons.entities.router.ExtendedRouterInfo
import com.fenlazo.ring.commons.entities.router.Insights
import com.fenlazo.ring.commons.entities.router.RouterSettings
import com.fenlazo.ring.commons.entities.router.RouterWifiConfigBands
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/** The home router of the current group: its settings, its details and the changes asked of it. */
interface RouterService {

    /** The router's settings, again each time they are refreshed. */
    val routerSettingsStream: Flowable<RouterSettings>

    /** The router's details, again each time they change. */
    val extendedRouterInfoStream: Flowable<ExtendedRouterInfo>

    /** The traffic that the router has seen. */
    val insights: Single<Insights>

    /** Reads the settings from the server and hands them to [routerSettingsStream]. */
    fun refreshRouterSettings(): Single<RouterSettings>

    /** Refreshes the settings again and again while a change is being applied. */
    fun pollRouterSettings(): Flowable<RouterSettings>

    fun createRouterSettingsChange(bands: List<RouterWifiConfigBands>, isHostNetwork: Boolean): Completable

    fun deleteRouterSettingsChange(): Completable

    fun deleteRouterConfig(): Completable

    fun updateWebAdminConfig(username: String, password: String): Completable
}
