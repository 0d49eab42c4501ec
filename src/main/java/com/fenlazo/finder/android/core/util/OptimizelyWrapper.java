/*
 * Wraps the static Optimizely A/B-testing calls behind an instance. It also keeps the event names
 * and live-variable keys in one place. Start-up happens either through the Application constructor
 * or by calling initializeOptimizely after the no-argument constructor. Each live variable has an
 * initialize method and a getter: the initialize method binds the variable to an Optimizely key,
 * and the getter reads the bound variable. A getter called before its initialize method finds a
 * null field and returns false.
 */
package com.fenlazo.finder.android.core.util;

import android.app.Application;
import android.view.View;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;
import com.optimizely.Optimizely;
import com.optimizely.Variable.LiveVariable;

import io.fabric.sdk.android.Fabric;

/**
 * This class is a wrapper around Optimizely.
 * It holds the event names and the live variables used for A/B tests in one place.
 */

public class OptimizelyWrapper {
  /**
   * Key string for a custom tag, kept beside the event names.
   */
  public static final String TAG_FIRST_LOGIN_DATE = "first_login_date";
  /**
   * Event names; these exact strings are what trackEvent passes to Optimizely, so renaming one
   * starts a separate event series.
   */
  public static final String EVENT_LANDING_CTA = "landing_CTA",
      EVENT_SIGNUP_CHOOSE_LINES = "signup_chooseLines",
      EVENT_SIGNUP_ACCOUNT_DETAILS = "signup_accountDetails",
      EVENT_SIGNUP_COMPLETED = "signup_complete",
      EVENT_LOVE_THE_APP = "lovedTheApp",
      EVENT_PRIVACY_VIEWED = "privacy_viewed",
      EVENT_DID_LOCATE = "didLocate",
      EVENT_PLACE_CREATED = "placeCreated",
      EVENT_SCHEDULE_CREATED = "scheduleCreated",
      EVENT_VIEWED_HISTORY = "viewedHistory",
      EVENT_TERMS_CARRIER_VIEWED = "terms_carrierViewed",
      EVENT_VIEWED_IMPROVE_RESULTS = "viewedImproveResults";

  /**
   * Final and set to true, so the guard in initializeOptimizely always lets start-up proceed.
   */
  public final boolean useOptimizely = true;

  /**
   * Leaves Optimizely unstarted; the caller must invoke initializeOptimizely before relying on
   * experiments.
   */
  public OptimizelyWrapper() {}

  /**
   * Initialize Optimizely.
   *
   * @param app an android application
   */
  public OptimizelyWrapper(Application app) {
    // Runs start-up straight away, so this constructor needs a live Application.
    initializeOptimizely(app);
  }

  public void initializeOptimizely(Application app) {
    if(useOptimizely) {
      // Initializes Optimizely.
      Fabric.with(app);
      // A null token skips the Optimizely start but leaves Fabric already set up; later static
      // calls then run without a started session.
      String optimizelyToken = Conf.getStr("OPTIMIZELY_TOKEN");
      if (optimizelyToken != null) {
        Optimizely.startOptimizelyWithAPIToken(optimizelyToken, app);
      } else {
        Log.e("Optimizely token is missing! (it can happen when we use FORCED_ENVIRONMENT)");
      }
    }
  }

  /**
   * Parameter order differs from the library call: the view comes first here, but Optimizely takes
   * the id string first.
   */
  public void setOptimizelyId(View mapLayout, String mapIds) {
    Optimizely.setOptimizelyId(mapIds, mapLayout);
  }

  public void setCustomTag(String tag, String second_name) {
    Optimizely.setCustomTag(tag, second_name);
  }

  public void refreshExperiments() {
    Optimizely.refreshExperiments();
  }

  public void trackEvent(String trackEventText) {
    Optimizely.trackEvent(trackEventText);
  }

  // AB tests variables

  // Enabling image set A
  protected LiveVariable<Boolean> enableCarouselImageSetA;
  public void initializeCarouselImageSetALiveVariable() {
    // Binds the variable to the "EnableCarouselImageSetA" key. The Conf flag is the default value
    // returned when no experiment overrides it.
    enableCarouselImageSetA = Optimizely.booleanForKey("EnableCarouselImageSetA", Conf.getBool("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_A"));
  }
  public boolean getEnableCarouselImageSetA() {
    // Null means the initialize method has not been called yet; for example, reading before
    // initializeCarouselImageSetALiveVariable returns false.
    return enableCarouselImageSetA == null ? false : enableCarouselImageSetA.get().booleanValue();
  }

  // Enabling image set B
  protected LiveVariable<Boolean> enableCarouselImageSetB;
  public void initializeCarouselImageSetBLiveVariable() {
    enableCarouselImageSetB = Optimizely.booleanForKey("EnableCarouselImageSetB", Conf.getBool("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_B"));
  }
  public boolean getEnableCarouselImageSetB() {
    return enableCarouselImageSetB == null ? false : enableCarouselImageSetB.get().booleanValue();
  }

  // Enabling image set SetC
  protected LiveVariable<Boolean> enableCarouselImageSetC;
  public void initializeCarouselImageSetCLiveVariable() {
    enableCarouselImageSetC = Optimizely.booleanForKey("EnableCarouselImageSetC", Conf.getBool("OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_C"));
  }
  public boolean getEnableCarouselImageSetC() {
    return enableCarouselImageSetC == null ? false : enableCarouselImageSetC.get().booleanValue();
  }

  // Single icon view
  protected LiveVariable<Boolean> enableSingleIconView;
  public void initializeSingleIconViewLiveVariable() {
    enableSingleIconView = Optimizely.booleanForKey("EnableSingleIconView", Conf.getBool("OPTIMIZELY_ENABLE_SINGLE_ICON_VIEW"));
  }
  public boolean isEnableSingleIconView() {
    // Follows the same null-to-false rule as the carousel getters; the field is filled only by
    // initializeSingleIconViewLiveVariable.
    return enableSingleIconView == null ? false : enableSingleIconView.get().booleanValue();
  }

  // Step header on carousel
  protected LiveVariable<Boolean> enableStepHeader;
  public void initializeStepHeaderLiveVariable() {
    enableStepHeader = Optimizely.booleanForKey("EnableStepHeader", Conf.getBool("OPTIMIZELY_ENABLE_STEP_HEADER"));
  }
  public boolean isEnableStepHeader() {
    // Returns false until initializeStepHeaderLiveVariable has run, then returns the live value or
    // its Conf default.
    return enableStepHeader == null ? false : enableStepHeader.get().booleanValue();
  }
}
