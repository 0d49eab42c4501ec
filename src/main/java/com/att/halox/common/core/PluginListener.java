/*
 * Receives the PluginStatus values reported for a plugin.
 */
package com.att.halox.common.core;

import com.att.halox.common.conf.PluginStatus;

public interface PluginListener {
    public void onPluginStatus(PluginStatus status);
}
