/*
 * Shows the custom time-limits screen for one profile. onCreate reads the profile id and flow
 * flags from the intent, asks the view model to load state, renders that state with Compose, and
 * navigates whenever the state asks to. Every UI action reaches processUiEvent, which hands it to
 * a handler that updates the view model, logs analytics or starts another screen. Apptentive
 * survey notifications are observed from onCreate until onDestroy, and onResume copies the data
 * manager's loaded flag into the UI state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.engagement.interactions.InteractionType
import apptentive.com.android.feedback.model.EventNotification
import com.google.firebase.crashlytics.internal.model.k1
import com.google.firebase.sessions.k0
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CategoryAllowedDialogAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CategoryClicked
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CategoryExpandedChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsRoute
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsUiAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.OnSearchBackAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.OnSearchClearedAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.OnSearchEmptyAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.OnSearchEnabled
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.PlatformSeeDetailClicked
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.SeeMoreLinkClicked
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.SendFeedbackLinkClicked
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.navigation.timelimits.EditCustomTimeLimitsAction
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CustomTimeLimitsActivity : Hilt_CustomTimeLimitsActivity() {
  /**
   * Created on first access and kept in the activity's view-model store, so configuration changes
   * reuse the same instance.
   */
  private val viewModel: CustomTimeLimitsViewModel by viewModels()
  /**
   * Stays at the unknown id until getIntentInfo reads the extra; an unknown id ends the screen
   * with an error.
   */
  private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
  private val compositeDisposable = CompositeDisposable()
  /**
   * Forwarded unchanged to the app details screen in openAppDetailsScreen.
   */
  private var onboardingFlow: Boolean = false
  private var homeBaseFlow: Boolean = false
  @Inject
  lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

  @Inject
  lateinit var analytics: AnalyticsTracker
  var profileName: String = ""

  // The same instance has to be handed to removeObserver() for the observer to be dropped
  private val eventNotificationObserver: (EventNotification) -> Unit = {
    handleEventNotification(it)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before loadUiState, because it sets the profileId that loadUiState receives.
    getIntentInfo()
    with(viewModel) {
      loadUiState(profileId)
    }

    // Runs in lifecycleScope, so collection stops when the activity is destroyed; each emitted
    // state with shouldNavigateElsewhere set triggers one navigate call.
    lifecycleScope.launch {
      viewModel.uiState.collect { uiState ->
        with(uiState) {
          if (shouldNavigateElsewhere) {
            navigate(actionToNavigate)
          }
        }
      }
    }

    setContent {
      val uiState by viewModel.uiState.collectAsState()
      CustomTimeLimitsRoute(
        uiState = uiState,
        uiActionsEmitter = ::processUiEvent,
        modifier = Modifier.fillMaxSize()
      )
    }

    // Registered with the same function instance that onDestroy passes to removeObserver.
    Apptentive.eventNotificationObservable.observe(eventNotificationObserver)
  }

  override fun setToolbar() {
    // no op
  }

  private fun getIntentInfo() {
    // A missing extra returns the unknown-id default, which triggers the error path below.
    profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
    if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
      Timber.d("Unknown profile id, finishing.")
      finishWithError()
      return
    }

    onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
    homeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false)
  }

  fun finishWithError() {
    k0.showOnNextScreen(application, getString(R.string.error_generic_snackbar))
    finish()
  }

  internal fun processUiEvent(event: CustomTimeLimitsUiAction) {
    // Each action type maps to one handler; SeeMoreLinkClicked does nothing while the state has no
    // profile.
    when (event) {
      is OnSearchBackAction -> onSearchBackAction()
      is OnSearchClearedAction -> onSearchClearedAction()
      is OnSearchEmptyAction -> onSearchEmptyAction()
      is CategoryClicked -> handleCategoryItemClicked(event)
      is CategoryExpandedChanged -> logExpandedChangedEvent(event)
      is PlatformSeeDetailClicked -> openAppDetailsScreen(event)
      is CategoryAllowedDialogAction -> handleAllowedDialogAction(event)
      is SeeMoreLinkClicked -> {
        viewModel.uiState.value.profile?.let { startHelpActivity(it.name) }
      }
      is SendFeedbackLinkClicked -> sendApptentive()
      is OnSearchEnabled -> onSearchEnabled(event.enabled)
    }
  }

  private fun onSearchBackAction() {
    viewModel.setSearchEnabled(false)
    // Closing search also collapses every category item by resetting its expended state.
    viewModel.uiState.value.categoryItems.forEach { item -> item.expended.value = false }
    analytics.broadcastEvent("TimeLimitSearchCancelBtn")
  }

  private fun onSearchClearedAction() {
    analytics.broadcastEvent("TimeLimitSearchRemovedBtn")
  }

  private fun onSearchEmptyAction() {
    analytics.broadcastEvent("TimeLimitSearchError")
  }

  private fun onSearchEnabled(enabled: Boolean) {
    viewModel.setSearchEnabled(enabled)
    analytics.broadcastEvent("TimeLimitSearchBtn")
  }

  private fun startHelpActivity(profileName: String) {
    analytics.broadcastEvent("TimeLimitHelpLinkBtn")
    val extras =
      Bundle().apply {
        // The help screen receives a scroll flag and the profile name taken from the current
        // state.
        putBoolean("EXTRA_SHOULD_SCROLL", true)
        putString("EXTRA_PROFILE_NAME", profileName)
      }

    startActivityFromResource(R.string.TimeLimitsHelpActivity, extras)
  }

  private fun sendApptentive() {
    // One button press is reported to Apptentive and to analytics under the same event name.
    apptentiveRatingEngine.engageEvent("TimeLimitFeedbackBtn")
    analytics.broadcastEvent("TimeLimitFeedbackBtn")
  }

  private fun openAppDetailsScreen(event: PlatformSeeDetailClicked) {
    // The details screen gets the same profile id and onboarding flag this screen received, plus
    // the clicked category as a Parcelable.
    val extras = Bundle()
          .apply {
            putLong("EXTRA_PROFILE_ID", profileId)
            putParcelable("EXTRA_PARENTAL_CONTROL_CATEGORY", event.category)
            putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            putBoolean("EXTRA_TIME_LIMITS_FLOW", true)
          }
    val intent = Intent(this, k1.classNamedBy(R.string.ContentFiltersAppDetailsActivity, this))
    intent.putExtras(extras)
    startActivity(intent)
  }

  private fun logExpandedChangedEvent(event: CategoryExpandedChanged) {
    // Expanding logs the category name as a parameter; collapsing logs only the event name.
    if (event.expanded) {
      val aEvent =
        AnalyticsEvent2()
          .apply { put("TimeLimitsCategoryExpanded", event.category.name) }
      analytics.broadcastEventWithParams("TimeLimitCategoryExpandedBtn", aEvent)
    } else {
      analytics.broadcastEvent("TimeLimitCategoryCompressedBtn")
    }
  }

  private fun handleCategoryItemClicked(event: CategoryClicked) {
    // Example: with content filtering disabled and the data manager not loaded, any click opens
    // the editor; otherwise a category whose state is Off is selected and every other state opens
    // the editor.
    if (!viewModel.uiState.value.isContentFilterEnabled
      && !viewModel.getDataManager().isLoaded) {
      navigateToEditTimeLimits(event)
    } else {
      when (event.category.state) {
        // With filtering on, blocked categories are selected first, which leads to the
        // allow dialog instead of the editor.
        ProfileBlockableState.Off -> viewModel.selectCategory(event.category)
        else -> navigateToEditTimeLimits(event)
      }
    }
  }

  private fun handleAllowedDialogAction(event: CategoryAllowedDialogAction) {
    // Only an accepting choice changes data; it passes the currently selected category to
    // setCategoryAllowed.
    if (event.isAllowedSelected) {
      viewModel.getDataManager().setCategoryAllowed(
          viewModel.mutableUiState.value.selectedCategory,
          false)
    }

    val selectedItem = viewModel.uiState.value.selectedCategory
    // Analytics are sent only while a category is selected; with no selection the handler just
    // clears it.
    selectedItem?.let {
      val analyticsEvent = AnalyticsEvent2()
        .apply {
          // The parameter key separates categories from single apps, based on the selected id.
          val key =
            if (ParentalControlCategoryUtils.isCategory(it.id)) {
              "ContentFilterNameOfCategoryAllowed"
            } else {
              "ContentFilterNameOfAppAllowed"
            }
          put(key, it.name)
        }

      if (event.isAllowedSelected) {
        analytics.broadcastEventWithParams(
          "ContentFilterUpdatePermissionBtn",
          analyticsEvent)
      } else {
        analytics.broadcastEvent("ContentFilterUpdatePermissionCancelBtn")
      }
    }

    // The selection is cleared whichever choice was made, so the next click starts with nothing
    // selected.
    viewModel.selectCategory(null)
  }

  private fun navigateToEditTimeLimits(event: CategoryClicked) {
    // Clicks that come from search log a search success before the common selection event.
    if (event.fromSearch) {
      analytics.broadcastEvent("TimeLimitSearchSuccess")
    }

    analytics.broadcastEvent("TimeLimitAppCategorySelectedBtn")

    // The editor is addressed by this screen's profile id and the clicked category's id.
    navigate(EditCustomTimeLimitsAction(profileId, event.category.id))
  }

  private fun showApptentiveSubmitDialog() {
    val dialogParams =
        FeedbackDialogConfigurator(this)

    showDialog(dialogParams)
  }

  internal fun handleEventNotification(event: EventNotification) {
    // Lowercasing with Locale.ROOT keeps the comparison independent of the device language, for
    // example Turkish dotted and dotless I.
    val name = event.name.lowercase(Locale.ROOT)
    // Only survey interactions are handled; other interactions and unmatched names are ignored.
    if (event.interaction == InteractionType.survey.name) {
      if (name == CustomTimeLimitsAction.LAUNCH.value) {
        analytics.broadcastEvent("TimeLimitSurveyLaunched")
      } else if (name == CustomTimeLimitsAction.SUBMIT.value) {
        // On submit the feedback dialog is shown first, then the success event is logged.
        showApptentiveSubmitDialog()

        analytics.broadcastEvent("TimeLimitSurveySuccess")
      } else if (name == CustomTimeLimitsAction.CANCEL.value) {
        analytics.broadcastEvent("TimeLimitSurveyCancelled")
      }
    }
  }

  internal fun sendAnalytics() {
    analytics.broadcastEvent("TimeLimitSurveySubmitBtn")
  }

  override fun onResume() {
    super.onResume()
    with(viewModel) {
      with(getDataManager()) {
        // Mask 255 sets bits 0 to 7, so the first eight arguments keep their current values and
        // the null or false placeholders are ignored; only the ninth field takes the data
        // manager's isLoaded.
        mutableUiState.update {
          CustomTimeLimitsUiState.`copy$default`(it, null, null, null, null, null, false, false, false, isLoaded, 255)
        }
      }
    }

    // Logged on every resume, including returns from the editor or details screens, not only at
    // first creation.
    with(analytics) { trackScreenView("TimeLimitAppCategoryPgView", null) }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removal needs the same observer instance that onCreate registered; disposal follows.
    Apptentive.eventNotificationObservable.removeObserver(eventNotificationObserver)
    compositeDisposable.dispose()
  }

  companion object
}
