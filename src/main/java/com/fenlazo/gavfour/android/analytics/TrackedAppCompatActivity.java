package com.fenlazo.gavfour.android.analytics;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.Tracker;

/**
 * Tracked app compat activity is an activity that automatically tracks the main page (the activity) and events within the
 * activity.
 * 
 */
public class TrackedAppCompatActivity extends AppCompatActivity {

	private TrackedActivityDelegate delegate;
	
	/**
	 * Public constructor
	 */
	public TrackedAppCompatActivity() {
		// The no-argument constructor leaves the choice of tracker to the delegate; the other
		// constructor passes one in.
		this.delegate = new TrackedActivityDelegate(this);
	}

	/**
	 * Public constructor
	 */
	public TrackedAppCompatActivity(Tracker tracker) {
		this.delegate = new TrackedActivityDelegate(this, tracker);
	}

	/**
	 * Get analytics wrapper
	 */
	public Analytics getAnalytics() {
		// A new wrapper is built on every call, so callers should not expect the same object
		// twice.
		return new Analytics(this);
	}
	
	/**
	 * Sets up the activity
	 */
	@Override
	protected void onCreate(Bundle savedState) {
		// The superclass runs before the delegate in every lifecycle callback, so the activity is
		// fully set up when tracking starts.
		super.onCreate(savedState);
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
		// Tracking stops after the superclass has stopped the activity, so a start/stop pair
		// brackets the visible period.
		delegate.onStop();
	}

	/**
	 * Sends an event dispatch to Google Analytics
	 */
	public void trackEvent(String category, String action, String label, Long value) {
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
		// Call this after onCreate, because the delegate is only set up in onCreate.
		delegate.trackView(title);
	}
}
