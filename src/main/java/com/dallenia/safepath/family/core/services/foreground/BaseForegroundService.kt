package com.dallenia.safepath.family.core.services.foreground

import android.app.Service
import android.os.Build
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.notificationbar.BaseNotification
import com.dallenia.safepath.family.core.services.base.BaseService

abstract class BaseForegroundService : BaseService() {

	// android.app.Service declares a hidden final setForeground(boolean): the setter is named apart from it
	@set:JvmName("setForegroundState")
	var foreground = false

	/**
	 * Foreground service type passed to startForeground on Android 12 and higher.
	 * */
	// Named apart from Service.getForegroundServiceType(), which the platform declares final.
	abstract fun foregroundServiceType(): Int

	/**
	 * Notification id associated with the service.
	 * */
	abstract fun getNotificationId(): Int

	fun startForegroundWithNotification(notification: BaseNotification) {
		val built = notification.buildNotification()

		CheckUtils.getNotificationManager(this).createNotificationChannel(notification.channel)

		// A null notification leaves the service running without foreground status.
		if (built != null) {
			try {
				// The two newer branches make the same call; API 34 and API 31 both pass the
				// service type, earlier releases use the two-argument overload.
				when {
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
						startForeground(getNotificationId(), built, foregroundServiceType())
					}
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
						startForeground(getNotificationId(), built, foregroundServiceType())
					}
					else -> {
						startForeground(getNotificationId(), built)
					}
				}
				foreground = true
			} catch (exception: Exception) {
				timber.log.Timber.e(exception, "Failed to start foreground service")
				stopSelf()
			}
		}
	}

	override fun onDestroy() {
		// The flag guards against calling stopForeground when startForeground never succeeded.
		if (foreground) {
			stopForeground(Service.STOP_FOREGROUND_REMOVE)
			val log = timber.log.Timber.Forest
			log.tag(tag)
			log.i("stopForeground")
			foreground = false
		}
		super.onDestroy()
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
