/*
 * Contract for finding plugins with an Android context and reporting each one to a
 * PluginDiscoveryListener.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.core.PluginDiscoveryListener;

public interface PluginFinder 
{
    public void discoverPlugin(final Context context,PluginDiscoveryListener pluginDiscoveryListener);
}
