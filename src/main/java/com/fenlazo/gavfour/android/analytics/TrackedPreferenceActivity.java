package com.fenlazo.gavfour.android.analytics;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Tracked Preference Activity is a simple implementation of a preference activity that tracks events and page views. 
 * 
 */
public class TrackedPreferenceActivity extends PreferenceActivity {

    /**
     * Unlike TrackedFragmentActivity, there is no constructor that takes a Tracker, so the
     * delegate's default is always used.
     */
    private TrackedActivityDelegate delegate;
	
	/**
	 * Creates the activity with the default tracker
	 */
	public TrackedPreferenceActivity() {
		super();
		this.delegate = new TrackedActivityDelegate(this);
	}

	/**
	 * Get analytics wrapper
	 */
	public PreferenceAnalytics getAnalytics() {
		// Returns a PreferenceAnalytics wrapper rather than the plain Analytics one, and builds a
		// new instance on each call.
		return new PreferenceAnalytics(this);
	}
	
    /**
     * Sets up the activity
     */
	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// The superclass runs before the delegate, in the same order as TrackedFragmentActivity.
		delegate.onCreate(savedState);
	}

	/**
     * Sends an activity start event to Google Analytics
     */
	@Override
	protected void onStart() {
		super.onStart();
		delegate.onStart();
	}

	/**
     * Sends an activity stop event to Google Analytics
     */
	@Override
	protected void onStop() {
		super.onStop();
		delegate.onStop();
	}

	/**
     * Sends an event dispatch to Google Analytics
     */
	public void trackEvent(String category, String action, String label, long value) {
		delegate.trackEvent(category, action, label, value);
	}
	
    /**
     * Sends a timing event to Google Analytics.
     * @param category Represents the top level key to which the timing variable events are sent to
     * @param interval The amount of time in milliseconds between the timing event
     * @param variable Represents the the name of the timing event - typically this should be a relatively generic name
     * @param label  Represents a subname under the content of the key. passing it in as a single string makes it easier
     */
	public void trackTiming(String category, long interval, String variable, String label) {
		delegate.trackTiming(category, interval, variable, label);
	}
	
    /**
     * Sets the main page's title so the right page in analytics backend is shown
     */
	public void trackView(String title) {
		this.delegate.trackView(title);
	}
}
