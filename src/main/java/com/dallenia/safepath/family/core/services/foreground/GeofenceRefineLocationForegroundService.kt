package com.dallenia.safepath.family.core.services.foreground

import android.content.Intent
import android.location.Location
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.android.gms.location.LocationRequest
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction
import com.dallenia.safepath.family.core.data.model.GeofenceEventType
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.data.service.ServiceCallback
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.location.LocationCache
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.notificationbar.LogTags
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GeofenceRefineLocationForegroundService : Hilt_GeofenceRefineLocationForegroundService() {

	@Inject
	lateinit var geofenceService: ServiceCallback

	@Inject
	lateinit var locationManager: LocationCache

	@Inject
	lateinit var schedulerProvider: SchedulerProvider

	val disposables = CompositeDisposable()

	override fun createLocationRequest(): LocationRequest {
		// Both the interval and the fastest interval are five seconds.
		val interval = TimeUnit.SECONDS.toMillis(5)
		val locationRequest = LocationRequest.create().setInterval(interval)
		locationRequest.setFastestInterval(interval)
		return locationRequest
	}

	override fun getWakeLockTag(): String = LogTags.getTag(GeofenceRefineLocationForegroundService::class.java)

	override fun onLocationChanged(location: Location) {
		timber.log.Timber.d("New location received: %s ", LocationUtils.describeLocation(location))
		// The start time is read under the RxSchedulers class lock; a missing value reads as 0.
		val timer: Long = synchronized(RxSchedulers::class.java) {
			(q.K0() as ApplicationComponent).getSharedPreferences().getLong("PREFS_REFINE_START_TIME", 0L)
		}
		// After 120 seconds from the stored start time the refine is completed regardless of how
		// many locations arrived.
		if (DateHelper.isTimedOut(timer, TimeUnit.SECONDS.toMillis(120))) {
			timber.log.Timber.w("Timeout has been reached. Stop refine process")
			val completable = RxSchedulers.applyCompletableSchedulers(counterStore.completeRefine(geofenceService), schedulerProvider)
			val observer = completable.subscribe(RefineCompletionAction(this, 0), RefineErrorConsumer(this, 0))
			// Subscriptions are kept so onDestroy can dispose them if the service dies first.
			disposables.add(observer)
			return
		}
		// The first three updates are always skipped; only the fourth and later are evaluated.
		val counter = RxSchedulers.getRefineLocationsCount() + 1
		RxSchedulers.setRefineLocationsCount(counter)
		if (counter <= 3) {
			timber.log.Timber.w("Minimum number of location updates not yet achieved")
			return
		}

		val event: GeofenceEvent? = RxSchedulers.getPendingSafeZoneEvent()
		if (event == null) {
			timber.log.Timber.w("safeZoneEvent is null")
			return
		}

		// Inaccurate fixes are dropped without touching either counter.
		if (ComposeUpdater.isLocationInaccurate(location)) {
			timber.log.Timber.w("%s | discarding new location. Not good enough | location: %s", event.toString(), LocationUtils.describeLocation(location))
			return
		}

		try {
			val geofenceId = event.geofenceId
			val repository = (geofenceService as GeofenceEventManager).geofenceRepository
			val callable = androidx.work.impl.utils.h(repository, 10)
			val maybe = io.reactivex.rxjava3.core.Maybe.fromCallable(callable as java.util.concurrent.Callable<Any>)
			// Blocks the location callback until the geofence is found; a failed lookup is logged
			// and the location ignored.
			val geofence = maybe.flatMapPublisher(DeviceUpdateFunction(geofenceId, 4) as io.reactivex.rxjava3.functions.Function<Any, org.reactivestreams.Publisher<Any>>).singleOrError().blockingGet()
			processLocation(event, location, geofence as Geofence)
		} catch (e: Exception) {
			timber.log.Timber.w(e, "safeZone not found: %s", event.geofenceId)
		}
	}

	fun processLocation(event: GeofenceEvent, location: Location, geofence: Geofence) {
		this.locationManager.saveLastLocation(location)
		event.location = location

		if (ComposeUpdater.isOutOfBounds(event, geofence)) {
			timber.log.Timber.w("%s | new location failed to validate bounds | location: %s", event.toString(), LocationUtils.describeLocation(location))

			// A missing count reads as -1, so the first invalid fix yields 0 and the third
			// consecutive one yields 2; stopping happens only when the stored count reaches 2
			// before this fix.
			val invalidCount = synchronized(counterStore) {
				(q.K0() as ApplicationComponent).getSharedPreferences().getInt("PREFS_LOCATION_INVALID_COUNT", -1)
			} + 1
			// Hitting three consecutive invalid fixes abandons the event instead of storing the
			// count.
			if (invalidCount == 3) {
				timber.log.Timber.w(
					"%s | %d consecutive invalid locations for event received | event discarded | location: %s",
					event.toString(), 3, LocationUtils.describeLocation(location)
				)
				counterStore.stopRefine(this)
			} else {
				timber.log.Timber.w("%s | location invalidated the event | invalid count incremented | location: %s", event.toString(), LocationUtils.describeLocation(location))
				counterStore.setInvalidLocationCount(invalidCount)
				// Any invalid fix breaks the run of valid ones.
				counterStore.setValidLocationCount(0)
			}
		} else if (GeofenceEventType.OUT == event.type && location.speed == 0f) {
			timber.log.Timber.w("%s | new location has speed zero | discard new location for event | location: %s", event.toString(), LocationUtils.describeLocation(location))
			counterStore.setInvalidLocationCount(0)
			counterStore.setValidLocationCount(0)
		} else {
			// Same -1 default as the invalid count: the stored value must reach 2 before this fix
			// for validCount to equal 3.
			val validCount = synchronized(counterStore) {
				(q.K0() as ApplicationComponent).getSharedPreferences().getInt("PREFS_LOCATION_VALID_COUNT", -1)
			} + 1
			if (validCount == 3) {
				timber.log.Timber.d(
					"%s | consecutive valid locations for event received | send event if sequence is valid | location: %s", event.toString(),
					LocationUtils.describeLocation(location)
				)
				val service = geofenceService
				// Updates stop before enqueueing so later fixes cannot send the event again.
				removeLocationUpdates2()
				val completable = RxSchedulers.applyCompletableSchedulers((service as GeofenceEventManager).enqueueIfValid(event), schedulerProvider)
				val observer = completable.subscribe(RefineCompletionAction(this, 1), RefineErrorConsumer(this, 1))
				disposables.add(observer)
			} else {
				timber.log.Timber.d("%s | location validated event | valid count incremented | location: %s", event.toString(), LocationUtils.describeLocation(location))
				counterStore.setValidLocationCount(validCount)
				counterStore.setInvalidLocationCount(0)
			}
		}
	}

	override fun onStartWork(intent: Intent?) {
	}

	override fun getDefaultLocationMode(): LocationProviderType {
		return LocationProviderType.FUSED
	}

	override fun onDestroy() {
		// Pending refine work is disposed before the base service tears down.
		disposables.dispose()
		super.onDestroy()
	}

	companion object {
		@JvmField
		val counterStore = RefineCounterStore()

		/** Starts the refine run for a geofence transition that needs a fresh location. */
		@JvmStatic
		fun start(context: android.content.Context, event: GeofenceEvent) = counterStore.start(context, event)

		@JvmStatic
		fun stopRefine(service: GeofenceRefineLocationForegroundService) = counterStore.stopRefine(service)
	}
}
