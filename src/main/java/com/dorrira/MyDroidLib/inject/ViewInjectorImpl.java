/*
 * Lazily builds one ViewInjectorImpl and hands it to InjectManager on each registerInstance call.
 */
package com.dorrira.MyDroidLib.inject;

/**
 * The library's own ViewInjector, registered with InjectManager when none was set.
 */
public final class ViewInjectorImpl implements ViewInjector {
    private static final Object LOCK = new Object();
    private static volatile ViewInjectorImpl instance;

    private ViewInjectorImpl() {
    }

    public static void registerInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Rechecked under the lock so racing threads build only one instance.
                if (instance == null) {
                    instance = new ViewInjectorImpl();
                }
            }
        }
        InjectManager.setViewInjector(instance);
    }
}
