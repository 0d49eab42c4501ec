/*
 * Routes plugin calls by id through two static registries: `IPlugin` objects in `xPlugins` and
 * reflective `BridgeReflect` handles in `independentPlugins`. Constructing the single instance
 * runs `ClassScanPluginFinder` discovery with the shared endpoint resolver. `invokePlugin` tries
 * `xPlugins` first and then `independentPlugins`, calling `runPlugin` with the method name, source
 * context and data. When the data is a `PluginListener`, it reports steps in order:
 * PLUGIN_PREPROCESS, then PLUGIN_FOUND and PLUGIN_INVOKE_COMPLETE, or PLUGIN_NOT_FOUND.
 * `isPluginAvaiable` checks the same two maps.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.base.LogLevelSupporter;
import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.conf.PluginStatus;
import com.att.halox.common.core.HaloXPluginManager;
import com.att.halox.common.core.PluginListener;
import com.att.halox.common.pluginBoss.ClazzUtils;
import com.google.firebase.crashlytics.internal.common.x;
import com.dalvarel.IProtocol.bridge.IPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class PluginManagerImpl implements HaloXPluginManager {
    final static public HashMap<String, IPlugin> xPlugins = new HashMap<>();
    final static public HashMap<String, BridgeReflect> independentPlugins = new HashMap<>();
    final static public com.google.android.material.shape.e sharedShape = new com.google.android.material.shape.e();
    final static public LogLevelSupporter logLevelSupporter = new LogLevelSupporter(1);
    public final static coil.EndpointResolver endpointResolver = new coil.EndpointResolver();
    /**
     * Created by the first `getInstance` call. The Context passed to later calls is ignored once
     * it exists.
     */
    static public PluginManagerImpl instance;
    /**
     * Discovery runs once, inside this constructor.
     */
    public PluginManagerImpl(Context context) {
        //get the xPlugin collection
        new ClassScanPluginFinder(ClazzUtils.getClzzProcessors()).discoverPlugin(context, endpointResolver);
    }
    public static HaloXPluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new PluginManagerImpl(context);
        }
        return instance;
    }

    /**
     * Does nothing; the static registries keep every entry.
     */
    @Override
    public void destroyPlugin(Context arg0) {

    }

    @Override
    public void invokePlugin(Context source, String pluginId, String method, Object data) {

        LogUtils.d(PluginManagerImpl.class.getSimpleName(), "plugin details XPlugin:" + xPlugins.size() + ",independent Plugins:" + independentPlugins.size());

        // When `x.isBlank` is true for the id, the listener receives only PLUGIN_NOT_FOUND,
        // without the preprocess step.
        if (x.isBlank(pluginId)) {
            if (data != null && data instanceof PluginListener) {
                ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_NOT_FOUND);
            }
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), "pluginID is null in invokePlugin...");
            return;
        }

        // Null data is only logged. The call still goes ahead and the plugin receives null.
        if (data == null) {
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), "the fourth paramter of OAuthContext.invokePlugin(Context context,String pluginID,String flag,Object data) is null! not going to delivery response by PluginCallBack callback!");
        }

        if (data != null && data instanceof PluginListener) {
            ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_PREPROCESS);
        }

        // If an id is present in both maps, the `xPlugins` entry is used and the bridge entry is
        // never reached.
        IPlugin targetPlugin = xPlugins.get(pluginId);

        if (targetPlugin != null) {

            if (data != null && data instanceof PluginListener) {

                LogUtils.d(PluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND in targetPlugin");

                ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_FOUND);
            }

            LogUtils.d(PluginManagerImpl.class.getSimpleName(), "found the plugin :" + pluginId + ",start to invoke the plugin....");
            // An exception thrown by `runPlugin` is not caught here, so the listener then receives
            // no completion status.
            Object response = targetPlugin.runPlugin(method, source, data);
            LogUtils.d(PluginManagerImpl.class.getSimpleName(), "plugin invoking Successfully,invokePlugin response is:" + response);
            if (data != null && data instanceof PluginListener) {

                LogUtils.d(PluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND in targetPlugin");

                ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_INVOKE_COMPLETE);
            }
            return;
        }

        BridgeReflect bridgeReflect = independentPlugins.get(pluginId);
        // An id found in neither map gives the listener PLUGIN_PREPROCESS followed by
        // PLUGIN_NOT_FOUND.
        if (bridgeReflect == null) {
            LogUtils.e(
                    PluginManagerImpl.class.getSimpleName(),
                    "bridgeReflect is null in invokePlugin,invalid pluginID:" + pluginId + " or plugin is not installed in your project,please copy the proper plugin jar file and past into your libs directory!");

            if (data != null && data instanceof PluginListener) {

                LogUtils.d(PluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_NOT_FOUND  in bridgeReflect");

                ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_NOT_FOUND);
            }
            return;
        }
        try {
            if (data != null && data instanceof PluginListener) {

                LogUtils.d(PluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND  in bridgeReflect");

                ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_FOUND);
            }
            LogUtils.d(PluginManagerImpl.class.getSimpleName(), "found the plugin IMethod,start to invoke the plugin....");
            // The reflective call passes the same arguments in the same order as `runPlugin`.
            // `Method.invoke` wraps an exception thrown by the plugin in
            // `InvocationTargetException`.
            Object response = bridgeReflect.getlMethod_runPlugin().invoke(bridgeReflect.getObjectItself(), method, source, data);
            LogUtils.d(PluginManagerImpl.class.getSimpleName(), "plugin invoking Successfully on IMethod ,response is:" + response);

            if (data != null && data instanceof PluginListener) {

                LogUtils.d(PluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_INVOKE_COMPLETE  in bridgeReflect");

                ((PluginListener) data).onPluginStatus(PluginStatus.PLUGIN_INVOKE_COMPLETE);
            }
        } catch (IllegalAccessException e) {
            // After any of these failures the listener has already seen PLUGIN_FOUND and never
            // receives PLUGIN_INVOKE_COMPLETE; the error is only logged.
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), e.getMessage());
        } catch (IllegalArgumentException e) {
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public boolean isPluginAvaiable(String arg0) {
        // Returns true when either map holds a non-null entry for the id.
        if (xPlugins.get(arg0) != null) {
            return true;
        } else if (independentPlugins.get(arg0) != null) {
            return true;
        } else {
            return false;
        }
    }
}
