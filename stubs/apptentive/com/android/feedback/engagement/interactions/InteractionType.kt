// Stand-in for the Apptentive in-app feedback SDK (not served by the registry): the kinds of
// interaction an event can launch.
package apptentive.com.android.feedback.engagement.interactions

enum class InteractionType {
    EnjoymentDialog,
    survey
}
