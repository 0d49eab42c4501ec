/*
 * An init hook that casts its argument to Context and creates the PluginManagerImpl singleton for
 * it, but only on the DROID_SMART_DEVICE release; other releases just log.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.dalvarel.itool.listener.Listeners.InitListener;

/**
 * Initializes the plugin manager, only for Android smart-device releases.
 */
public class PluginManagerInitializer implements InitListener
{

    @Override
    public void onInit(Object params)
    {
        // An argument that is not a Context throws ClassCastException here.
        onInit((Context)params);
    }
    
    public void onInit(Context ctx)
    {
        LogUtils.d(getClass().getSimpleName(),"in PluginManagerInitializer !");
            
            if(ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)){
            
                PluginManagerImpl.getInstance(ctx);
            }
    }
}
