/*
 * On initialisation, walks a fixed list of sixty plugin IDs and invokes, in list order and with
 * null arguments, each one the plugin manager reports as available. It does nothing on the PC
 * release or when PluginManagerImpl.getInstance returns null. An ID with no registered plugin
 * costs only the availability check.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.bridge.PluginBridgeClassName;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.HaloXPluginManager;
import com.dalvarel.itool.listener.Listeners;

public class DefaultPluginRunner implements Listeners.InitListener {

    /**
     * Order here is invocation order. Each constant's getValue() supplies the ID string used for
     * both the availability check and the invocation, so adding a plugin to the startup run means
     * adding its constant here.
     */
    private static final PluginBridgeClassName[] allPlugins_Initializers = new PluginBridgeClassName[]{
            PluginBridgeClassName.PluginIdDefaultValue001,
            PluginBridgeClassName.PluginIdDefaultValue002,
            PluginBridgeClassName.PluginIdDefaultValue003,
            PluginBridgeClassName.PluginIdDefaultValue004,
            PluginBridgeClassName.PluginIdDefaultValue005,
            PluginBridgeClassName.PluginIdDefaultValue006,
            PluginBridgeClassName.PluginIdDefaultValue007,
            PluginBridgeClassName.PluginIdDefaultValue008,
            PluginBridgeClassName.PluginIdDefaultValue009,
            PluginBridgeClassName.PluginIdDefaultValue010,
            PluginBridgeClassName.PluginIdDefaultValue011,
            PluginBridgeClassName.PluginIdDefaultValue012,
            PluginBridgeClassName.PluginIdDefaultValue013,
            PluginBridgeClassName.PluginIdDefaultValue014,
            PluginBridgeClassName.PluginIdDefaultValue015,
            PluginBridgeClassName.PluginIdDefaultValue016,
            PluginBridgeClassName.PluginIdDefaultValue017,
            PluginBridgeClassName.PluginIdDefaultValue018,
            PluginBridgeClassName.PluginIdDefaultValue019,
            PluginBridgeClassName.PluginIdDefaultValue020,
            PluginBridgeClassName.PluginIdDefaultValue021,
            PluginBridgeClassName.PluginIdDefaultValue022,
            PluginBridgeClassName.PluginIdDefaultValue023,
            PluginBridgeClassName.PluginIdDefaultValue024,
            PluginBridgeClassName.PluginIdDefaultValue025,
            PluginBridgeClassName.PluginIdDefaultValue026,
            PluginBridgeClassName.PluginIdDefaultValue027,
            PluginBridgeClassName.PluginIdDefaultValue028,
            PluginBridgeClassName.PluginIdDefaultValue029,
            PluginBridgeClassName.PluginIdDefaultValue030,
            PluginBridgeClassName.PluginIdDefaultValue031,
            PluginBridgeClassName.PluginIdDefaultValue032,
            PluginBridgeClassName.PluginIdDefaultValue033,
            PluginBridgeClassName.PluginIdDefaultValue034,
            PluginBridgeClassName.PluginIdDefaultValue035,
            PluginBridgeClassName.PluginIdDefaultValue036,
            PluginBridgeClassName.PluginIdDefaultValue037,
            PluginBridgeClassName.PluginIdDefaultValue038,
            PluginBridgeClassName.PluginIdDefaultValue039,
            PluginBridgeClassName.PluginIdDefaultValue040,
            PluginBridgeClassName.PluginIdDefaultValue041,
            PluginBridgeClassName.PluginIdDefaultValue042,
            PluginBridgeClassName.PluginIdDefaultValue043,
            PluginBridgeClassName.PluginIdDefaultValue044,
            PluginBridgeClassName.PluginIdDefaultValue045,
            PluginBridgeClassName.PluginIdDefaultValue046,
            PluginBridgeClassName.PluginIdDefaultValue047,
            PluginBridgeClassName.PluginIdDefaultValue048,
            PluginBridgeClassName.PluginIdDefaultValue049,
            PluginBridgeClassName.PluginIdDefaultValue050,
            PluginBridgeClassName.PluginIdDefaultValue051,
            PluginBridgeClassName.PluginIdDefaultValue052,
            PluginBridgeClassName.PluginIdDefaultValue053,
            PluginBridgeClassName.PluginIdDefaultValue054,
            PluginBridgeClassName.PluginIdDefaultValue055,
            PluginBridgeClassName.PluginIdDefaultValue056,
            PluginBridgeClassName.PluginIdDefaultValue057,
            PluginBridgeClassName.PluginIdDefaultValue058,
            PluginBridgeClassName.PluginIdDefaultValue059,
            PluginBridgeClassName.PluginIdDefaultValue060};

    @Override
    public void onInit(Object context) {
        // Delegates to the Context overload; a non-Context argument throws ClassCastException.
        onInit((Context) context);
    }

    public void onInit(Context context) {
        LogUtils.d(getClass().getSimpleName(), "in DefaultPluginRunner !");

        // Compared against the configured release ID, so the PC release returns before any plugin
        // manager lookup.
        if(ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(getClass().getSimpleName(), "is in PC in DefaultPluginRunner,give up !");
            return;
        }
        HaloXPluginManager haloXPluginManager = PluginManagerImpl.getInstance(context);

        // A null manager ends the run before the list is read.
        if (haloXPluginManager == null) {
            LogUtils.d(getClass().getSimpleName(), "haloXPluginManager is null in DefaultPluginRunner ,let`s give up!");
            return;
        }

        LogUtils.d(getClass().getSimpleName(), "start to run allPlugins_Initializers in DefaultPluginRunner !");
        // Availability is checked for each plugin separately, so a missing plugin does not stop
        // later ones. Nothing here catches exceptions, so one thrown from invokePlugin ends the
        // loop.
        for (PluginBridgeClassName pluginName : allPlugins_Initializers) {
            if (haloXPluginManager.isPluginAvaiable(pluginName.getValue())) {
                LogUtils.d(getClass().getSimpleName(), "the plugin:" + pluginName.getValue() + " is running in Initializer !");
                // Called with null args, unlike the debug endpoint initializer, so no callback
                // listener is supplied to these plugins.
                haloXPluginManager.invokePlugin(context, pluginName.getValue(), null, null);
            }
        }
        // Logged once after the loop, whether or not any plugin was available.
        LogUtils.d(getClass().getSimpleName(), "run allPlugins_Initializers done in DefaultPluginRunner !");
    }
}
