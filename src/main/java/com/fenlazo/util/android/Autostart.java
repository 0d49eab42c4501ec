package com.fenlazo.util.android;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.fenlazo.util.debug.Log;

import java.util.Locale;

/**
 * This BroadcastReceiver component, once enabled, reads an action, a class name and a type
 * (activity, service or broadcast) from its manifest metadata, disables itself and then
 * starts the named component.
 */

public class Autostart extends BroadcastReceiver {

	public static final String ACTION_METADATA = "com.fenlazo.metadata.ACTION";
	public static final String CLASS_METADATA = "com.fenlazo.metadata.CLASS";
	public static final String TYPE_METADATA = "com.fenlazo.metadata.TYPE";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("Autostart started by " + intent);
		ComponentName me = new ComponentName(context, getClass());
		String actionName;
		String className;
		String type;
		// The receiver reads its own manifest metadata. GET_DISABLED_COMPONENTS is needed because
		// it may already be disabled.
		try {
			PackageManager pm = context.getPackageManager();
			ActivityInfo info = pm.getReceiverInfo(me, PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_META_DATA);
			actionName = info.metaData.getString(ACTION_METADATA);
			className = info.metaData.getString(CLASS_METADATA);
			type = info.metaData.getString(TYPE_METADATA);
		} catch (PackageManager.NameNotFoundException e) {
			Log.w("Component not found: " + me, e);
			return;
		}
		finally {
			// The finally block disables the receiver even when the lookup fails, so it acts at
			// most once per enable().
			disable(context);
		}
		// Both the action and the class metadata are required; otherwise the receiver does nothing
		// further.
		if (actionName != null && className != null) {
			if (type == null) {
				// With no type given, the component is started as a service.
				type = "s";
			}
			else {
				type = type.toLowerCase(Locale.ENGLISH);
			}
			Intent newIntent = new Intent(actionName);
			newIntent.setComponent(new ComponentName(context, className));
			// Only the first letter counts, so "service", "Service" and "s" behave the same. Any
			// other letter starts nothing, and an empty type throws.
			switch (type.charAt(0)) {
				case 's':
					AndroidUtil.startServiceLocal(context, newIntent);
					break;
				case 'a':
					AndroidUtil.startActivityLocal(context, newIntent);
					break;
				case 'b':
					// CONSIDER What the use case here for broadcast?
					// We should probably at least comment what we imagine them as being.
					AndroidUtil.sendBroadcastLocal(context, newIntent);
					break;
			}
		}
	}

	public static boolean isEnabled(Context context) {
		PackageManager pm = context.getPackageManager();
		int enabledState = pm.getComponentEnabledSetting(new ComponentName(context, Autostart.class));
		// The default state also counts as enabled, because the manifest decides whether a
		// component in the default state is enabled.
		return (enabledState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
			      enabledState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
	}
	
	private static void setEnabledState(Context context, int newEnabledState) {
		PackageManager pm = context.getPackageManager();
		// DONT_KILL_APP keeps the running process alive while the component state changes.
		pm.setComponentEnabledSetting(new ComponentName(context, Autostart.class), newEnabledState, PackageManager.DONT_KILL_APP);
	}
	
	public static void enable(Context context) {
		// consider react to return value or state value onReceive
		Log.i("Enabling Autostart");
		setEnabledState(context, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
	}
	
	public static void disable(Context context) {
		Log.i("Disabling Autostart");
		setEnabledState(context, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
	}
}
