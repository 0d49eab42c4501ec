/*
 * On initialisation, invokes the debug endpoint plugin when it is registered with the plugin
 * manager. The invocation args carry a listener that is a PluginCallback built around those same
 * args. Nothing happens on the PC release or when no plugin manager is available.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.base.PluginCallback;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.HaloXPluginManager;
import com.dalvarel.itool.listener.Listeners;

public class DebugEndPointPluginInitializer implements Listeners.InitListener {

    private static final String DebugEndPointPluginID = "HaloXEndpointProvider";

    @Override
    public void onInit(Object context) {
        // The argument must be a Context; anything else throws ClassCastException.
        onInit((Context) context);
    }

    public void onInit(Context context) {
        LogUtils.d(getClass().getSimpleName(), "in DebugEndPointPluginInitializer !");

        if(ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(getClass().getSimpleName(), " PC version in DebugEndPointPluginInitializer,give up !");
            return;
        }
        HaloXPluginManager haloXPluginManager = PluginManagerImpl.getInstance(context);

        if (haloXPluginManager == null) {
            LogUtils.d(getClass().getSimpleName(), "haloXPluginManager is null in DebugEndPointPluginInitializer ,let`s give up!");
            return;
        }

        // Relies on getInstance returning a PluginManagerImpl, since the availability check and
        // invocation are made on that type.
        PluginManagerImpl manager = (PluginManagerImpl) haloXPluginManager;
        if (manager.isPluginAvaiable(DebugEndPointPluginID)) {
            PluginInvocationArgs args = new PluginInvocationArgs();
            args.listener = new PluginCallback(args,1);
            manager.invokePlugin(context, DebugEndPointPluginID, null, args);
        } else {
            LogUtils.d(getClass().getSimpleName(), "HaloXEndpointProvider plugin is unAvailable,let`s go and find EndPointOverWriter to take external configured endoint!");
        }
    }

}
