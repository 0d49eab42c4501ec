/*
 * Checks whether a named plugin is available, invokes a method on it with a context and a callback
 * object, and destroys plugins.
 */
package com.att.halox.common.core;

import android.content.Context;

public interface HaloXPluginManager {
    public boolean isPluginAvaiable(String pluignName);
    public void invokePlugin(Context ctx, String method, String pluginName, Object callBack);
    public void destroyPlugin(Context ctx);
}
