/*
 * Serves as a template for plugin discovery: discoverPlugin returns at once on the PC release and
 * otherwise hands the context and listener to the subclass's doPluginDiscover.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.PluginDiscoveryListener;

public abstract class DroidDeviceLogicPluginFinder implements PluginFinder {

    /**
     * make plugin bridged classes discovered into HaloXPluginManager.
     */

    @Override
    public void discoverPlugin(Context context, PluginDiscoveryListener listener) {
        LogUtils.e(PluginManagerImpl.class.getSimpleName()," in DroidDeviceLogicPluginFinder .......");

        if(ReleaseID.PC.equals(SdkConfiguration.make_Release)){
            LogUtils.e(PluginManagerImpl.class.getSimpleName()," in PC plateform,just giveup in DroidDeviceLogicPluginFinder  .......");
            return;
        }
        doPluginDiscover(context,listener);
    }
    
    /**
     * Subclasses perform the actual discovery; discoverPlugin calls this only on non-PC releases.
     */
    public abstract void doPluginDiscover(Context context, PluginDiscoveryListener listener);
}
