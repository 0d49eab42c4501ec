/*
 * Notified when a plugin is found, either as a BridgeReflect service or as an IPlugin.
 */
package com.att.halox.common.core;

import com.att.halox.common.bridge.BridgeReflect;
import com.dalvarel.IProtocol.bridge.IPlugin;

public interface PluginDiscoveryListener {

    public void onObjectBasedPluginFound(BridgeReflect service);
    public void onXPluginFound(IPlugin iplugin);
}
