/*
 * Bundles a plugin id with a target object and three reflected Method handles for install, run and
 * uninstall, so that a caller can later invoke them on that object. Nothing here invokes them. All
 * five values are plain mutable fields reached through getters and setters, and no check ties the
 * methods to the object's class or rules out null. toString prints each Method through
 * Method.toString, which shows its full signature.
 */
package com.att.halox.common.bridge;

import java.lang.reflect.Method;

public class BridgeReflect {

    private String plugin_id;
    private Object objectItself;
    private Method lMethod_installPlugin;
    private Method lMethod_runPlugin;
    private Method lMethod_uninstallPlugin;

    /**
     * Stores the arguments as given. Because all three handles share the type Method, passing them
     * in the wrong order is not detected here.
     */
    public BridgeReflect(String plugin_id, Object objectItself, Method lMethod_installPlugin, Method lMethod_runPlugin, Method lMethod_uninstallPlugin) {
        this.plugin_id = plugin_id;
        this.objectItself = objectItself;
        this.lMethod_installPlugin = lMethod_installPlugin;
        this.lMethod_runPlugin = lMethod_runPlugin;
        this.lMethod_uninstallPlugin = lMethod_uninstallPlugin;
    }

    public Object getObjectItself() {
        return objectItself;
    }

    public String getPlugin_id() {
        return plugin_id;
    }

    public Method getlMethod_installPlugin() {
        return lMethod_installPlugin;
    }

    public Method getlMethod_runPlugin() {
        return lMethod_runPlugin;
    }

    public Method getlMethod_uninstallPlugin() {
        return lMethod_uninstallPlugin;
    }

    public void setObjectItself(Object objectItself) {
        this.objectItself = objectItself;
    }

    public void setPlugin_id(String plugin_id) {
        this.plugin_id = plugin_id;
    }

    public void setlMethod_installPlugin(Method lMethod_installPlugin) {
        this.lMethod_installPlugin = lMethod_installPlugin;
    }

    public void setlMethod_runPlugin(Method lMethod_runPlugin) {
        this.lMethod_runPlugin = lMethod_runPlugin;
    }

    public void setlMethod_uninstallPlugin(Method lMethod_uninstallPlugin) {
        this.lMethod_uninstallPlugin = lMethod_uninstallPlugin;
    }

    @Override
    public String toString() {
        return "BridgeReflect{" +
                "plugin_id=" + plugin_id +
                ", objectItself=" + objectItself +
                ", lMethod_installPlugin=" + lMethod_installPlugin +
                ", lMethod_runPlugin=" + lMethod_runPlugin +
                ", lMethod_uninstallPlugin=" + lMethod_uninstallPlugin +
                '}';
    }
}
