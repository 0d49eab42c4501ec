package com.cydalix.waplauncher.ui.titlebar;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Instantiates concrete TitleBarActions.
 */
public class TitleBarActionFactory {

	private static final String TAG = TitleBarActionFactory.class.getSimpleName();
	/**
	 * Search order is insertion order; the action's own package is always first.
	 */
	private static final ArrayList<String> packageArr = new ArrayList<String>();

	static {
		addPackageToPath(TitleBarAction.class.getPackage().getName());
	}


	/**
	 * Creates an Action for the TitleBar based on the supplied class name.
	 *
	 * @param actionClassName simple class name without a package path; e.g. "MyAction". It is looked up in
	 *            each package registered via addPackageToPath().
	 */
	public static final TitleBarAction create(Context context, String actionClassName) {
		if (null == context) {
			throw new RuntimeException("Null context");
		}

		// Try each registered package in turn
		for (String pkg : packageArr) {
			// A class found in an earlier package wins over one of the same simple name in a later
			// package.
			String classFullName = pkg + "." + actionClassName;
			// The action must declare a public constructor taking exactly a Context; otherwise
			// that package is skipped.
			TitleBarAction action = (TitleBarAction) ReflectionUtils.instantiate(classFullName, new Class[] { Context.class }, new Object[] { context });
			if (null != action) {
				return action;
			}
		}

		final String errorMsg = "Failed to instantiate action " + actionClassName;
		Log.e(TAG, errorMsg);
		// Throws rather than returning null, so the null check in the caller never fires.
		throw new RuntimeException(errorMsg);
	}

	/** Add the specified package to the list of packages searchable when creating a new TitleBarAction. */
	public static final void addPackageToPath(String newPackage) {
		// Duplicates are ignored so one package is never searched twice.
		for (String pkg : packageArr) {
			if (pkg.equals(newPackage)) {
				return;
			}
		}

		packageArr.add(newPackage);
	}

	private TitleBarActionFactory() {
	}
}
