/*
 * Four plugin states, reported to PluginListener.onPluginStatus.
 */
package com.att.halox.common.conf;

public enum PluginStatus {
    PLUGIN_PREPROCESS,
    PLUGIN_FOUND,
    PLUGIN_NOT_FOUND,
    PLUGIN_INVOKE_COMPLETE;
}
