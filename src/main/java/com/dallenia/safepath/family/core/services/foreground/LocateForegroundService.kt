package com.dallenia.safepath.family.core.services.foreground

import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.compose.foundation.q0
import com.android.billingclient.api.x
import com.google.android.gms.location.LocationRequest
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction
import com.dallenia.safepath.family.core.data.model.command.LocateCommand
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.DeviceInitializer
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.util.FileHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocateForegroundService : Hilt_LocateForegroundService() {

	@Inject
	lateinit var deviceService: DeviceService2

	@Inject
	lateinit var schedulerProvider: SchedulerProvider

	@Inject
	lateinit var clientConfigurationService: ApptentiveSettingsProvider

	@Inject
	lateinit var locateHelper: DeviceInitializer

	@Inject
	lateinit var fileHelper: FileHelper

	var requestId: String? = null
	var locateCommand: LocateCommand? = null
	val disposables = CompositeDisposable()
	@JvmField
	var timeoutSeconds = 30

	override fun createLocationRequest(): LocationRequest? {
		val interval = locateCommand?.interval
		// Without a command, a positive timeout and a positive interval, no location request is
		// made.
		return if (locateCommand == null || timeoutSeconds <= 0 || interval == null || interval <= 0) {
			null
		} else {
			timber.log.Timber.d("Timeout:%d|Interval:%d ", timeoutSeconds, interval)
			// The command interval is in seconds; an interval of 10 gives 10000 ms.
			val intervalMillis = TimeUnit.SECONDS.toMillis(interval.toLong())
			return LocationRequest.create().setInterval(intervalMillis).also {
				it.setPriority(priority)
				it.setFastestInterval(intervalMillis)
			}
		}
	}

	override fun onStartWork(intent: Intent?) {
		timber.log.Timber.i("onStart")

		intent?.getBundleExtra("EXTRA_LOCATE_COMMAND")?.let {
			locateCommand = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getParcelable("EXTRA_LOCATE_COMMAND", LocateCommand::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getParcelable("EXTRA_LOCATE_COMMAND")
			}

			// Timeout and default interval come from the client configuration for smartphones,
			// replacing the 30-second default.
			timeoutSeconds = (clientConfigurationService as ClientConfigAccessor).getLocateCommandProcessTimeout(DeviceType.SmartPhone)

			val defaultInterval = (clientConfigurationService as ClientConfigAccessor).getLocateCommandInterval(DeviceType.SmartPhone)
			// The timeout is scheduled only when the command exists and both configured values are
			// positive; otherwise no request is created.
			if (locateCommand != null && timeoutSeconds > 0 && defaultInterval > 0) {
				// A missing or non-positive interval on the command falls back to the configured
				// default.
				if (locateCommand?.interval == null || locateCommand?.interval!! <= 0) {
					locateCommand?.interval = (clientConfigurationService as ClientConfigAccessor).getLocateCommandInterval(DeviceType.SmartPhone)
				}
				q0.u(this.applicationContext, timeoutSeconds)
			}
		}
	}

	override fun onLocationChanged(location: Location) {
		timber.log.Timber.d("New location received: %s ", LocationUtils.describeLocation(location))
		// Priority is reset on each fix before the device patch is sent.
		resetPriority()
		val currentDevice = (deviceService as DeviceServiceImpl).observeCurrentDevice()
		val mapped = currentDevice.flatMap(LocateMapper(location, this) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
		val maybe = mapped.flatMapMaybe(LocateMapper(this, location) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<Any>>)
		val flowable = maybe.toFlowable()
		// Only the last mapped element is emitted, so at most one result reaches the consumers.
		val lastElement = flowable.retryWhen(ProfileTimeLimitsFunction(this, 3) as io.reactivex.rxjava3.functions.Function<io.reactivex.rxjava3.core.Flowable<Throwable>, org.reactivestreams.Publisher<*>>).lastElement()
		val scheduled = RxSchedulers.applyMaybeSchedulers(lastElement, schedulerProvider)
		val observer = scheduled.subscribe(LocateResultConsumer(this, 0),
			LocateResultConsumer(this, 1),
			DeviceTaskRunnable(this, 14))
		// Tracked so onDestroy can cancel an in-flight patch.
		disposables.add(observer)
	}

	override fun getWakeLockTag(): String = "LocateForegroundService"

	override fun getDefaultLocationMode(): LocationProviderType = LocationProviderType.FUSED

	override fun onDestroy() {
		super.onDestroy()
		disposables.dispose()
	}

	fun checkFailedPatchTimeout() {
		timber.log.Timber.i("Failed to send the patch. Check if the timeout has been reached")
		// A positive stored time means an earlier failure already started the timeout window.
		if (x.I() > 0L) {
			val timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong())
			// Once the window passes, the scheduled timeout is cleared and the service stops.
			if (DateHelper.isTimedOut(x.I(), timeoutMillis)) {
				timber.log.Timber.d("Timeout has been reached. Stop the service.")
				q0.G(this.applicationContext)
				stopSelf()
			}
		} else {
			timber.log.Timber.i("This is the first failed request. Start the timeout checking.")
			// The first failure records now as the window start and schedules the timeout.
			x.h0(Date().time)
			q0.u(this.applicationContext, timeoutSeconds)
		}
	}

	companion object {
		/** Stops the locate service together with its timeout check (the logout calls it). */
		@JvmField
		val alarmHelper = q0(5, 0)
	}
}
