package com.dallenia.safepath.family.core.services.foreground

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.data.service.ServiceCallback
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * The state of one geofence refine run: its start time and its counts of consecutive valid and
 * invalid fixes in the app's preferences (where GeofenceRefineLocationForegroundService reads
 * them), the event under check and the locations received in RxSchedulers.
 */
class RefineCounterStore {

	private fun preferences(): SharedPreferences =
		(q.K0() as ApplicationComponent).sharedPreferencesProvider.get() as SharedPreferences

	/** Starts (or restarts) the refine run for event: the counts start over. */
	fun start(context: Context, event: GeofenceEvent) {
		synchronized(RxSchedulers::class.java) {
			RxSchedulers.setPendingSafeZoneEvent(event)
			RxSchedulers.setRefineLocationsCount(0)
			preferences().edit().putLong("PREFS_REFINE_START_TIME", System.currentTimeMillis()).apply()
		}
		synchronized(this) {
			preferences().edit()
				.remove("PREFS_LOCATION_INVALID_COUNT")
				.remove("PREFS_LOCATION_VALID_COUNT")
				.apply()
		}
		ServiceStarter2.start(context, Intent(context, GeofenceRefineLocationForegroundService::class.java))
	}

	fun setInvalidLocationCount(count: Int) {
		synchronized(this) {
			preferences().edit().putInt("PREFS_LOCATION_INVALID_COUNT", count).apply()
		}
	}

	fun setValidLocationCount(count: Int) {
		synchronized(this) {
			preferences().edit().putInt("PREFS_LOCATION_VALID_COUNT", count).apply()
		}
	}

	/** Sends the events stored while the run lasted. */
	fun completeRefine(geofenceService: ServiceCallback): Completable =
		(geofenceService as GeofenceEventManager).sendEnqueuedEvents()

	/** Ends the run from the service itself. */
	fun stopRefine(service: GeofenceRefineLocationForegroundService) {
		clear()
		service.stopSelf()
	}

	/** Ends any run (at logout). */
	fun stop(context: Context) {
		clear()
		context.stopService(Intent(context, GeofenceRefineLocationForegroundService::class.java))
	}

	private fun clear() {
		synchronized(RxSchedulers::class.java) {
			RxSchedulers.setRefineLocationsCount(0)
			preferences().edit().remove("PREFS_REFINE_START_TIME").apply()
		}
		synchronized(this) {
			preferences().edit()
				.remove("PREFS_LOCATION_INVALID_COUNT")
				.remove("PREFS_LOCATION_VALID_COUNT")
				.apply()
		}
	}
}
