/*
 * Two static string keys, each valued as its class-prefixed field name.
 */
package com.dalvarel.IProtocol.bridge;

public class PluginConstant {

    public static String DEX_PLUGINS = "PluginConstant_DEX_PLUGINS";

    public static String SP_FILENAME = "PluginConstant_SP_FILENAME";

}
