package com.fenlazo.util.android;

import android.app.Application;

/**
 * A trivial implementation of {@code android.content.Application} to be used as a delegate from
 * {@code DelegatingByProcessApplication}. Use this class, or any application subclass to initialize multiple
 * processes in one context using DelegatingByProcessApplication.
 * 
 */
public class EmptyApplication extends Application {
}
