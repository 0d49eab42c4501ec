/*
 * Keeps static injection state for the whole process: init stores only the first Application it is
 * given, log sends debug messages to logProvider when one is set, and view calls
 * ViewInjectorImpl.registerInstance while no injector is set, then returns the viewInjector field.
 */
package com.dorrira.MyDroidLib.inject;

import android.app.Application;

import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public class InjectManager {

	private static Application app = null;
	private static ViewInjector viewInjector;

	public static UniversalLogSupporter logProvider;

	public static void init(Application application) {
		if (app == null) {
			app = application;
		}
	}

	public static void log(String msg) {
		if (logProvider != null) {
			logProvider.d("y debug", msg);
		}
	}

	public static void setViewInjector(ViewInjector injector) {
		viewInjector = injector;
	}

	public static ViewInjector view() {
		if (viewInjector == null) {
			ViewInjectorImpl.registerInstance();
		}
		return viewInjector;
	}

}
