// Stand-in for the Apptentive in-app feedback SDK (not served by the registry): registration is
// recorded and answered at once, engagements and custom data are kept in memory and announced to
// the observers, no survey or message center is ever shown and there are no messages.
package apptentive.com.android.feedback

import android.app.Activity
import android.app.Application
import android.content.Context
import apptentive.com.android.feedback.model.EventNotification

object Apptentive {
    @JvmStatic
    var registered: Boolean = false
        private set

    private var activityInfo: ApptentiveActivityInfo? = null
    private val customDeviceData = LinkedHashMap<String?, Any?>()
    private val customPersonData = LinkedHashMap<String?, Any?>()

    @JvmStatic
    val eventNotificationObservable: EventNotificationObservable = EventNotificationObservable()

    @JvmStatic
    fun register(application: Application, configuration: ApptentiveConfiguration, callback: RegisterCallback?) {
        registered = true
        callback?.onComplete(RegisterResult.Success)
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(info: ApptentiveActivityInfo) {
        activityInfo = info
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        activityInfo = null
    }

    /** Records the event and tells the observers; no interaction is tied to any event here. */
    /** The push token handed in last, with its provider; nothing is sent anywhere. */
    var pushToken: String? = null
        private set

    @JvmStatic
    fun setPushNotificationIntegration(context: Context, pushProvider: Int, token: String) {
        pushToken = token
    }

    @JvmStatic
    fun engage(eventName: String) {
        eventNotificationObservable.post(EventNotification(eventName, "local", "", null))
    }

    @JvmStatic
    fun addCustomDeviceData(key: String?, value: Any?) {
        customDeviceData[key] = value
    }

    @JvmStatic
    fun addCustomPersonData(key: String?, value: Any?) {
        customPersonData[key] = value
    }

    @JvmStatic
    fun getUnreadMessageCount(): Int = 0

    @JvmStatic
    fun canShowMessageCenter(callback: (Boolean) -> Unit) {
        callback(false)
    }

    @JvmStatic
    fun showMessageCenter() {
    }

    /** No push message comes from this stand-in. */
    @JvmStatic
    fun isApptentivePushNotification(data: Map<String, String>?): Boolean = false

    @JvmStatic
    fun buildPendingIntentFromPushNotification(context: Context, callback: PendingIntentCallback, data: Map<String, String>?) {
        callback.onPendingIntent(null)
    }
}

/** Hands each engaged event to the observers that are registered at that moment. */
class EventNotificationObservable {
    private val observers = ArrayList<(EventNotification) -> Unit>()

    fun observe(observer: (EventNotification) -> Unit) {
        observers.add(observer)
    }

    fun removeObserver(observer: (EventNotification) -> Unit) {
        observers.remove(observer)
    }

    internal fun post(notification: EventNotification) {
        for (observer in ArrayList(observers)) {
            observer(notification)
        }
    }
}

class ApptentiveConfiguration(val apptentiveKey: String, val apptentiveSignature: String)

interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}

fun interface RegisterCallback {
    fun onComplete(result: RegisterResult)
}

sealed class RegisterResult {
    object Success : RegisterResult() {
        override fun toString(): String = "Success"
    }

    data class Failure(val message: String, val responseCode: Int) : RegisterResult()
}

fun interface PendingIntentCallback {
    fun onPendingIntent(pendingIntent: android.app.PendingIntent?)
}
