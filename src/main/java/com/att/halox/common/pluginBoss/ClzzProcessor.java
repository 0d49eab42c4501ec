/*
 * Contract for inspecting a class and reporting what it finds to a listener.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.core.PluginDiscoveryListener;

public interface ClzzProcessor {
	public abstract void processClazz(Class clazz,PluginDiscoveryListener listener); 
}
