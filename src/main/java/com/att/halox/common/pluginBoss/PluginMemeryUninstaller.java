/*
 * Callback that uninstalls the plugin with the given ID.
 */
package com.att.halox.common.pluginBoss;

public interface PluginMemeryUninstaller {
	void uninstallPlugin(String plugin_id); 
	}
