/*
 * Plugin contract: an ID, install and uninstall hooks, and a free-form run call.
 */
package com.dalvarel.IProtocol.bridge;

/**
 * 插件基础接口
 *
 */

public interface IPlugin {
    String PluginID();

    void installPlugin();

    void uninstallPlugin();

    Object runPlugin(String strParam1, Object param2, Object param3);

}
