package com.fenlazo.util.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlazo.ring.common.logging.Log;

/**
 * Activity that shows a popup built by the application's PopupBuilder.
 * 
 * To use, call .launch() from any valid app.
 */
public class Popup extends Activity {
	public static void launch(final String title, final String message, final String button) {
		// A null button label defaults to "OK".
		final String buttonString = button == null ? "OK" : button;
		
		Log.d("starting new Activity for Popup");
		Context context = FenlaZoApplication.getAppContext();
		final Intent intent = new Intent(context, Popup.class);
		// Required because the start comes from the application context rather than an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", title);
		intent.putExtra("message", message);
		intent.putExtra("button", buttonString);
		context.startActivity(intent);
	}
	
	/** Shows a popup from anywhere; the anchor (a view or context of the caller) is not needed to start it. */
	public static void make(final Object anchor, final String title, final String message) {
		launch(title, message, null);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		Log.d("Popup.onCreate()");
		super.onCreate(savedInstanceState);
		final Intent intent = getIntent();
		final String title = intent.getStringExtra("title");
		final String message = intent.getStringExtra("message");
		final String button = intent.getStringExtra("button");
                
		// This Activity is passed as both context and activity, so the positive button's listener
		// receives it.
		FenlaZoApplication.getPopupBuilder().buildAndShow(title, message, button, this, this);
	}
	
	@Override
	public void onDestroy() {
		Log.d("Popup.onDestroy()");
		super.onDestroy();
	}
}
