package com.fenlazo.finder.android.core.mock;

import android.app.Application;
import android.view.View;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.util.java.Conf;

/**
 * Optimizely wrapper for mock builds; nothing is sent to Optimizely.
 */
public class MockOptimizelyWrapper extends OptimizelyWrapper {
    /**
     * Does nothing in the mock.
     */
    @Override
    public void initializeOptimizely(Application application) {
        if (useOptimizely) {
            // do nothing for mock app against optimizely
        }
    }

    /**
     * Does nothing in the mock.
     */
    @Override
    public void setOptimizelyId(View view, String id) {
        // do nothing
    }

    /**
     * Set custom tags for segmentation
     *
     * @param name The name of the tag
     * @param value The tag's value
     */
    @Override
    public void setCustomTag(String name, String value){
      // The formatted string is thrown away, so no tag is stored or sent.
      String.format("Set Mock Optimizely tag. Tag: %s, Value: %s", name, value);
    }

    /**
     * Does nothing in the mock.
     */
    @Override
    public void refreshExperiments() {
        // do nothing
    }

    /**
     * Does nothing in the mock, so no event name is sent anywhere.
     */
    @Override
    public void trackEvent(String eventName) {
        // do nothing
    }

    /**
     * Does nothing in the mock.
     */
    @Override
    public void initializeSingleIconViewLiveVariable() {
        // do nothing for mock app against optimizely
    }

    /**
     * Returns the single icon view flag from the configuration.
     */
    @Override
    public boolean isEnableSingleIconView() {
        // The value comes from local configuration, not from a live experiment, so the mock always
        // shows the configured layout.
        return Conf.getBool("OPTIMIZELY_ENABLE_SINGLE_ICON_VIEW");
    }

    /**
     * Does nothing in the mock.
     */
    @Override
    public void initializeStepHeaderLiveVariable() {
        // do nothing for mock app against optimizely
    }

    /**
     * Returns the step header flag from the configuration.
     */
    @Override
    public boolean isEnableStepHeader() {
        // Read from local configuration, the same way as the single icon view flag.
        return Conf.getBool("OPTIMIZELY_ENABLE_STEP_HEADER");
    }
}
