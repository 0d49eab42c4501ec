// Stand-in for the Apptentive in-app feedback SDK (not served by the registry): the event that
// Apptentive.engage announces to its observers.
package apptentive.com.android.feedback.model

data class EventNotification(
    val name: String,
    val vendor: String,
    val interaction: String,
    val interactionId: String?
)
